/*
 * Renders a text label inside a box whose modifier is clipped to a 24 rounded shape and passed
 * through ClickableKt.n with a click wrapper. drawTextButton resolves up to nine defaulted
 * arguments and remembers the wrapper, which calls invokeOnClick. It then emits the box node and
 * hands the label to TextKt.k; the label is upper-cased when isAllCaps is true and laid out with
 * contentPadding, colour, size, weight and letter spacing. The lambda registered at the end calls
 * composable, which re-enters drawTextButton with bit 0 of changed set and the arguments already
 * resolved.
 */
package app.consent;

import A.BoxKt;
import A.BoxScope;
import A.BoxScopeInstance;
import A.PaddingKt;
import A.PaddingValues;

import I.RoundedCornerShapeKt;

import O0.MeasurePolicy;

import Q0.ComposeUiNode;

import Z.TextKt;

import c0.ComposablesKt;
import c0.Composer;
import c0.ComposerKt;
import c0.CompositionLocalMap;
import c0.RecomposeScopeImplKt;
import c0.ScopeUpdateScope;
import c0.Updater;

import e1.FontWeight;

import java.util.Locale;

import k7.Unit;

import l1.TextAlign;

import m1.Dp;
import m1.TextUnitKt;
import m1.TextUnitType;

import r0.Alignment;
import r0.ComposedModifierKt;
import r0.Modifier;

import u.ClickableKt;

import v0.ClipKt;

import y0.Color;

import y7.Function0;
import y7.Function2;

import z7.Intrinsics;

public abstract class TextButtonUi {

    /**
     * force is unused. Setting bit 0 of changed lets drawTextButton keep these captured arguments
     * instead of re-applying defaults when composer2.I() returns false.
     */
    private static Unit composable(Modifier modifier, String buttonText, FontWeight fontWeight, long textSize, long textColor,
                                  PaddingValues contentPadding, boolean isAllCaps, float letterSpacing, Function0 onClick, int changed, int defaults, Composer composer, int force) {
        drawTextButton(modifier, buttonText, fontWeight, textSize, textColor, contentPadding, isAllCaps, letterSpacing, onClick, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
        return Unit.a;
    }

    public static final void drawTextButton(Modifier modifier, String buttonText, FontWeight fontWeight, long textSize, long textColor, PaddingValues contentPadding,
                                            boolean isAllCaps, float letterSpacing, Function0 onClick, Composer callerComposer, final int changed, final int defaults) {
        // Parameter i owns the three bits above bit 3i, from modifier at 0xE to onClick at
        // 0xE000000. A defaulted parameter gets both low bits of its slot. An empty slot gets 4 or
        // 2 from the composer check, and a slot the caller already filled is kept.
        int dirty = changed;
        Composer composer2 = callerComposer.r(-1135850189);
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (changed | (composer2.T(modifier) ? 4 : 2));
        }
        int defaultText = defaults & 2;
        if (defaultText != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= (composer2.T(buttonText) ? 32 : 16);
        }
        int defaultWeight = defaults & 4;
        if (defaultWeight != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= (composer2.T(fontWeight) ? 256 : 128);
        }
        int defaultSize = defaults & 8;
        if (defaultSize != 0) {
            dirty |= 0xC00;
        } else if ((changed & 0xC00) == 0) {
            dirty |= (composer2.j(textSize) ? 2048 : 1024);
        }
        int defaultColor = defaults & 16;
        if (defaultColor != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= (composer2.j(textColor) ? 16384 : 8192);
        }
        if ((0x30000 & changed) == 0) {
            // contentPadding has no full-slot default: with its default bit set and no caller
            // bits, it gets 0x10000. Its slot (0x70000) is cleared again by mask 0xFFF8FFFF
            // wherever the default applies.
            dirty |= (defaults & 32) == 0 && composer2.T(contentPadding) ? 0x20000 : 0x10000;
        }
        int defaultAllCaps = defaults & 64;
        if (defaultAllCaps != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= (composer2.d(isAllCaps) ? 0x100000 : 0x80000);
        }
        int defaultSpacing = defaults & 128;
        if (defaultSpacing != 0) {
            dirty |= 0xC00000;
        } else if ((changed & 0xC00000) == 0) {
            dirty |= (composer2.h(letterSpacing) ? 0x800000 : 0x400000);
        }
        int defaultOnClick = defaults & 256;
        if (defaultOnClick != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= (composer2.l(onClick) ? 0x4000000 : 0x2000000);
        }
        // 38347922 is 0x2492492, the mask without bit 0. The body is skipped only when bit 0 is
        // clear, no slot holds 4, and composer2.u() returns true. With all nine arguments
        // defaulted, eight slots hold 6 and the padding slot holds 0x10000, so the test holds.
        if ((dirty & 0x2492493) == 38347922 && composer2.u()) {
            composer2.A();
        } else {
            composer2.q();
            if ((changed & 1) != 0 && !composer2.I()) {
                composer2.A();
                if ((defaults & 32) != 0) {
                    dirty &= 0xFFF8FFFF;
                }
            } else {
                if (defaultModifier != 0) modifier = Modifier.a_5;
                if (defaultText != 0) buttonText = "Done";
                if (defaultWeight != 0) fontWeight = FontWeight.b.a();
                if (defaultSize != 0) textSize = TextUnitKt.g(14);
                if (defaultColor != 0) textColor = Color.b.a();
                // The default padding is built from Dp.f(9) and Dp.f(10), the second named
                // vertical, through PaddingKt.f.
                if ((defaults & 32) != 0) {
                    float vertical = Dp.f(10);
                    contentPadding = PaddingKt.f(Dp.f(9), vertical);
                    dirty &= 0xFFF8FFFF;
                }
                if (defaultAllCaps != 0) isAllCaps = true;
                if (defaultSpacing != 0) letterSpacing = 0.9F;
                // The no-op click is stored on the first pass and taken back from composer2.g()
                // afterwards, so a defaulted onClick keeps one instance.
                if (defaultOnClick != 0) {
                    composer2.V(1849434622);
                    Object remembered = composer2.g();
                    if (remembered == Composer.a.a()) {
                        remembered = (Function0) () -> noOpAction();
                        composer2.L(remembered);
                    }
                    onClick = (Function0) remembered;
                    composer2.K();
                }
            }
            composer2.S();
            if (ComposerKt.j()) {
                ComposerKt.n(-1135850189, dirty, -1, "com.example.consent.TextButton (TextButton.kt:34)");
            }

            Modifier modifier3 = ClipKt.a(modifier, RoundedCornerShapeKt.c(Dp.f(24)));
            composer2.V(5004770);
            // Only a slot value of 4 (0x4000000 within bits 25 to 27) forces a rebuild. A
            // defaulted onClick leaves 0x6000000 there, so its wrapper is rebuilt only when
            // composer2.g() returns the marker. The wrapper captures onClick, so reusing an old
            // wrapper would keep calling the earlier onClick.
            boolean clickInvalid = (dirty & 0xE000000) == 0x4000000;
            Object clickValue = composer2.g();
            if (clickInvalid || clickValue == Composer.a.a()) {
                // A copy is needed because onClick may have been replaced by the default, and
                // lambdas capture only effectively final variables.
                final Function0 onClick3 = onClick;
                clickValue = (Function0) () -> invokeOnClick(onClick3);
                composer2.L(clickValue);
            }
            Function0 onClick5 = (Function0) clickValue;
            composer2.K();
            Modifier modifier4 = ClickableKt.n(modifier3, false, null, null, onClick5, 7, null);

            // Box layout node holding the label
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy measurePolicy = BoxKt.i(alignment.o(), false);
            int keyHash = ComposablesKt.a(composer2, 0);
            CompositionLocalMap localMap = composer2.H();
            Modifier materialized = ComposedModifierKt.f(composer2, modifier4);
            ComposeUiNode.Companion node = ComposeUiNode.Z7;
            Function0 factory = node.b();
            // The node sequence runs in this order: composer2.t(); then E(factory) or J()
            // depending on composer2.n(); then the measure policy, local map, key hash and
            // modifier updates; then the label; and finally composer2.R().
            if (composer2.v() == null) {
                ComposablesKt.d();
            }
            composer2.t();
            if (composer2.n()) {
                composer2.E(factory);
            } else {
                composer2.J();
            }
            Composer updater = Updater.b(composer2);
            Updater.f(updater, measurePolicy, node.f());
            Updater.f(updater, localMap, node.h());
            Function2 setKeyHash = node.c();
            if (updater.n() || !Intrinsics.a(updater.g(), keyHash)) {
                updater.L(keyHash);
                updater.X(keyHash, setKeyHash);
            }
            Updater.f(updater, materialized, node.g());
            BoxScope boxScope = BoxScopeInstance.a;
            String label;
            // Locale.ROOT makes the upper-casing independent of the default locale, so "Done"
            // always becomes "DONE".
            if (isAllCaps) {
                label = buttonText.toUpperCase(Locale.ROOT);
                Intrinsics.e(label, "toUpperCase(...)");
            } else {
                label = buttonText;
            }
            // The label's modifier is Modifier.a_5 placed with alignment.e() inside the box, and
            // contentPadding is applied after that placement.
            Modifier textModifier = PaddingKt.l(boxScope.a(Modifier.a_5, alignment.e()), contentPadding);
            int textAlign = TextAlign.b.a();
            // The flags argument moves slots to match TextKt.k's parameter positions. dirty >> 6 &
            // 0x380 moves the textColor slot (0xE000) to the third position, and dirty & 0x1C00
            // keeps textSize in the fourth. dirty << 9 & 0x70000 moves fontWeight (0x380) to the
            // sixth. The label and modifier positions receive no bits.
            TextKt.k(label, textModifier, textColor, textSize, null, fontWeight, null, TextUnitKt.a(letterSpacing, TextUnitType.b.b()), null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null, composer2, dirty >> 6 & 0x380 | dirty & 0x1C00 | 0x70000 & dirty << 9, 0, 130384);
            composer2.R();
            if (ComposerKt.j()) {
                ComposerKt.m();
            }
        }

        // These effectively final copies hold the possibly defaulted arguments. The recompose
        // lambda replays them with the original changed and defaults.
        Modifier lastModifier = modifier;
        ScopeUpdateScope k2 = composer2.y();
        if (k2 != null) {
            String lastText = buttonText;
            FontWeight lastWeight = fontWeight;
            long lastSize = textSize;
            long lastColor = textColor;
            PaddingValues lastPadding = contentPadding;
            boolean lastAllCaps = isAllCaps;
            float lastSpacing = letterSpacing;
            Function0 lastOnClick = onClick;
            k2.a((nextComposer, force) -> composable(lastModifier, lastText, lastWeight, lastSize, lastColor, lastPadding, lastAllCaps, lastSpacing, lastOnClick, changed, defaults, (Composer) nextComposer, (Integer) force));
        }
    }

    private static final Unit noOpAction() {
        return Unit.a;
    }

    /**
     * The remembered wrapper reaches onClick only through this method, so a rebuilt wrapper is
     * what makes a new onClick take effect.
     */
    private static final Unit invokeOnClick(Function0 onClick) {
        onClick.a();
        return Unit.a;
    }


    }
