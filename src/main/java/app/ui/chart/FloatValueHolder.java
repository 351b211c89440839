/*
 * Wraps one float as an h4.b_2 with value equality. a() builds a new holder from this value,
 * another holder's value and a progress fraction.
 */
package app.ui.chart;

public final class FloatValueHolder implements h4.b_2 {
    public final float value;

    public FloatValueHolder(float value) {
        this.value = value;
    }

    @Override
    public h4.b_2 a(h4.b_2 other, float progress) {
        FloatValueHolder previous = other instanceof FloatValueHolder ? (FloatValueHolder) other : null;
        // If other is null or not a FloatValueHolder, the start value is 0.
        float start = previous != null ? previous.value : 0.0F;
        return new FloatValueHolder(p.E_2.a(this.value, start, progress, start));
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Uses float !=, so two distinct holders of NaN are unequal, while 0.0f and -0.0f
            // compare equal.
            if (!(o instanceof FloatValueHolder) || this.value != ((FloatValueHolder) o).value) {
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
