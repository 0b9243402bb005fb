/*
 * Composable that shows a drawable resource inside a clipped, optionally clickable box whose outer
 * size is fixed. It clips the modifier with I.h_2.f() through f_2.a. When onClick is present, it
 * adds a remembered click handler through F_2.p. It then subtracts the padding from the size and
 * creates a layout node by hand, setting its measure policy, composition locals, hash key and
 * modifier. Inside the node, the resource is drawn through l0_2.c with the tint as a color filter
 * and the rotation applied through v0.s_2.a. A restart group re-invokes Icon with the resolved
 * arguments.
 */
package app.ui.common;

import A.O0_2;
import A.h1_2;
import A.n_2;
import A.t_2;

import C0.c_2;

import O0.P_2;

import Q0.g_2;

import Z.a3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import ui.theme.ThemeColors;

import c0.m_2;
import c0.w2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import m1.i_2;

import r0.e_2;

import u.F_2;
import u.l0_2;

import v0.f_2;

import y0.u0_2;

public abstract class IconKt {
    /**
     * Parameter slots in changed are three bits each: iconRes at 0xe, modifier at 0x70, tint at
     * 0x380, and so on up to onClick at 0x1c00000. In defaultFlags, the bits 2, 4, 8, 0x10, 0x20
     * and 0x40 mark modifier, tint, size, padding, rotation and onClick as omitted.
     */
    public static final void Icon(int iconRes, Modifier modifier, long tint, float size, float padding,
            float rotation, Function0 onClick, Composer composer, int changed, int defaultFlags) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1643564249);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(iconRes) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultFlags & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // As with an omitted tint, a defaulted value is marked 128 (unchanged) here, because the
        // real value comes from the theme later on.
        if ((changed & 0x180) == 0) {
            int tintBits;
            if ((defaultFlags & 4) == 0 && restartComposer.changed(tint)) {
                tintBits = 256;
            } else {
                tintBits = 128;
            }
            dirty |= tintBits;
        }
        int sizeDefault = defaultFlags & 8;
        if (sizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(size) ? 2048 : 1024;
        }
        int paddingDefault = defaultFlags & 0x10;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(padding) ? 16384 : 8192;
        }
        int rotationDefault = defaultFlags & 0x20;
        if (rotationDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(rotation) ? 131072 : 65536;
        }
        int onClickDefault = defaultFlags & 0x40;
        if (onClickDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            // onClick is compared with changedInstance, so a new lambda object counts as a change
            // (1048576) even if it behaves identically.
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        Function0 currentOnClick;
        // 599186 is 0x92492, the "same" bit of all seven slots; the body is skipped only when
        // every parameter is unchanged and no forced restart is flagged in bit 0.
        if (restartComposer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            restartComposer.startDefaults();
            // On a restart, the values passed back through Icon$lambda$1 are already resolved, so
            // the defaults branch is bypassed.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 4) != 0) {
                    dirty &= ~0x380;
                }
                currentOnClick = onClick;
            } else {
                // Defaults on a fresh composition are Modifier.Companion, the theme's icon color,
                // size 40, padding 9, rotation 0 and no click action.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaultFlags & 4) != 0) {
                    tint = ThemeColors.getIconColor(a3_2.a.a(restartComposer, a3_2.b));
                    dirty &= ~0x380;
                }
                if (sizeDefault != 0) {
                    size = i_2.f(40);
                }
                if (paddingDefault != 0) {
                    padding = i_2.f(9);
                }
                if (rotationDefault != 0) {
                    rotation = 0.0F;
                }
                if (onClickDefault != 0) {
                    currentOnClick = null;
                } else {
                    currentOnClick = onClick;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1643564249, dirty, -1, "com.example.pregnancy.ui.common.Icon (Icon.kt:32)");
            }
            Modifier clippedModifier = f_2.a(currentModifier, I.h_2.f());
            // The two branches open replace groups with different keys, so switching between
            // having and not having a click action replaces the group instead of reusing slots
            // that belong to the other branch.
            if (currentOnClick != null) {
                restartComposer.startReplaceGroup(-1082712220);
                // The handler is rebuilt only when the onClick slot holds exactly 1048576, the
                // "new instance" result of changedInstance; otherwise the remembered wrapper is
                // reused.
                int onClickChanged = (0x380000 & dirty) == 1048576 ? 1 : 0;
                Object clickHandler = restartComposer.rememberedValue();
                if (onClickChanged != 0 || clickHandler == Composer.Companion.getEmpty()) {
                    Function0 rememberedOnClick = currentOnClick;
                    // The wrapper captures the onClick value current at the moment it is built; it
                    // is replaced together with the remembered value when onClick changes.
                    clickHandler = (Function0) () -> Icon$lambda$2$invokeAction(rememberedOnClick);
                    restartComposer.updateRememberedValue(clickHandler);
                }
                clippedModifier = F_2.p(clippedModifier, false, null, null, null, (Function0) clickHandler, 15, null);
            } else {
                restartComposer.startReplaceGroup(795700873);
            }
            // With the defaults, the sizing call below gets 40 - 2 * 9 = 22, and 9 of padding on
            // each side brings the box back to 40. A padding above half the size makes that
            // difference negative.
            restartComposer.endReplaceGroup();
            // The padding is taken out of the overall size so the icon keeps its outer dimensions.
            Modifier boxModifier = h1_2.r(O0_2.n(clippedModifier, padding), i_2.f(size - i_2.f(2 * padding)));
            P_2 measurePolicy = n_2.i(e_2.a.o(), false);
            int hashCode = Long.hashCode(m_2.b(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = r0.k_2.f(restartComposer, boxModifier);
            g_2.a_2 nodeCompanion = g_2.Z7;
            Function0 constructor = nodeCompanion.b();
            if (restartComposer.getApplier() == null) {
                m_2.d();
            }
            // The node is created with the constructor from nodeCompanion only while inserting; on
            // later compositions the existing node is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            // Each w2_2 call pairs a value with a member of nodeCompanion: the measure policy, the
            // local map, the hash key, nodeCompanion.a(), and the materialized modifier, in that
            // order.
            Composer updater = w2_2.b(restartComposer);
            w2_2.f(updater, measurePolicy, nodeCompanion.f());
            w2_2.f(updater, localMap, nodeCompanion.h());
            w2_2.c(updater, hashCode, nodeCompanion.c());
            w2_2.d(updater, nodeCompanion.a());
            w2_2.f(updater, materializedModifier, nodeCompanion.g());
            t_2 boxScope = t_2.a;
            // Only the iconRes slot (dirty & 0xe) is forwarded, so this call sees whether the
            // resource id changed.
            c_2 painter = V0.d_2.c(iconRes, restartComposer, dirty & 0xe);
            u0_2 colorFilter = u0_2.a_2.b(u0_2.b, tint, 0, 2, null);
            // The content description is an empty string, and the rotation is applied to a
            // modifier built by h1_2.f before it reaches l0_2.c.
            l0_2.c(painter, "", v0.s_2.a(h1_2.f(Modifier.Companion, 0.0F, 1, null), rotation), null, null, 0.0F,
                    colorFilter, restartComposer, c_2.g | 0x30, 56);
            // This closes the node opened by startReusableNode; the two calls must stay paired
            // around the content.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            currentOnClick = onClick;
        }
        // The scope is null when no restart is needed; otherwise the restart lambda captures the
        // resolved values, including the possibly null onClick.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = currentModifier;
            long finalTint = tint;
            float finalSize = size;
            float finalPadding = padding;
            float finalRotation = rotation;
            Function0 finalOnClick = currentOnClick;
            endRestartGroup.updateScope((updatedComposer, updatedChanged) -> Icon$lambda$1(iconRes, finalModifier,
                    finalTint, finalSize, finalPadding, finalRotation, finalOnClick, changed, defaultFlags,
                    updatedComposer, updatedChanged));
        }
    }

    /**
     * Restart entry point: it sets bit 0 of the original flags, so the next call keeps the
     * previously resolved defaults.
     */
    private static final Unit Icon$lambda$1(int iconRes, Modifier modifier, long tint, float size, float padding,
            float rotation, Function0 onClick, int changed, int defaultFlags, Composer composer, int updatedChanged) {
        Icon(iconRes, modifier, tint, size, padding, rotation, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * The remembered click handler calls this, which runs the captured onClick and returns Unit
     * for the Function0 contract.
     */
    private static final Unit Icon$lambda$2$invokeAction(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
