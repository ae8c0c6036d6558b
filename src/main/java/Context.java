import static java.lang.Math.PI;
import static java.lang.Math.cos;
import static java.lang.Math.exp;
import static java.lang.Math.min;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A square well of width a and depth Uo, with its ODD bound states below Uo, for CtgCurves to draw
 */
public class Context {
    private static final double MASS = 1;
    private static final double PLANCK = 1;

    private final double a;
    private final double Uo;
    private final List<Double> ctgList = new ArrayList<>();
    private final Map<Double, Double> ctgBMap = new HashMap<>();
    private final Map<Double, Double> ctgCMap = new HashMap<>();

    public Context(double a, double Uo) {
        this.a = a;
        this.Uo = Uo;
        // With z = k1 * a / 2, joining B * sin(k1 * x) to C * exp(-k2 * x) at a/2 gives
        // z * ctg(z) = -sqrt(z0^2 - z^2): one root on each branch ((n - 1/2)pi, n * pi) below z0.
        final double z0 = a / 2 * sqrt(2 * MASS * Uo) / PLANCK;
        for (int n = 1; (n - 0.5) * PI < z0; n++) {
            double lo = (n - 0.5) * PI;
            double hi = min(n * PI, z0);
            for (int step = 0; step < 100; step++) {
                final double z = (lo + hi) / 2;
                if (z * cos(z) / sin(z) + sqrt(z0 * z0 - z * z) > 0) {
                    lo = z;
                } else {
                    hi = z;
                }
            }
            final double z = (lo + hi) / 2;
            final double k1 = 2 * z / a;
            final double k2 = 2 * sqrt(z0 * z0 - z * z) / a;
            final Double Eb = pow(PLANCK * k1, 2) / (2 * MASS) - Uo;
            // B makes the integral of psi^2 over the whole line 1; C keeps psi continuous at a/2.
            final double B = 1 / sqrt(a / 2 - sin(2 * z) / (2 * k1) + sin(z) * sin(z) / k2);
            ctgList.add(Eb);
            ctgBMap.put(Eb, B);
            ctgCMap.put(Eb, B * sin(z) * exp(k2 * a / 2));
        }
    }

    public double getA() {
        return a;
    }

    public double getUo() {
        return Uo;
    }

    public double getMASS() {
        return MASS;
    }

    public double getPLANCK() {
        return PLANCK;
    }

    public List<Double> getCtgList() {
        return ctgList;
    }

    public Map<Double, Double> getCtgBMap() {
        return ctgBMap;
    }

    public Map<Double, Double> getCtgCMap() {
        return ctgCMap;
    }
}
