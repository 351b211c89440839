/*
 * Wraps one float as an h4.b_2 with value equality. a() builds a new holder from this value,
 * another holder's value and a progress fraction.
 */
package app.ui.chart;

public final class FloatStepHolder implements h4.b_2 {
    public final float value;

    public FloatStepHolder(float value) {
        this.value = value;
    }

    @Override
    public h4.b_2 a(h4.b_2 other, float progress) {
        FloatStepHolder previous = other instanceof FloatStepHolder ? (FloatStepHolder) other : null;
        // If other is null or not a FloatStepHolder, the start value is 0.
        float start = previous != null ? previous.value : 0.0F;
        return new FloatStepHolder(p.E_2.a(this.value, start, progress, start));
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Uses float !=, so two distinct holders of NaN are unequal, while 0.0f and -0.0f
            // compare equal.
            if (!(o instanceof FloatStepHolder) || this.value != ((FloatStepHolder) o).value) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.value);
    }
}
