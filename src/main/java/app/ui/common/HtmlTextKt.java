/*
 * Composable that turns an HTML string into styled text. It parses the string with
 * HtmlCompat.fromHtml, runs the result through I7.o_2.B0 with "\n\n", and copies the character
 * spans of each SpanStyleType onto an AnnotatedString. The conversion result is remembered, and
 * the cached text is passed to a6_2.m along with the caller's sizing, color and line settings.
 * Bits in defaultFlags mark omitted parameters, and those are filled in on the first composition.
 * The restart group re-invokes HtmlText with the resolved values whenever the scope is recomposed.
 */
package app.ui.common;

import Z.a3_2;
import Z.a6_2;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.text.HtmlCompat;

import ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import l1.v_2;

import m1.w_2;
import m1.x_2;

public abstract class HtmlTextKt {
    /**
     * Each parameter has a three-bit slot in changed and dirty: html at 0xe, modifier at 0x70,
     * fontSize at 0x380, and so on up to letterSpacing at 0x1c00000. In defaultFlags, the bits 2,
     * 4, 8, 0x10, 0x20 and 0x40 mark modifier, fontSize, maxLines, color, lineHeight and
     * letterSpacing as omitted.
     */
    public static final void HtmlText(String html, Modifier modifier, long fontSize, int maxLines, long color,
            long lineHeight, long letterSpacing, Composer composer, int changed, int defaultFlags) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(html, "html");
        Composer restartComposer = composer.startRestartGroup(1847766651);
        // The html slot gets 4 when the string differs from the last composition and 2 when it is
        // the same; the comparison is done only when the caller left the slot at zero.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(html) ? 4 : 2) | changed;
        }
        int modifierDefault = defaultFlags & 2;
        // An omitted argument gets both bits of its slot (here 0x30), so no comparison is made and
        // the slot counts as unchanged.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        int fontSizeDefault = defaultFlags & 4;
        if (fontSizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 256 : 128;
        }
        int maxLinesDefault = defaultFlags & 8;
        if (maxLinesDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(maxLines) ? 2048 : 1024;
        }
        // Color has no shortcut for the omitted case: an omitted color is marked 8192 (unchanged),
        // because its real value is resolved from the theme further down.
        if ((changed & 0x6000) == 0) {
            int colorBits;
            if ((defaultFlags & 0x10) == 0 && restartComposer.changed(color)) {
                colorBits = 16384;
            } else {
                colorBits = 8192;
            }
            dirty |= colorBits;
        }
        int lineHeightDefault = defaultFlags & 0x20;
        if (lineHeightDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(lineHeight) ? 131072 : 65536;
        }
        int letterSpacingDefault = defaultFlags & 0x40;
        if (letterSpacingDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changed(letterSpacing) ? 1048576 : 524288;
        }
        Modifier currentModifier;
        // 599186 is 0x92492, the sum of the "same" bits 2, 16, 128, 1024, 8192, 65536 and 524288
        // across the seven slots. The body is skipped only when bit 0 is clear and every parameter
        // reports the same value as before.
        if (restartComposer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 in changed means this is a restart through HtmlText$lambda$1, which already
            // carries the resolved defaults, so they are kept unless the composer reports the
            // defaults as invalid.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                currentModifier = modifier;
            } else {
                // On a fresh composition, each omitted parameter is replaced: the modifier with
                // Modifier.Companion, fontSize with x_2.g(16), maxLines with Integer.MAX_VALUE,
                // color with the theme's text color, and both lineHeight and letterSpacing with
                // w_2.b.a().
                currentModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
                fontSize = fontSizeDefault != 0 ? x_2.g(16) : fontSize;
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaultFlags & 0x10) != 0) {
                    color = ThemeColors.getTextColor(a3_2.a.a(restartComposer, a3_2.b));
                    // The color slot is cleared once the theme value is substituted, so no earlier
                    // "same" mark stands for the resolved color.
                    dirty &= ~0xe000;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = w_2.b.a();
                }
                if (letterSpacingDefault != 0) {
                    letterSpacing = w_2.b.a();
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1847766651, dirty, -1, "com.example.pregnancy.ui.common.HtmlText (HtmlText.kt:38)");
            }
            // The parsed text is cached and rebuilt only when the html argument or the color changes.
            int htmlChanged = ((dirty & 0xe) != 4 ? 0 : 1) | (restartComposer.changed(color) ? 1 : 0);
            Object annotated = restartComposer.rememberedValue();
            // The first term is 1 only when the html slot holds 4, which is the "changed" value
            // set above.
            if (htmlChanged != 0 || annotated == Composer.Companion.getEmpty()) {
                Spanned spanned = HtmlCompat.fromHtml(html, 0);
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                // The color is handed to CopierContext, so the copied spans can depend on it, and
                // the spans are read from a SpannableString that wraps the processed text.
                annotated = toAnnotatedString(SpannableString.valueOf(I7.o_2.B0(spanned, "\n\n")), color);
                restartComposer.updateRememberedValue(annotated);
            }
            AnnotatedString text = (AnnotatedString) annotated;
            int overflow = v_2.a.b();
            e1.r_2 fontWeight = e1.r_2.b.c();
            // The flags are repacked to match a6_2.m's argument slots. The modifier stays at 0x70.
            // Color moves from 0xe000 to 0x380 by the right shift of 6. fontSize moves from 0x380
            // to 0xe000 and letterSpacing moves into 0xe000000 via the left shift of 6. lineHeight
            // moves to 0x70 and maxLines to 0xe000 in the second flags word.
            int shifted = dirty << 6;
            a6_2.m(text, currentModifier, color, null, fontSize, null, fontWeight, null, letterSpacing, null, null,
                    lineHeight, overflow, false, maxLines, 0, null, null, null, restartComposer,
                    0x180000 | dirty & 0x70 | dirty >> 6 & 0x380 | shifted & 0xe000 | shifted & 0xe000000,
                    dirty >> 12 & 0x70 | 0x180 | dirty << 3 & 0xe000, 501416);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
        }
        // The returned scope is null when nothing needs a restart; otherwise the restart lambda
        // captures the resolved values rather than the raw arguments.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = currentModifier;
            long finalFontSize = fontSize;
            int finalMaxLines = maxLines;
            long finalColor = color;
            long finalLineHeight = lineHeight;
            long finalLetterSpacing = letterSpacing;
            endRestartGroup.updateScope((updatedComposer, updatedChanged) -> HtmlText$lambda$1(html, finalModifier,
                    finalFontSize, finalMaxLines, finalColor, finalLineHeight, finalLetterSpacing, changed,
                    defaultFlags, updatedComposer, updatedChanged));
        }
    }

    /**
     * Restart entry point: it ORs bit 0 into the original changed flags, so the next call takes
     * the keep-defaults path.
     */
    private static final Unit HtmlText$lambda$1(String html, Modifier modifier, long fontSize, int maxLines,
            long color, long lineHeight, long letterSpacing, int changed, int defaultFlags, Composer composer,
            int updatedChanged) {
        HtmlText(html, modifier, fontSize, maxLines, color, lineHeight, letterSpacing, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    // Copies the supported character styles of the spannable onto an AnnotatedString.
    private static final AnnotatedString toAnnotatedString(Spannable spannable, long color) {
        // The builder starts from the spannable's plain text, so span start and end offsets taken
        // from the same spannable index directly into it.
        AnnotatedString.Builder builder = new AnnotatedString.Builder(spannable.toString());
        CopierContext context = new CopierContext(color, null);
        // Span types are visited in the order of SpanStyleType.getEntries(), and within a type in
        // the order getSpans returns them. A span whose class matches several entries is applied
        // once per matching entry.
        for (SpanStyleType spanType : (Iterable<SpanStyleType>) SpanStyleType.getEntries()) {
            Object[] spans = spannable.getSpans(0, spannable.length(), spanType.getSpanClass());
            Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
            int length = spans.length;
            for (int i = 0; i < length; i++) {
                CharacterStyle style = (CharacterStyle) spans[i];
                Intrinsics.checkNotNull(style);
                // Each span is handed its own start and end offsets, and the shared context
                // carries the base color into every apply call.
                spanType.apply(style, spannable.getSpanStart(style), spannable.getSpanEnd(style), builder, context);
            }
        }
        return builder.toAnnotatedString();
    }
}
