/*
 * Immutable pair of theme flags, for dark theme and dynamic theme, with value equality, matching
 * hashing and a readable toString.
 */
package app.ui.state;

public final class ThemeSettings {
    public final boolean darkTheme;
    public final boolean isDynamicTheme;

    public ThemeSettings(boolean darkTheme, boolean isDynamicTheme) {
        this.darkTheme = darkTheme;
        this.isDynamicTheme = isDynamicTheme;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ThemeSettings) || this.darkTheme != ((ThemeSettings) o).darkTheme || this.isDynamicTheme != ((ThemeSettings) o).isDynamicTheme) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the two flag hashes as 31*a+b, so swapped flags differ. Boolean.hashCode gives
        // 1231 for true and 1237 for false, so (true,false) hashes to 39398 and (false,true) to
        // 39578.
        return Boolean.hashCode(this.darkTheme) * 31 + Boolean.hashCode(this.isDynamicTheme);
    }

    @Override
    public String toString() {
        return "ThemeSettings(darkTheme=" + this.darkTheme + ", isDynamicTheme=" + this.isDynamicTheme + ")";
    }
}
