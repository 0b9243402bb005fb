/*
 * Holds three public static, non-final integer identifiers that any code may read or reassign.
 */
package app.resources3;

public abstract class ResourceIds {
    public static int firstResourceId = 2131296609;

    public static int secondResourceId = 2131297378;

    public static int thirdResourceId = 2131297476;
}
