package app.ui.chart;

public final class RangeUtils {
    public static final RangeUtils INSTANCE = new RangeUtils();

    // Rounds y away from zero to a multiple of the power of ten one order below the larger magnitude.
    public static double roundUp(double y, double padding) {
        double absY = Math.abs(y);
        // With y 347 and padding 0, magnitude is 10 and the result is 350. A y of -347 gives -350.
        double magnitude = Math.pow(10.0D, Math.floor(Math.log10(Math.max(absY, Math.abs(padding)))) - 1);
        double sign = Math.signum(y);
        return Math.ceil(absY / magnitude) * sign * magnitude;
    }
}
