/*
 * Emits a clipped, padded horizontal row with an optional icon image followed by a text label, and
 * an optional click handler. TextButton first builds a dirty bitmask from the caller's change
 * flags, then either skips or resolves defaults for each argument flagged in defaults. After that
 * it creates or reuses the row's layout node and emits the icon and the label inside it.
 * clickableModifier and invokeOnClick supply the click behavior, and restart re-enters TextButton
 * with the resolved argument values and the force bit set.
 */
package app.ui.common;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ui.theme.ThemeColors;

public abstract class TextButtonKt {
    public static final void TextButton(String text, Modifier modifier, FontWeight fontWeight, long fontSize, long color,
            PaddingValues contentPadding, Integer icon, boolean uppercase, float letterSpacing, Function0 onClick,
            Composer composer, int changed, int defaults) {
        String label = text;
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer currentComposer = composer.startRestartGroup(2142266689);
        // Compute the per-argument change flags for the restartable group
        if ((changed & 6) == 0) {
            // text has no default, so its slot is filled only when the caller left bits 1 to 2 at
            // zero.
            dirty = (currentComposer.changed(text) ? 4 : 2) | changed;
        }
        // Each argument owns a three-bit slot in dirty, starting at bit 1 plus three per position:
        // modifier uses bits 4 to 6, fontWeight bits 7 to 9, up to onClick at bits 28 to 30. A
        // defaulted argument gets both low bits of its slot (0x30 here), which the skip test reads
        // as unchanged; otherwise 32 means changed and 16 means same.
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= currentComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int fontWeightDefault = defaults & 4;
        FontWeight currentFontWeight;
        if (fontWeightDefault != 0) {
            dirty |= 0x180;
            currentFontWeight = fontWeight;
        } else if ((changed & 0x180) == 0) {
            currentFontWeight = fontWeight;
            dirty |= currentComposer.changed(fontWeight) ? 256 : 128;
        } else {
            currentFontWeight = fontWeight;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= currentComposer.changed(fontSize) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            int colorFlag;
            // A defaulted color is marked same (8192) whatever placeholder was passed, because its
            // real value is computed later and its slot is cleared at that point.
            if ((defaults & 0x10) == 0 && currentComposer.changed(color)) {
                colorFlag = 16384;
            } else {
                colorFlag = 8192;
            }
            dirty |= colorFlag;
        }
        PaddingValues currentPadding;
        if ((0x30000 & changed) == 0) {
            int paddingFlag;
            // Padding follows the color rule: a defaulted value is marked same (65536), and its
            // slot is cleared once the default is computed.
            if ((defaults & 0x20) == 0) {
                currentPadding = contentPadding;
                if (currentComposer.changed(contentPadding)) {
                    paddingFlag = 131072;
                } else {
                    paddingFlag = 65536;
                }
            } else {
                currentPadding = contentPadding;
                paddingFlag = 65536;
            }
            dirty |= paddingFlag;
        } else {
            currentPadding = contentPadding;
        }
        int iconDefault = defaults & 0x40;
        if (iconDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= currentComposer.changed(icon) ? 1048576 : 524288;
        }
        int uppercaseDefault = defaults & 0x80;
        if (uppercaseDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= currentComposer.changed(uppercase) ? 8388608 : 4194304;
        }
        int letterSpacingDefault = defaults & 0x100;
        if (letterSpacingDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= currentComposer.changed(letterSpacing) ? 67108864 : 33554432;
        }
        int onClickDefault = defaults & 0x200;
        if (onClickDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= currentComposer.changedInstance(onClick) ? 536870912 : 268435456;
        }
        Function0 currentOnClick;
        Integer currentIcon;
        // The mask 0x12492493 keeps bit 0 and the low bit of every slot, and 306783378
        // (0x12492492) is that pattern with no force bit, so the body is skipped only when no slot
        // reported a change. If only onClick changed, bit 29 is set and bit 28 is clear, so the
        // test fails and the body runs.
        if (currentComposer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            currentComposer.startDefaults();
            // A forced restart with defaults still valid skips computing them, because the
            // arguments already carry the values resolved on the earlier pass.
            if ((changed & 1) != 0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    // Clearing color's slot to zero marks it unknown rather than unchanged, since
                    // its value came from the theme and not from the caller.
                    dirty &= ~0xe000;
                }
                currentIcon = icon;
                // The padding slot, bits 16 to 18, is cleared for the same reason when padding was
                // defaulted.
                dirty = (defaults & 0x20) != 0 ? dirty & ~0x70000 : dirty;
                currentOnClick = onClick;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (fontWeightDefault != 0) {
                    currentFontWeight = FontWeight.Companion.a();
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnitKt.getSp(14);
                }
                if ((defaults & 0x10) != 0) {
                    // The default color comes from ThemeColors.getTextButtonColor applied to the
                    // current Material color scheme, so it follows theme changes.
                    color = ThemeColors.getTextButtonColor(
                            MaterialTheme.INSTANCE.getColorScheme(currentComposer, MaterialTheme.$stable));
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    float verticalPadding = Dp.f(10);
                    currentPadding = PaddingKt.f(Dp.f(9), verticalPadding);
                    dirty &= ~0x70000;
                }
                if (iconDefault != 0) {
                    currentIcon = null;
                } else {
                    currentIcon = icon;
                }
                if (uppercaseDefault != 0) {
                    // uppercase defaults to true and letterSpacing to 0.9, so a call that gives
                    // only text shows a capitalized, spaced label.
                    uppercase = true;
                }
                if (letterSpacingDefault != 0) {
                    letterSpacing = 0.9F;
                }
                if (onClickDefault != 0) {
                    currentOnClick = null;
                } else {
                    currentOnClick = onClick;
                }
            }
            currentComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2142266689, dirty, -1,
                        "com.example.app.ui.common.TextButton (TextButton.kt:45)");
            }
            // The clip comes first in the chain, so the later click and padding modifiers lie
            // inside the clipped bounds.
            Modifier clippedModifier = ClipKt.clip(currentModifier, RoundedCornerShapeKt.c(Dp.f(24)));
            boolean clickable = currentOnClick != null;
            // onClick's slot equals 0x20000000 only when changedInstance reported a new lambda, so
            // the remembered click lambda is rebuilt only then or on first composition; a
            // defaulted onClick (0x30000000) never matches.
            boolean onClickChanged = (0x70000000 & dirty) == 536870912;
            Object clickModifier = currentComposer.rememberedValue();
            if (onClickChanged || clickModifier == Composer.Companion.getEmpty()) {
                Function0 rememberedOnClick = currentOnClick;
                clickModifier = (Function1) receiver -> clickableModifier(rememberedOnClick, (Modifier) receiver);
                currentComposer.updateRememberedValue(clickModifier);
            }
            // Padding is added after the clip and the chooseModifier result, so it lies inside
            // them in the modifier chain.
            Modifier rowModifier = PaddingKt.padding(
                    ComposeUtilsKt.chooseModifier(clippedModifier, clickable, (Function1) clickModifier, null),
                    currentPadding);
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.c(), verticalAlignment,
                    currentComposer, 54);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(currentComposer, 0));
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(currentComposer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 nodeFactory = node.getConstructor();
            // A layout node needs an applier; without one invalidApplier is called before any node
            // is created.
            if (currentComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            currentComposer.startReusableNode();
            // On first insertion a node is built from the constructor; on recomposition the
            // existing node is reused and only updated.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier go through the node
            // setters named in each call, so changes to any of them reach the same node.
            Composer updater = Updater.b(currentComposer);
            Updater.f(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.f(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.c(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.d(updater, node.a());
            Updater.f(updater, materializedModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Replace groups with distinct keys keep the icon and no-icon branches from sharing
            // slot data, and the empty group keeps the structure balanced when there is no icon.
            if (currentIcon != null) {
                currentComposer.startReplaceGroup(573057643);
                Painter painter = PainterResources_androidKt.painterResource(currentIcon, currentComposer,
                        dirty >> 18 & 0xe);
                ColorFilter tint = ColorFilter.Companion.b(ColorFilter.Companion, color, 0, 2, null);
                ImageKt.Image(painter, null,
                        SizeKt.r(PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, Dp.f(4), 0.0F, 11, null), Dp.f(18)),
                        null, null, 0.0F, tint, currentComposer, Painter.$stable | 0x1b0, 56);
                currentComposer.endReplaceGroup();
            } else {
                currentComposer.startReplaceGroup(573300125);
                currentComposer.endReplaceGroup();
            }
            if (uppercase) {
                // Locale.ROOT keeps the result independent of the device locale, so a lowercase i
                // does not become the dotted capital used in Turkish.
                label = text.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
            }
            int textAlign = TextAlign.Companion.a();
            // The flags move color's slot (bits 13 to 15) to bits 7 to 9, fontSize's (10 to 12) to
            // 13 to 15, and fontWeight's (7 to 9) to 19 to 21, matching this call's third, fifth
            // and seventh arguments.
            TextKt.l(label, null, color, null, fontSize, null, currentFontWeight, null,
                    TextUnitKt.a(letterSpacing, TextUnitType.Companion.b()), null, TextAlign.h(textAlign), 0L, 0,
                    false, 0, 0, null, null, currentComposer,
                    dirty >> 6 & 0x380 | dirty << 3 & 0xe000 | dirty << 12 & 0x380000, 0, 260778);
            currentComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            currentComposer.skipToGroupEnd();
            // On a skip the previous arguments are kept, so the restart lambda still has an icon
            // and an onClick to pass.
            currentIcon = icon;
            currentOnClick = onClick;
        }
        ScopeUpdateScope updateScope = currentComposer.endRestartGroup();
        if (updateScope != null) {
            // These hold resolved values, including computed defaults; with the force bit set by
            // restart and defaults still valid, the next call keeps them instead of recomputing.
            Modifier finalModifier = currentModifier;
            FontWeight finalFontWeight = currentFontWeight;
            long finalFontSize = fontSize;
            long finalColor = color;
            PaddingValues finalPadding = currentPadding;
            Integer finalIcon = currentIcon;
            boolean finalUppercase = uppercase;
            float finalLetterSpacing = letterSpacing;
            Function0 finalOnClick = currentOnClick;
            updateScope.updateScope((nextComposer, force) -> restart(text, finalModifier, finalFontWeight,
                    finalFontSize, finalColor, finalPadding, finalIcon, finalUppercase, finalLetterSpacing,
                    finalOnClick, changed, defaults, nextComposer, force));
        }
    }

    private static final Modifier clickableModifier(Function0 onClick, Modifier receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$conditional");
        return ClickableKt.p(receiver, false, null, null, null, () -> invokeOnClick(onClick), 15, null);
    }

    private static final Unit invokeOnClick(Function0 onClick) {
        // onClick can be null here, because the remembered lambda captures currentOnClick whatever
        // its value; a null handler makes the click do nothing.
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    private static final Unit restart(String text, Modifier modifier, FontWeight fontWeight, long fontSize,
            long color, PaddingValues contentPadding, Integer icon, boolean uppercase, float letterSpacing,
            Function0 onClick, int changed, int defaults, Composer composer, int force) {
        // The force bit from changed | 1 makes the restarted call run its body, and the original
        // defaults mask travels with the already-resolved values.
        TextButton(text, modifier, fontWeight, fontSize, color, contentPadding, icon, uppercase, letterSpacing,
                onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
