/*
 * Searches upward from a node for the first node that is an AncestorHandler and hands it the
 * node's coordinates plus a provider lambda. The outer loop moves between J_2 objects via D0, and
 * the inner loop follows k2 links, examining only nodes whose i2 bits share the kind mask. m_2
 * nodes are expanded into their H2 delegates, with a c_2 stack when several qualify. Without a
 * handler, I_2.a is returned and nothing is called.
 */
package app.traverse;

import O0.x_2;

import Q0.J_2;
import Q0.e0_2;
import Q0.i0_2;
import Q0.j_2;
import Q0.k_2;
import Q0.m_2;

import e0.c_2;

import k7.I_2;

import m1.t_2;

import o7.e_2;

import r0.o_2;

import x0.h_2;

import z7.u_2;

public abstract class TraversalKt {

    /**
     * Bit 1 of mask marks provider as omitted and replaces it with null; marker is ignored.
     */
    public static Object visitAncestors$default(j_2 node, y7.a_2 provider, e_2 continuation, int mask, Object marker) {
        return visitAncestors(node, (mask & 1) != 0 ? null : provider, continuation);
    }

    public static final Object visitAncestors(j_2 node, y7.a_2 provider, e_2 continuation) {
        o_2.c_2 found;
        // Nothing is searched when s().n2() is false; I_2.a is returned, the same as for a failed
        // search.
        if (!node.s().n2()) {
            return I_2.a;
        }
        // i0_2.a derives the kind bits from 524288; a node or J_2 is examined only when its bits
        // share at least one bit with this mask.
        int kindMask = i0_2.a(524288);
        if (!node.s().n2()) {
            N0.a_2.b("visitAncestors called on an unattached node");
        }
        o_2.c_2 current = node.s().k2();
        J_2 layoutNode = k_2.q(node);
        search:
        while (true) {
            found = null;
            if (layoutNode == null) {
                break;
            }
            // The J_2-level bits from x0().k().d2() are tested first, so a J_2 with no qualifying
            // node is passed over without walking its chain.
            if ((layoutNode.x0().k().d2() & kindMask) != 0) {
                while (current != null) {
                    if ((current.i2() & kindMask) != 0) {
                        found = current;
                        c_2 stack = null;
                        // Drains one match: checks found, expands it if it is an m_2, and
                        // otherwise takes the next pending node from the stack.
                        while (found != null) {
                            if (found instanceof AncestorHandler) {
                                break search;
                            }
                            if ((found.i2() & kindMask) != 0 && (found instanceof m_2)) {
                                int count = 0;
                                // The first qualifying delegate becomes found directly, and later
                                // ones go on the stack with the earlier pick. For example, with
                                // delegates A, B and C all qualifying, A is held; when B appears,
                                // A and B are pushed and found is cleared; then C is pushed,
                                // leaving A, B, C.
                                for (o_2.c_2 delegate = ((m_2) found).H2(); delegate != null; delegate = delegate.e2()) {
                                    if ((delegate.i2() & kindMask) != 0) {
                                        count++;
                                        if (count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new c_2(new o_2.c_2[16], 0);
                                            }
                                            if (found != null) {
                                                stack.b(found);
                                                found = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                }
                                // a single matching delegate is visited directly
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Reached for non-m_2 nodes and for m_2 nodes with zero or several
                            // qualifying delegates; k_2.b(stack) supplies the next node to check.
                            found = k_2.b(stack);
                        }
                    }
                    current = current.k2();
                }
            }
            // Steps to the next J_2 via D0; its chain starts at x0().o(), and when D0 gives null
            // the next pass breaks with found null.
            layoutNode = layoutNode.D0();
            e0_2 nodes = layoutNode != null ? layoutNode.x0() : null;
            current = nodes != null ? nodes.o() : null;
        }
        AncestorHandler ancestorHandler = (AncestorHandler) found;
        if (ancestorHandler == null) {
            return I_2.a;
        }
        final x_2 coordinates = k_2.o(node);

        // The provider first asks the caller's provider and uses any non-null result; otherwise it
        // falls back to the coordinates, giving null when coords.c() is false.
        final class ProvideNodeLambda extends u_2 implements y7.a_2 {
            ProvideNodeLambda() {
                super(0);
            }

            @Override
            public final h_2 a() {
                y7.a_2 outerProvider = provider;
                if (outerProvider != null) {
                    h_2 provided = (h_2) outerProvider.a();
                    if (provided != null) {
                        return provided;
                    }
                }
                x_2 coords = coordinates;
                if (!coords.c()) {
                    coords = null;
                }
                return coords != null ? x0.m_2.c(t_2.e(coords.b())) : null;
            }
        }

        Object obj = ancestorHandler.handleAncestor(coordinates, new ProvideNodeLambda(), continuation);
        // A result equal to p7.b_2.e() is passed up unchanged; any other result is replaced by
        // I_2.a.
        return obj == p7.b_2.e() ? obj : I_2.a;
    }
}
