/*
 * Color resource ids in public static, non-final int fields.
 */
package app.res;

public abstract class ColorResIds {

    public static int color1 = 2131230851;
    public static int color2 = 2131230852;
    public static int color3 = 2131230853;

}
