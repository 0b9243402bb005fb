/*
 * Renders a two-state switch in Jetpack Compose. drawSwitch resolves any defaulted arguments,
 * builds a click lambda and a draw lambda, and emits a box node that holds a full-size canvas. The
 * click lambda goes through onSwitchClick, which hands the inverse of enabled to onCheckedChange.
 * The draw lambda goes through drawTrackAndThumb, which picks colours by enabled and reads the
 * thumb position from the State returned by AnimateAsStateKt.e. recomposeSwitch re-enters
 * drawSwitch with bit 0 of changed set and the arguments already resolved.
 */
package app.consent;

import A.BoxKt;
import A.BoxScopeInstance;
import A.PaddingKt;
import A.SizeKt;

import A0.DrawScope;

import I.RoundedCornerShape;
import I.RoundedCornerShapeKt;

import O0.MeasurePolicy;

import Q0.ComposeUiNode;

import androidx.compose.ui.platform.CompositionLocalsKt;

import c0.ComposablesKt;
import c0.Composer;
import c0.ComposerKt;
import c0.CompositionLocalMap;
import c0.RecomposeScopeImplKt;
import c0.ScopeUpdateScope;
import c0.State;
import c0.Updater;

import k7.Unit;

import m1.Density;
import m1.Dp;

import r0.Alignment;
import r0.ComposedModifierKt;
import r0.Modifier;

import s.AnimateAsStateKt;

import u.CanvasKt;
import u.ClickableKt;

import v0.ClipKt;

import x0.CornerRadiusKt;
import x0.OffsetKt;

import y7.Function0;
import y7.Function1;
import y7.Function2;

import z7.Intrinsics;

/**
 * Has no instance members, and every method is static.
 */
public abstract class SwitchUi {

        public static final void drawSwitch(boolean enabled, Function1 onCheckedChange, float switchWidth, float switchHeight, SwitchColors colors, Composer callerComposer, final int changed, final int defaults) {
            // dirty starts from the caller's changed bits. Each parameter owns a three-bit slot
            // above bit 3*index (enabled 0xE, onCheckedChange 0x70, switchWidth 0x380,
            // switchHeight 0x1C00, colors 0xE000), and bit 0 is separate. A defaulted parameter
            // gets both low bits of its slot (6 for enabled). An empty slot gets 4 or 2 from the
            // composer check, and a slot the caller already filled is kept.
            int dirty = changed;
            Composer composer = callerComposer.r(-1307694316);
            if ((defaults & 1) != 0) {
                dirty |= 6;
            } else if ((changed & 6) == 0) {
                dirty |= (composer.d(enabled) ? 4 : 2);
            }
            if ((defaults & 2) != 0) {
                dirty |= 0x30;
            } else if ((changed & 0x30) == 0) {
                dirty |= (composer.l(onCheckedChange) ? 32 : 16);
            }
            if ((defaults & 4) != 0) {
                dirty |= 0x180;
            } else if ((changed & 0x180) == 0) {
                dirty |= (composer.h(switchWidth) ? 256 : 128);
            }
            if ((defaults & 8) != 0) {
                dirty |= 0xC00;
            } else if ((changed & 0xC00) == 0) {
                dirty |= (composer.h(switchHeight) ? 2048 : 1024);
            }
            if ((changed & 0x6000) == 0) {
                // colors does not get the full slot when defaulted; it gets 8192. Its slot is
                // cleared again wherever the default is applied, because the argument passed in is
                // then replaced.
                dirty |= ((defaults & 0x10) == 0 && composer.T(colors) ? 16384 : 8192);
            }

            // Mask 0x2493 reads bit 0 and the lower bit of every slot. The test holds only when
            // bit 0 is clear and every slot has that bit set (value 2, or 6 from a default); a
            // slot holding 4 fails it. With all arguments defaulted, the slots hold 6, 6, 6, 6 and
            // 8192, so the test holds. The body is then skipped whenever composer.u() also returns
            // true.
            if ((dirty & 0x2493) == 0x2492 && composer.u()) {
                composer.A();
            } else {
                composer.q();
                // recomposeSwitch sets bit 0. When it is set and composer.I() returns false,
                // defaults are not re-applied, because the arguments arrive already resolved from
                // the recompose lambda built at the end of this method.
                if ((changed & 1) != 0 && !composer.I()) {
                    composer.A();
                    if ((defaults & 0x10) != 0) {
                        dirty &= ~0xE000;
                    }
                } else {
                    if ((defaults & 2) != 0) {
                        composer.V(1849434622);
                        Object value = composer.g();
                        // The no-op lambda is stored on the first pass and afterwards taken back
                        // from composer.g(), so a defaulted onCheckedChange keeps a single
                        // instance.
                        if (value == Composer.a.a()) {
                            value = (Function1) checked -> noOpCheckedChange((Boolean) checked);
                            composer.L(value);
                        }
                        onCheckedChange = (Function1) value;
                        composer.K();
                    }
                    if ((defaults & 4) != 0)
                        switchWidth = Dp.f(48);
                    if ((defaults & 8) != 0)
                        switchHeight = Dp.f(36);
                    if ((defaults & 0x10) != 0) {
                        // Mask 15 sets all four SwitchColors bits, so every switch colour takes
                        // its default.
                        colors = new SwitchColors(0L, 0L, 0L, 0L, 15, null);
                        dirty &= ~0xE000;
                    }
                }

                composer.S();
                if (ComposerKt.j()) {
                    ComposerKt.n(-1307694316, dirty, -1, "com.example.consent.Switch (Switch.kt:30)");
                }
                // Track and Thumb calculations
                final float dotSize = 8;
                // dotSize also sets the padding in modifier2. Twice this margin is taken off
                // switchWidth and switchHeight before each value goes through density.e1.
                final float dotMargin = Dp.f(dotSize);
                Density density = (Density) composer.W(CompositionLocalsKt.e());
                float totalMargin = dotMargin * 2;
                float trackWidthPx = density.e1(Dp.f(switchWidth - Dp.f(totalMargin)));
                float heightPx = ((Density) composer.W(CompositionLocalsKt.e())).e1(Dp.f(switchHeight - Dp.f(totalMargin)));

                // Calculate the start / end (left / right) position of the thumb
                float startPosition = heightPx / 2;
                // The thumb centre moves between startPosition and endPosition - startPosition, so
                // it stays half of heightPx inside each end of the track. startPosition is also
                // passed as the thumb radius. With heightPx 56 and trackWidthPx 100, the centre
                // runs from 28 to 72.
                float endPosition = trackWidthPx;

                // Dividing by 1.4 makes the track shorter than twice the thumb radius. For
                // example, heightPx 56 gives trackHeight 40 against a radius of 28.
                float trackHeight = heightPx / 1.4F;
                // Animate the thumb movement
                State thumbPosition = AnimateAsStateKt.e(enabled ? endPosition - startPosition : startPosition, null, 0.0F, null, null, composer, 0, 30);
                // Background track shape (full rounded corners)
                RoundedCornerShape roundedShape = RoundedCornerShapeKt.c(Dp.f(20));
                Modifier.Companion modifierCompanion = Modifier.a_5;
                Modifier modifier = ClipKt.a(SizeKt.t(modifierCompanion, switchWidth, switchHeight), roundedShape); // Rounded background
                composer.V(-1633490746);
                int enabledBits = dirty & 0xE;
                // The click lambda captures enabled and onCheckedChange. It is rebuilt when the
                // enabled slot reads 4, when the onCheckedChange slot reads 32, or when
                // composer.g() returns the Composer.a.a() marker; otherwise the stored lambda is
                // reused. The non-short-circuit | evaluates both comparisons.
                boolean clickInvalid = enabledBits == 4 | (dirty & 0x70) == 32;
                Object clickValue = composer.g();
                if (clickInvalid || clickValue == Composer.a.a()) {
                    // A separate local is needed because onCheckedChange may be reassigned above,
                    // and a Java lambda can only capture effectively final variables.
                    Function1 onChange = onCheckedChange;
                    clickValue = (Function0) () -> onSwitchClick(onChange, enabled);
                    composer.L(clickValue);
                }
                Function0 onClick = (Function0) clickValue;
                composer.K();
                // Switch wrapper
                Modifier modifier2 = PaddingKt.n(ClickableKt.n(modifier, false, null, null, onClick, 7, null), Dp.f(dotSize));

                // Box layout node holding the canvas
                MeasurePolicy measurePolicy = BoxKt.i(Alignment.a.o(), false);
                int keyHash = ComposablesKt.a(composer, 0);
                CompositionLocalMap localMap = composer.H();
                Modifier materialized = ComposedModifierKt.f(composer, modifier2);
                ComposeUiNode.Companion node = ComposeUiNode.Z7;
                Function0 factory = node.b();
                // The node sequence runs in this order: composer.t(); then E(factory) when
                // composer.n() returns true, or J() otherwise; then the measure policy, local map,
                // key hash and modifier updates; then the canvas; and finally composer.R().
                // ComposablesKt.d() is called only when composer.v() is null.
                if (composer.v() == null) {
                    ComposablesKt.d();
                }
                composer.t();
                if (composer.n()) {
                    composer.E(factory);
                } else {
                    composer.J();
                }
                Composer updater = Updater.b(composer);
                Updater.f(updater, measurePolicy, node.f());
                Updater.f(updater, localMap, node.h());
                Function2 setKeyHash = node.c();
                if (updater.n() || !Intrinsics.a(updater.g(), keyHash)) {
                    updater.L(keyHash);
                    updater.X(keyHash, setKeyHash);
                }
                Updater.f(updater, materialized, node.g());
                BoxScopeInstance boxScope = BoxScopeInstance.a;
                Modifier canvasModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
                composer.V(-1224400529);
                // The draw lambda captures colors, the four geometry floats and thumbPosition, so
                // each of them is tested here. Because | does not short-circuit, every composer.h
                // call and composer.T(thumbPosition) runs on each pass. The colors term is true
                // when its slot reads 16384. It also consults composer.T(colors) when the slot XOR
                // 0x6000 exceeds 16384.
                boolean drawInvalid = enabledBits == 4 | ((0xE000 & dirty ^ 0x6000) > 16384 && composer.T(colors) || (dirty & 0x6000) == 16384) | composer.h(endPosition)
                        | composer.h(trackHeight) | composer.h(heightPx) | composer.h(startPosition) | composer.T(thumbPosition);
                Object drawValue = composer.g();
                if (drawInvalid || drawValue == Composer.a.a()) {
                    // A local copy is needed because colors may be reassigned to the default
                    // above.
                    SwitchColors drawColors = colors;
                    Function1 drawBlock = drawScope -> drawTrackAndThumb(enabled, drawColors, endPosition, trackHeight, heightPx, startPosition, thumbPosition, (DrawScope) drawScope);
                    composer.L(drawBlock);
                    drawValue = drawBlock;
                }
                Function1 onDraw = (Function1) drawValue;
                composer.K();
                // Switch track and thumb animation
                CanvasKt.b(canvasModifier, onDraw, composer, 6);
                composer.R();
                if (ComposerKt.j()) {
                    ComposerKt.m();
                }
            }
            // switchWidth, switchHeight, onCheckedChange and colors may have been replaced by
            // defaults, so effectively final copies are taken. The recompose lambda then replays
            // these resolved values together with the original changed and defaults.
            float lastWidth = switchWidth;
            float lastHeight = switchHeight;
            ScopeUpdateScope composerScopeUpdate = composer.y();
            if (composerScopeUpdate != null) {
                Function1 lastOnCheckedChange = onCheckedChange;
                SwitchColors lastColors = colors;
                composerScopeUpdate.a((nextComposer, force) -> recomposeSwitch(enabled, lastOnCheckedChange, lastWidth, lastHeight, lastColors, changed, defaults, (Composer) nextComposer, (Integer) force));
            }
        }

        private static final Unit noOpCheckedChange(boolean checked) {
            return Unit.a;
        }

        /**
         * Hands !checked to onCheckedChange.i, so with checked true the value passed is false.
         * checked is the enabled captured when the lambda was built, which is why that lambda is
         * rebuilt when the enabled slot reads 4.
         */
        private static final Unit onSwitchClick(Function1 onCheckedChange, boolean checked) {
            onCheckedChange.i(!checked);
            return Unit.a;
        }

        /**
         * The track is trackWidth wide and trackHeight tall, with left edge 0 and top (heightPx -
         * trackHeight) / 2, so it is centred on the same y of heightPx / 2 that the thumb uses.
         * For example, heightPx 56 and trackHeight 40 give a top of 8. Both corner radii are 10
         * converted through drawScope.e1. z picks the checked or the unchecked pair for both the
         * track and the thumb.
         */
        private static final Unit drawTrackAndThumb(
            boolean z, SwitchColors colors, float trackWidth, float trackHeight, float heightPx, float thumbRadius, State thumbPosition, DrawScope drawScope){
                Intrinsics.f(drawScope, "$this$Canvas");

                // Draw background track (rounded pill)
                long trackColor = z ? colors.getCheckedTrack() : colors.getUncheckedTrack();
                float cornerSize = 10;
                long cornerRadius = CornerRadiusKt.a(drawScope.e1(Dp.f(cornerSize)), drawScope.e1(Dp.f(cornerSize)));
                long trackSize = x0.SizeKt.a(trackWidth, trackHeight);
                DrawScope.N(drawScope, trackColor, OffsetKt.a(0.0F, (heightPx - trackHeight) / 2), trackSize, cornerRadius, null, 0.0F,
                        null, 0, 240, null);

                // Draw the thumb
                long thumbColor = z ? colors.getCheckedThumb() : colors.getUncheckedThumb();
                DrawScope.q0(drawScope, thumbColor, thumbRadius,
                        OffsetKt.a(((Number) thumbPosition.getValue()).floatValue(), heightPx / 2), 0.0F, null, null, 0, 120, null);
                return Unit.a;
        }


        /**
         * force is unused. RecomposeScopeImplKt.a receives changed with bit 0 set, which routes
         * drawSwitch past the default assignments when composer.I() returns false.
         */
        private static final Unit recomposeSwitch(boolean z, Function1 onCheckedChange, float f, float f2, SwitchColors colors, int changed, int defaults, Composer composer, int force) {
            drawSwitch(z, onCheckedChange, f, f2, colors, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
            return Unit.a;
        }
    }
