/*
 * Static factories that wrap either a resource id or a fixed long colour in a ColorProvider.
 */
package app.color;

public abstract class ColorProviders {
    public static final ColorProvider fromResource(int resId) {
        return new ResourceColorProvider(resId);
    }

    public static final ColorProvider fromColor(long color) {
        return new FixedColorProvider(color, null);
    }
}
