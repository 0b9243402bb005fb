/*
 * Returns a() of a b_2 class reference, or null when the reference is null.
 */
package app.lifecycle;

import G7.b_2;

public abstract class ClassNames {
    public static final String qualifiedNameOf(b_2 kClass) {
        if (kClass != null) {
            return kClass.a();
        }
        return null;
    }
}
