/*
 * Layout resource id in a public static, non-final int field.
 */
package app.res;

public abstract class LayoutResIds {

    public static int layout1 = 2131493587;
}
