/*
 * Exposes one shared int array constant, attrs, holding a single attribute value.
 */
package app.theme;

public final class ThemeAttrs {
    public static final int[] attrs = {
            2130903392
    };
}
