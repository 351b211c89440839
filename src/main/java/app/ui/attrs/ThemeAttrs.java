/*
 * Exposes one public static int array of attribute ids; the class declares nothing else.
 */
package app.ui.attrs;

public abstract class ThemeAttrs {
    public static final int[] attributeIds = new int[]{16842948, 16842987, 16842993, 2130968720, 2130968721, 2130968722, 2130968723,
            2130968724, 2130968759, 2130968843, 2130968857, 2130968864};
}
