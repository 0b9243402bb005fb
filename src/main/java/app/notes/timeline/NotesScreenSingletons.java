/*
 * Keeps one shared instance with two lambdas, each registered through m_2.c under the same numeric
 * key that its body later passes to C_2.n. The item lambda forwards its scope, composer and change
 * flags to ListItemHeader, which hands the text of resource notesListHeader to a6_2.l. The screen
 * lambda forwards to NotesScreenBody, which sets up a layout node and places TimelineScreen inside
 * it with fixed sample state. Both bodies do their work only when the composer's C check passes;
 * otherwise they call A() and return I_2.a.
 */
package app.notes.timeline;

import A.O0_2;
import A.h1_2;
import A.n_2;
import A.t_2;

import C.e_2;

import O0.P_2;

import Q0.g_2;

import V0.h_2;

import Z.a3_2;
import Z.a6_2;

import c0.C_2;
import c0.O_2;
import c0.r_2;
import c0.w2_2;

import k0.m_2;

import k7.I_2;

import m1.i_2;
import m1.x_2;

import r0.k_2;
import r0.o_2;

import app.resources.ResourceIds;

import u.j_2;

import y7.a_2;
import y7.p_2;
import y7.q_2;

public final class NotesScreenSingletons {
    public static final NotesScreenSingletons INSTANCE = new NotesScreenSingletons();
    /**
     * Key -620722922 matches the one ListItemHeader passes to C_2.n; the boxed Integer flag is
     * unboxed when passed on, so a null would throw.
     */
    private static q_2 itemLambda = m_2.c(-620722922, false,
            (q_2) (scope, composer, changed) -> invokeListItemHeader((e_2) scope, (r_2) composer, (Integer) changed));
    /**
     * Key 1799042068 pairs this lambda with the trace call in NotesScreenBody in the same way.
     */
    private static p_2 screenLambda = m_2.c(1799042068, false,
            (p_2) (composer, changed) -> invokeNotesScreenBody((r_2) composer, (Integer) changed));

    /**
     * Public entry points let the lambdas held in static fields reach the private bodies.
     */
    public static I_2 invokeNotesScreenBody(r_2 composer, int changed) {
        return NotesScreenBody(composer, changed);
    }

    public static I_2 invokeListItemHeader(e_2 scope, r_2 composer, int changed) {
        return ListItemHeader(scope, composer, changed);
    }

    private static final I_2 ListItemHeader(e_2 $this$item, r_2 $composer, int $changed) {
        z7.t_2.f($this$item, "$this$item");
        // The mask 0x11 is 17: changed = 16 gives 16 and goes to A(), while 17 or 0 pass; the low
        // bit is handed on as the second argument.
        if ($composer.C(($changed & 0x11) != 16, $changed & 1)) {
            // Start and end trace calls both depend on C_2.j(), so they are made together or not
            // at all.
            if (C_2.j()) {
                C_2.n(-620722922, $changed, -1, "com.midabex.pregnancy.ui.tools.calendar.notes.ComposableSingletons$NotesScreenKt.lambda$-620722922.<anonymous> (NotesScreen.kt:183)");
            }

            // The header text is looked up by resource id through h_2.c with this composer; 32 and
            // 16 are wrapped by i_2.f and x_2.g before use.
            a6_2.l(h_2.c(ResourceIds.notesListHeader, $composer, 0), h1_2.h(O0_2.n(o_2.a_5, i_2.f(32)), 0.0F, 1, null), 0L, null, x_2.g(16),
                    null, null, null, 0L, null, l1.j_2.h(l1.j_2.b.a()), 0L, 0, false, 0, 0, null, null, $composer, 24624, 0,
                    261100);
            if (C_2.j()) {
                C_2.m();
            }
        } else {
            $composer.A();
        }

        return I_2.a;
    }

    // Preview of the screen with two sample notes
    private static final I_2 NotesScreenBody(r_2 $composer, int $changed) {
        // Only the two low bits are tested here: changed = 2 goes to A(), while 0 or 3 go on to
        // build the node.
        if ($composer.C(($changed & 3) != 2, $changed & 1)) {
            if (C_2.j()) {
                C_2.n(1799042068, $changed, -1, "com.midabex.pregnancy.ui.tools.calendar.notes.ComposableSingletons$NotesScreenKt.lambda$1799042068.<anonymous> (NotesScreen.kt:207)");
            }

            o_2 modifier = j_2.d(h1_2.f(o_2.a_5, 0.0F, 1, null), a3_2.a.a($composer, a3_2.b).a(), null, 2, null);
            P_2 measurePolicy = n_2.i(r0.e_2.a.o(), false);
            // The long key from c0.m_2.b is folded into an int with Long.hashCode so that it can
            // be written through w2_2.c.
            int compositeKeyHash = Long.hashCode(c0.m_2.b($composer, 0));
            O_2 localMap = $composer.H();
            o_2 materialized = k_2.f($composer, modifier);
            g_2.a_2 nodeFactory = g_2.Z7;
            a_2 constructor = nodeFactory.b();
            if ($composer.v() == null) {
                c0.m_2.d();
            }

            // Node setup runs in a fixed order: t() comes first, then the constructor goes to E
            // only when n() is true and J() is called otherwise, then the properties are written,
            // the content is emitted and R() ends it.
            $composer.t();
            if ($composer.n()) {
                $composer.E(constructor);
            } else {
                $composer.J();
            }

            // Policy, local map, key hash and modifier are each written through the matching
            // setter from the node factory.
            r_2 updater = w2_2.b($composer);
            w2_2.f(updater, measurePolicy, nodeFactory.f());
            w2_2.f(updater, localMap, nodeFactory.h());
            w2_2.c(updater, compositeKeyHash, nodeFactory.c());
            w2_2.d(updater, nodeFactory.a());
            w2_2.f(updater, materialized, nodeFactory.g());
            t_2 boxScope = t_2.a;
            // The sample state has an empty query, showFab set and rows with ids 1 and 2 whose
            // labels carry no highlighting.
            TimelineScreenKt.TimelineScreen(new TimelineSearch.UiState("", true,
                    (M7.b_2) M7.a_2.b(new TimelineSearch.TimelineItem[]{new TimelineSearch.TimelineItem("1", new a1.e_2("May 22", null, 2, null),
                    new a1.e_2("8 weeks", null, 2, null), new a1.e_2("Visited doctor", null, 2, null)),
                    new TimelineSearch.TimelineItem("2", new a1.e_2("May 23", null, 2, null), new a1.e_2("9 weeks", null, 2, null),
                    new a1.e_2("Have a headache", null, 2, null))})), null, null, $composer, 0, 6);
            $composer.R();
            if (C_2.j()) {
                C_2.m();
            }

        } else {
            $composer.A();
        }
        return I_2.a;
    }

    /**
     * Returns the item lambda created when the class loads, so every caller gets the same object.
     */
    public final q_2 getItemLambda() {
        return itemLambda;
    }

}
