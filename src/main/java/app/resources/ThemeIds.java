/*
 * Holds one mutable, non-final static int literal named themeResource.
 */
package app.resources;

public abstract class ThemeIds {
    public static int themeResource = 2131951991;
}
