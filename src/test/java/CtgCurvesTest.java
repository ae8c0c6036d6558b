/*
 * Checks the three odd states of a width 4, depth 10 well by recomputing k1 and k2 from each
 * energy with unit mass and Planck constant, and checks the chart's series names.
 */
import static java.lang.Math.cos;
import static java.lang.Math.exp;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.tan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.jfree.data.xy.XYDataset;
import org.junit.Test;

/**
 * The ODD bound states of a well of width 4 and depth 10, and their drawing
 */
public class CtgCurvesTest {
    private final Context context = new Context(4, 10);

    @Test
    public void oddStatesSolveTheCtgEquationAndAreNormalized() {
        // z0 = 2 * sqrt(20) = 8.94 lies on the third branch.
        assertEquals(3, context.getCtgList().size());
        for (final double Eb : context.getCtgList()) {
            assertTrue(-10 < Eb && Eb < 0);
            final double k1 = sqrt(2 * (Eb + 10));
            final double k2 = sqrt(-2 * Eb);
            final double B = context.getCtgBMap().get(Eb);
            final double C = context.getCtgCMap().get(Eb);
            // With a/2 = 2 and z = 2 * k1, halving z * ctg(z) = -sqrt(z0^2 - z^2) gives this.
            assertEquals(-k2, k1 / tan(2 * k1), 1e-9);
            assertEquals(B * sin(2 * k1), C * exp(-2 * k2), 1e-9);
            assertEquals(B * k1 * cos(2 * k1), -k2 * C * exp(-2 * k2), 1e-9);
            double norm = 0;
            // psi^2 is even, so summing over [0, 20) and doubling covers the line. At Eb = -1.49,
            // k2 = 1.73, so the tail beyond 20 is below exp(-69).
            for (double x = 0; x < 20; x += 1e-4) {
                final double psi = x < 2 ? B * sin(k1 * x) : C * exp(-k2 * x);
                norm += 2 * psi * psi * 1e-4;
            }
            assertEquals(1, norm, 1e-3);
        }
        // Here z0 = 0.71 lies below pi/2, so no branch starts.
        assertTrue(new Context(1, 1).getCtgList().isEmpty());
    }

    @Test
    public void chartHoldsThePitAndOneCurveNamedByEachState() {
        final XYDataset dataset = new CtgCurves(context).getPanel().getChart().getXYPlot().getDataset();
        final String[] names = {"pit", "-9.01", "-6.07", "-1.49"};
        assertEquals(names.length, dataset.getSeriesCount());
        for (int i = 0; i != names.length; i++) {
            assertEquals(names[i], dataset.getSeriesKey(i));
        }
    }
}
