/*
 * Holds one shared ContainerSizeProvider, created when the class loads and returned by
 * getInstance.
 */
package app.date.units;

public abstract class ContainerSizeProviderHolder {
    private static final ContainerSizeProvider instance = new ContainerSizeProvider();

    public static final ContainerSizeProvider getInstance() {
        return instance;
    }
}
