/*
 * Builds a CloseableScope whose context is e0_2.c().d1(), or j_2.a when that call throws p_2 or
 * IllegalStateException, combined through k0 with X0_2.b(null, 1, null).
 */
package app.lifecycle;

import P7.X0_2;
import P7.e0_2;

import k7.p_2;

import o7.i_2;
import o7.j_2;

public abstract class ScopeFactory {
    public static final CloseableScope createScope() {
        i_2 context;
        try {
            context = (i_2) e0_2.c().d1();
        } catch (p_2 | IllegalStateException e) {
            context = j_2.a;
        }
        return new CloseableScope(context.k0(X0_2.b(null, 1, null)));
    }
}
