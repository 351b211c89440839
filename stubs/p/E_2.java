// Stands for R8 outlines of Compose helpers (the arithmetic of androidx.compose.ui.util.lerp and others).
package p;

public final class E_2 {
    /** (stop - start) * fraction + add; with add == start this is lerp(start, stop, fraction). */
    public static float a(float stop, float start, float fraction, float add) {
        return (stop - start) * fraction + add;
    }
}
