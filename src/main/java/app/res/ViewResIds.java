/*
 * View ids in public static, non-final int fields.
 */
package app.res;

public abstract class ViewResIds {

    public static int view1 = 2131297266;
    public static int view2 = 2131297267;

}
