/*
 * Converts Android text spans into Compose AnnotatedString styles. Each constant names the span
 * class it handles through getSpanClass; its apply casts the span to that class and adds matching
 * styles, plus an annotation for URL, to the builder over start to end. Only URL reads the
 * CopierContext, which supplies its link color. getEntries returns one list of the constants,
 * built when the enum loads.
 */
package app.ui.common;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum SpanStyleType {
  URL {

    private final Class<?> spanClass = URLSpan.class;

    @Override
    public void apply(Object span, int start, int end, AnnotatedString.Builder builder, CopierContext context) {
      // The cast throws ClassCastException for a span of another class, so apply must only get
      // spans matching getSpanClass.
      final var urlSpan = (URLSpan) span;
      // the enum name is used as the annotation tag
      builder.addStringAnnotation(name(), urlSpan.getURL(), start, end);
      // The link takes the context's color and an underline. 61438 is 65535 minus 1 and 4096, the
      // bits of the first and thirteenth arguments, the only ones supplied, so every other
      // argument keeps its default.
      builder.addStyle(new SpanStyle(context.getColor(), 0, null, null, null, null, null, 0, null, null, null, 0, TextDecoration.Companion.getUnderline(), null, null, null, 61438, null), start, end);
    }

    @Override
    public Class<?> getSpanClass() {
      return this.spanClass;
    }

  },

  FOREGROUND_COLOR {

    private final Class<?> spanClass = ForegroundColorSpan.class;

    @Override
    public void apply(Object span, int start, int end, AnnotatedString.Builder builder, CopierContext context) {
      final var fColorSpan = (ForegroundColorSpan) span;

      // ColorKt.Color turns the span's int color into a Compose color; 65534 clears only bit 0, so
      // the color argument alone is used.
      builder.addStyle(new SpanStyle(ColorKt.Color(fColorSpan.getForegroundColor()), 0, null, null, null, null, null, 0, null, null, null, 0, null, null, null, null, 65534, null), start, end);
    }

    @Override
    public Class<?> getSpanClass() {
      return this.spanClass;
    }
  },

  UNDERLINE {

    private final Class<?> spanClass = UnderlineSpan.class;

    @Override
    public void apply(Object span, int start, int end, AnnotatedString.Builder builder, CopierContext context) {

      // The color argument 0 is ignored, because 61439 keeps bit 0 set; only bit 12, the underline
      // decoration, is cleared.
      builder.addStyle(new SpanStyle(0, 0, null, null, null, null, null, 0, null, null, null, 0, TextDecoration.Companion.getUnderline(), null, null, null, 61439, null), start, end);
    }

    @Override
    public Class<?> getSpanClass() {
      return this.spanClass;
    }
  },
  STYLE {

    private final Class<?> spanClass = StyleSpan.class;

    @Override
    public void apply(Object span, int start, int end, AnnotatedString.Builder builder, CopierContext context) {
      final var styleSpan = (StyleSpan) span;

      // Typeface style ints map to weight and font style. Any other value, such as
      // Typeface.NORMAL, yields a SpanStyle with every default bit set (65535), which supplies no
      // attribute.
      final var spanStyle = switch (styleSpan.getStyle()) {
        case Typeface.BOLD -> new SpanStyle(0, 0, FontWeight.Companion.getBold(), null, null, null, null, 0, null, null, null, 0, null, null, null, null, 65531, null);
        case Typeface.ITALIC -> new SpanStyle(0, 0, null, FontStyle.c(FontStyle.Companion.a()), null, null, null, 0, null, null, null, 0, null, null, null, null, 65527, null);
        case Typeface.BOLD_ITALIC ->
            new SpanStyle(0, 0, FontWeight.Companion.getBold(), FontStyle.c(FontStyle.Companion.a()), null, null, null, 0, null, null, null, 0, null, null, null, null, 65523, null);
        default -> new SpanStyle(0, 0, null, null, null, null, null, 0, null, null, null, 0, null, null, null, null, 65535, null);
      };
      builder.addStyle(spanStyle, start, end);
    }

    @Override
    public Class<?> getSpanClass() {
      return this.spanClass;
    }
  };

  public abstract Class<?> getSpanClass();

  public abstract void apply(Object span, int start, int end, AnnotatedString.Builder builder, CopierContext context);

  /**
   * Built once from values(), so getEntries returns the same list on every call.
   */
  private static final EnumEntries<SpanStyleType> entries$ = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<SpanStyleType> getEntries() {
    return entries$;
  }
}
