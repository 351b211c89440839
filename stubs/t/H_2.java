// Stands for the fling-spline constants of Compose foundation's Android overscroll (R8 name t.H_2), which the
// desktop foundation does not expose.
package t;

public final class H_2 {
    /** Scroll friction, as android.view.ViewConfiguration.getScrollFriction() gives it. */
    public static final float a = 0.015f;
    /** Deceleration rate: ln(0.78) / ln(0.9). */
    public static final double b = Math.log(0.78) / Math.log(0.9);
    public static final double c = b - 1.0;
}
