/*
 * Reverses the given list in place with Collections.reverse, after rejecting null.
 */
package l7;

import java.util.Collections;
import java.util.List;

import z7.Intrinsics;

abstract class D_2 extends C_2 {
    public static void S(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Collections.reverse(list);
    }
}
