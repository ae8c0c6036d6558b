/*
 * Plots a finite square well together with odd bound-state wavefunctions. The constructor builds
 * the whole chart right away, and getPanel then hands out the finished panel. The context supplies
 * the width a, the physical constants, the list of energies and the B and C amplitudes keyed by
 * each energy. Each energy becomes one series.
 */
import static java.lang.Math.abs;
import static java.lang.Math.exp;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

import java.awt.Color;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

/**
 * Used to draw solutions for ODD bound states below Uo
 */
public class CtgCurves {
    private final Context context;
    private ChartPanel panel;

    public CtgCurves(Context context) {
        this.context = context;
        drawCurves();
    }

    private void drawCurves() {
        final XYSeriesCollection xySeriesCollection = new XYSeriesCollection();

        final double a = context.getA();

        XYSeries wellSeries = new XYSeries("pit");
        wellSeries.add(-2 * a, 0.001);
        wellSeries.add(-2 * a, 0);
        wellSeries.add(-a / 2, 0);
        wellSeries.add(-a / 2, -1);
        wellSeries.add(a / 2, -1);
        wellSeries.add(a / 2, 0);
        wellSeries.add(2 * a, 0);
        xySeriesCollection.addSeries(wellSeries);

        for (int i = 0; i != context.getCtgList().size(); i++) {
            final double Eb = context.getCtgList().get(i);
            // Legend key rounds the energy to two decimals, e.g. -1.23456 → -123.456 → -123 →
            // -1.23.
            XYSeries eigenFuncs = new XYSeries(Double.toString(Math.round(Eb * 100.0) / 100.0));
            final double B = context.getCtgBMap().get(Eb);
            final double C = context.getCtgCMap().get(Eb);
            final double k1 = sqrt(2 * context.getMASS() * (Eb + context.getUo()))/ context.getPLANCK();
            // abs is used because Eb lies below zero; k1 inside uses Eb + Uo, k2 sets the outer
            // decay rate.
            final double k2 = sqrt(2 * context.getMASS() * abs(Eb))/ context.getPLANCK();

            // Negating C mirrors the right-hand tail, so the curve stays odd like B·sin inside.
            for (double x = -2 * a; x < -a / 2; x = x + 0.01) {
                eigenFuncs.add(x, -C * exp(k2 * x));
            }
            for (double x = -a / 2; x < a / 2; x = x + 0.01) {
                eigenFuncs.add(x, B * sin(k1 * x));
            }
            for (double x = a / 2; x < 2 * a; x = x + 0.01) {
                eigenFuncs.add(x, C * exp(-k2 * x));
            }

            xySeriesCollection.addSeries(eigenFuncs);
        }

        JFreeChart chart = ChartFactory.createXYLineChart("", "",
                "", xySeriesCollection, PlotOrientation.VERTICAL, true, true, true);

        XYPlot plot = (XYPlot) chart.getPlot();

        // Lines only, with no point markers.
        XYLineAndShapeRenderer renderer = new XYLineAndShapeRenderer(true, false);
        renderer.setSeriesPaint(0, Color.BLACK);

        plot.setRenderer(renderer);
        panel = new ChartPanel(chart);
        panel.setSize(500, 500);
    }

    public ChartPanel getPanel() {
        return panel;
    }
}
