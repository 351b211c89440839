/*
 * Supplies one number formatter per default locale. formatter() looks up the current default
 * Locale in a one-entry LruCache, and on a miss it builds a new DecimalValueFormatter and caches
 * it under that locale.
 */
package app.ui.chart;

import android.util.LruCache;

import java.text.DecimalFormat;
import java.util.Locale;

public final class AxisFormatters {
    public static final AxisFormatters INSTANCE = new AxisFormatters();
    /**
     * The capacity of 1 means a change of default locale evicts the previous formatter, so
     * switching back rebuilds it.
     */
    public static final LruCache cache = new LruCache<>(1);

    public static DecimalValueFormatter createFormatter(AxisFormatters formatters) {
        // Shows at most two fraction digits, and prints negatives with the Unicode minus sign, so
        // -3.456 becomes "−3.46".
        DecimalFormat format = new DecimalFormat("#.##;\u2212#.##");
        return new DecimalValueFormatter(format);
    }

    public final ValueFormatter formatter() {
        Locale locale = Locale.getDefault();
        ValueFormatter formatter = (ValueFormatter) cache.get(locale);
        if (formatter == null) {
            formatter = createFormatter(this);
            cache.put(locale, formatter);
        }

        return formatter;
    }
}
