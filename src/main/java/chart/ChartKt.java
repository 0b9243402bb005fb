/*
 * Composes a chart from Compose layout pieces. chart resolves its default arguments and passes the
 * axes, legend entries, background colour and a remembered content lambda to chartGrid. chartGrid
 * stacks the y-axis title, then a weighted row that holds the y-axis beside a plot column, then
 * the x-axis title and the legend. The plot column holds a box, with gridLines drawn under the
 * content, followed by the x-axis canvas; the content draws each data set as a bar or line series.
 * Grid lines and y labels both start with a yAxisRemainder spacer followed by weight-1 gaps built
 * from the axisTicks arithmetic. Each method that opens a restart group folds the caller's change
 * flags into a dirty mask, skips when nothing changed, and registers a lambda that calls it again
 * with bit 0 set to force execution.
 */
package chart;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;

import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextPainterKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;

import app.ui.common.ComposeUtilsKt;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import ui.theme.ThemeColors;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.CanvasKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChartKt {

    /**
     * 16 dp, used by both the x-axis column modifier and the bottom inset of the y-axis row, so
     * the label column and the x-axis strip take the same amount of space.
     */
    private static final float paddingLarge = Dp.f(16);
    /**
     * 5 dp, given to both the y-axis divider modifier and the inner plot column modifier, so the
     * divider and the plotting area share one inset.
     */
    private static final float paddingSmall = Dp.f(5);

    /**
     * Shows one legend entry as a row holding a clipped box in the entry's colour, followed by its
     * label text.
     */
    private static final void legendItem(LegendEntry legendEntry, Composer composer, int i) {
        int dirty = i;
        Composer composer2 = composer.startRestartGroup(1468386673);
        // Bits 1-3 carry this parameter's change state: a caller passing 0 there means unknown, so
        // the composer compares legendEntry itself and records 4 for different or 2 for same.
        if ((i & 6) == 0) {
            dirty = (composer2.changed(legendEntry) ? 4 : 2) | i;
        }
        // dirty & 3 equals 2 only when the entry is reported unchanged and bit 0, the force bit,
        // is clear; only in that case can the body be skipped.
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1468386673, dirty, -1, "com.example.pregnancy.ui.common.chart.LegendItem (Chart.kt:190)");
            }
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), verticalAlignment, composer2, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.f(composer2, companion);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.d();
            }
            // A layout node is created during the first insertion and reused afterwards. It then
            // receives the measure policy, local map, key hash and modifier computed above, and
            // endNode below must close it.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.b(composer2);
            Updater.f(updater, measurePolicy, node.f());
            Updater.f(updater, localMap, node.h());
            Updater.c(updater, compositeKeyHash, node.c());
            Updater.d(updater, node.a());
            Updater.f(updater, materialized, node.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The swatch modifier chain is padded, sized, clipped and then filled with
            // legendEntry.getColor(), so the fill follows the clip shape.
            BoxKt.Box(BackgroundKt.d(ClipKt.clip(SizeKt.r(PaddingKt.r(companion, Dp.f(8), 0.0F, 0.0F, 0.0F, 14, null), Dp.f(19)), RoundedCornerShapeKt.c(Dp.f(5))),
                    legendEntry.getColor(), null, 2, null), composer2, 0);
            // The label size goes through ComposeUtilsKt.toSp from a dp value, so the text follows
            // the same dp figure used by the layout.
            TextKt.l(legendEntry.getLabel(), PaddingKt.r(companion, Dp.f(6), 0.0F, 0.0F, 0.0F, 14, null), 0L, null, ComposeUtilsKt.toSp(Dp.f(14), composer2, 6),
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 262124);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read state inside this group; otherwise the
        // lambda lets the runtime recompose just this item.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (scopeComposer, scopeChanged) -> legendItemUpdate(legendEntry, i, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * The runtime calls this on recomposition. Setting bit 0 of the original flags forces
     * legendItem to run its body even if the entry compares equal.
     */
    private static final Unit legendItemUpdate(LegendEntry legendEntry, int i, Composer composer, int i2) {
        legendItem(legendEntry, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the x-axis strip: a column holding a divider above a weighted canvas that paints the
     * labels.
     */
    private static final void xAxis(XAxis xAxis, Composer composer, int i) {
        int dirty = i;
        Composer composer2 = composer.startRestartGroup(-699121502);
        if ((i & 6) == 0) {
            dirty = (composer2.changed(xAxis) ? 4 : 2) | i;
        }
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-699121502, dirty, -1, "com.example.pregnancy.ui.common.chart.XAxis (Chart.kt:120)");
            }
            // The measurer is remembered across recompositions, so it counts as one stable key in
            // the draw-lambda cache check below.
            TextMeasurer textMeasurer = TextMeasurerHelperKt.rememberTextMeasurer(0, composer2, 0, 1);
            // Text colour comes from the current Material colour scheme and the size from
            // xAxis.getLabelTextSize(), converted from dp; a theme change yields a new style and
            // so a new draw lambda.
            TextStyle textStyle = new TextStyle(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable).B(), ComposeUtilsKt.toSp(Dp.f(xAxis.getLabelTextSize()), composer2, 0), null, null, null, null,
                    null, 0L, null, null, null, 0L, null, null, null, TextAlign.Companion.a(), 0, 0L, null, null, null, 0, 0, null,
                    16744444, null);
            Modifier.Companion companion = Modifier.Companion;
            // The column is sized with paddingLarge, the same value that insets the y-axis row
            // from the bottom.
            Modifier columnModifier = SizeKt.i(companion, paddingLarge);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer2, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.f(composer2, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.d();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.b(composer2);
            Updater.f(updater, measurePolicy, node.f());
            Updater.f(updater, localMap, node.h());
            Updater.c(updater, compositeKeyHash, node.c());
            Updater.d(updater, node.a());
            Updater.f(updater, materialized, node.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            DividerKt.h(null, Dp.f((float) 0.8), 0L, composer2, 48, 5);
            float offset = xAxis.getOffset();
            // The canvas takes weight 1 in the column, so it fills whatever height is left under
            // the divider.
            Modifier canvasModifier = ColumnScope.weight$default(columnScope, SizeKt.h(companion, 0.0F, 1, null), 1.0F, false, 2, null);
            // Slot bits 1-3 equal to 4 mean the caller reported xAxis as different, so the cached
            // lambda is rebuilt without calling changed on xAxis again.
            boolean xAxisChanged = (dirty & 0xe) == 4;
            // A non-short-circuit OR is used, so every changed call runs and records its slot on
            // each composition, whatever the earlier results.
            boolean invalid = composer2.changed(offset) | xAxisChanged | composer2.changed(textMeasurer) | composer2.changed(textStyle);
            Object drawLabels = composer2.rememberedValue();
            // The draw lambda is rebuilt when any input changed or nothing is stored yet.
            // Otherwise Canvas keeps the same instance and is not asked to redraw needlessly.
            if (invalid || drawLabels == Composer.Companion.getEmpty()) {
                drawLabels = (Function1) drawScope -> drawXLabels(xAxis, offset, textMeasurer, textStyle, (DrawScope) drawScope);
                composer2.updateRememberedValue(drawLabels);
            }
            CanvasKt.Canvas(canvasModifier, (Function1) drawLabels, composer2, 0);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (scopeComposer, scopeChanged) -> xAxisUpdate(xAxis, i, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    // Draws each non-empty x-axis label centered on its slot and vertically centered in the canvas.
    private static final Unit drawXLabels(XAxis xAxis, float offset, TextMeasurer textMeasurer, TextStyle textStyle, DrawScope drawScope) {
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The packed value from the draw scope holds two floats. Its upper 32 bits, reinterpreted
        // as a float, are taken here as the width, and its lower 32 bits are taken as the height
        // further down.
        float width = Float.intBitsToFloat((int) (drawScope.a() >> 32));
        int maxValue = xAxis.getMaxValue();
        float two = 2;
        float step = width / (maxValue + offset * two);
        // The loop is inclusive of maxValue, so it asks the formatter for maxValue + 1 labels; a
        // negative maxValue draws nothing.
        if (maxValue >= 0) {
            int index = 0;
            while (true) {
                String label = (String) xAxis.getLabelFormatter().invoke(index);
                // An empty formatter result means no label for that index; the step slot still
                // exists, so later labels keep their positions.
                if (label.length() != 0) {
                    TextLayoutResult layoutResult = TextMeasurer.b(textMeasurer, label, textStyle, 0, false, 0, 0L, null, null, null, false, 1020, null);
                    // The measured result packs two ints: the upper half is used as text width and
                    // the lower half as text height, both in pixels.
                    int textWidth = (int) (layoutResult.B() >> 32);
                    int textHeight = (int) (layoutResult.B() & 0xffffffffL);
                    // Vertical centring: half the canvas height minus half the text height, with
                    // the height halved by integer division. Height 40 and text height 15 give 20
                    // - 7 = 13.
                    float y = Float.intBitsToFloat((int) (drawScope.a() & 0xffffffffL)) / two - textHeight / 2;
                    // The top-left offset is packed as two float bit patterns, x in the high 32
                    // bits and y in the low 32 bits, with x shifted left by half the text width to
                    // centre it.
                    TextPainterKt.c(drawScope, layoutResult, 0L,
                            Offset.e((long) Float.floatToRawIntBits((index + offset) * step - textWidth / 2.0F) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL), 0.0F, null, null, null, 0, 250, null);
                }
                // The break is tested before the increment, so index never steps past maxValue,
                // even when maxValue is Integer.MAX_VALUE.
                if (index == maxValue) {
                    break;
                }
                index++;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for xAxis; bit 0 forces the canvas column to be rebuilt when the runtime
     * invalidates this scope.
     */
    private static final Unit xAxisUpdate(XAxis xAxis, int i, Composer composer, int i2) {
        xAxis(xAxis, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the x-axis title inside the enclosing column when a title is given.
     */
    private static final void xAxisTitle(ColumnScope columnScope, String title, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(-1836704734);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer2.changed(columnScope) ? 4 : 2);
        } else {
            dirty = i;
        }
        // The title owns slot bits 4-6: 32 means changed and 16 means unchanged. Mask 0x13 below
        // tests both parameters' "same" bits together with the force bit.
        if ((i & 0x30) == 0) {
            dirty |= composer2.changed(title) ? 32 : 16;
        }
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1836704734, dirty, -1, "com.example.pregnancy.ui.common.chart.XAxisTitle (Chart.kt:204)");
            }
            // Each branch opens its own replace group with a distinct key, so switching between a
            // null and a non-null title replaces the text instead of confusing slot positions.
            if (title != null) {
                composer2.startReplaceGroup(612694166);
                // dirty >> 3 & 0xe moves the title's slot from bits 4-6 down to bits 1-3, where
                // the text call expects its first parameter.
                TextKt.l(title, columnScope.align(Modifier.Companion, Alignment.Companion.j()), 0L, null, ComposeUtilsKt.toSp(Dp.f(11), composer2, 6), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer2, dirty >> 3 & 0xe, 0, 262124);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(612826784);
                composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (scopeComposer, scopeChanged) -> xAxisTitleUpdate(columnScope, title, i, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final Unit xAxisTitleUpdate(ColumnScope columnScope, String title, int i, Composer composer, int i2) {
        xAxisTitle(columnScope, title, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Builds the y-axis as a row: a column of labels spread from top to bottom, followed by a
     * divider.
     */
    private static final void yAxis(YAxis yAxis, XAxis xAxis, Composer composer, int i) {
        int dirty = i;
        Composer composer2 = composer.startRestartGroup(-476096623);
        if ((i & 6) == 0) {
            dirty = (composer2.changed(yAxis) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.changed(xAxis) ? 32 : 16;
        }
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-476096623, dirty, -1, "com.example.pregnancy.ui.common.chart.YAxis (Chart.kt:99)");
            }
            // A small x-axis offset puts the edge labels at the plot's edges. In that case an
            // extra 4 dp spacer is added at the bottom of the label column.
            int addBottomSpace = xAxis.getOffset() < 0.5F ? 1 : 0;
            // Tick labels come from axisTicks, the same source gridLines uses to count its
            // dividers, so labels and lines are built from the same tick list.
            List labels = CollectionsKt.z0(axisTicks(yAxis));
            Modifier.Companion companion = Modifier.Companion;
            // Only one inset of paddingLarge is set here, matching the height of the x-axis strip,
            // so the labels stop above it.
            Modifier rowModifier = PaddingKt.r(companion, 0.0F, 0.0F, 0.0F, paddingLarge, 7, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.g();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.l(), composer2, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.f(composer2, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowConstructor = node.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.d();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(rowConstructor);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = Updater.b(composer2);
            Updater.f(rowUpdater, rowPolicy, node.f());
            Updater.f(rowUpdater, rowLocalMap, node.h());
            Updater.c(rowUpdater, rowKeyHash, node.c());
            Updater.d(rowUpdater, node.a());
            Updater.f(rowUpdater, rowMaterialized, node.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label column is given the row's full height, so its weighted spacers share that
            // height.
            Modifier columnModifier = SizeKt.d(companion, 0.0F, 1, null);
            Alignment.Horizontal horizontalAlignment = alignment.j();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), horizontalAlignment, composer2, 48);
            int columnKeyHash = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.f(composer2, columnModifier);
            Function0 columnConstructor = node.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.d();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnConstructor);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = Updater.b(composer2);
            Updater.f(columnUpdater, columnPolicy, node.f());
            Updater.f(columnUpdater, columnLocalMap, node.h());
            Updater.c(columnUpdater, columnKeyHash, node.c());
            Updater.d(columnUpdater, node.a());
            Updater.f(columnUpdater, columnMaterialized, node.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Shifting dirty left by 3 moves yAxis from bits 1-3 into bits 4-6, the second slot of
            // yAxisRemainder. The value 6 marks the column scope as a known stable argument.
            yAxisRemainder(columnScope, yAxis, composer2, dirty << 3 & 0x70 | 6);
            composer2.startReplaceGroup(614002204);
            // Each label in this loop is followed by a weight-1 spacer, so the gaps divide the
            // remaining height equally, as the weight-1 dividers in gridLines do.
            for (String label : (List<String>) CollectionsKt.Z(labels, 1)) {
                yLabel(label, yAxis.getLabelTextSize(), composer2, 0);
                SpacerKt.Spacer(ColumnScope.weight$default(columnScope, Modifier.Companion, 1.0F, false, 2, null), composer2, 0);
            }
            composer2.endReplaceGroup();
            // The final label gets no spacer after it, so it sits at the end of the column.
            yLabel((String) CollectionsKt.o0(labels), yAxis.getLabelTextSize(), composer2, 0);
            // Both branches open a replace group with their own key, so adding or removing the
            // spacer keeps the group structure consistent.
            if (addBottomSpace != 0) {
                composer2.startReplaceGroup(614009384);
                SpacerKt.Spacer(SizeKt.i(Modifier.Companion, Dp.f(4)), composer2, 6);
            } else {
                composer2.startReplaceGroup(1854449591);
            }
            composer2.endReplaceGroup();
            // This ends the label column; the divider that follows is a sibling inside the row,
            // placed next to the labels.
            composer2.endNode();
            DividerKt.k(PaddingKt.p(Modifier.Companion, 0.0F, paddingSmall, 1, null), 0.0F, 0L, composer2, 6, 6);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (scopeComposer, scopeChanged) -> yAxisUpdate(yAxis, xAxis, i, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Restart entry for yAxis, carrying both axis objects and forcing the body with bit 0.
     */
    private static final Unit yAxisUpdate(YAxis yAxis, XAxis xAxis, int i, Composer composer, int i2) {
        yAxis(yAxis, xAxis, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // Adds a weighted spacer for the fractional part of the last axis step.
    private static final void yAxisRemainder(ColumnScope columnScope, YAxis yAxis, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(1983454893);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.changed(columnScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.changed(yAxis) ? 32 : 16;
        }
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1983454893, dirty, -1, "com.example.pregnancy.ui.common.chart.YAxisRemainer (Chart.kt:243)");
            }
            // The span is divided as floats. A zero step turns this into infinity or NaN, and the
            // remainder then fails the > 0 test, so no spacer is added.
            float steps = (yAxis.getMaxValue() - yAxis.getMinValue()) / yAxis.getStep();
            float remainder = steps - (int) steps;
            if (remainder > 0.0F) {
                // Distinct replace-group keys for the spacer and empty branches keep the slot
                // table aligned when the remainder moves between zero and non-zero.
                composer2.startReplaceGroup(-1055168860);
                SpacerKt.Spacer(ColumnScope.weight$default(columnScope, Modifier.Companion, remainder, false, 2, null), composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1055121771);
                composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (scopeComposer, scopeChanged) -> yAxisRemainderUpdate(columnScope, yAxis, i, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final Unit yAxisRemainderUpdate(ColumnScope columnScope, YAxis yAxis, int i, Composer composer, int i2) {
        yAxisRemainder(columnScope, yAxis, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows the y-axis title above the chart grid when one is given; a null title composes nothing
     * but an empty group.
     */
    public static final void yAxisTitle(String title, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(1211010771);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer2.changed(title) ? 4 : 2);
        } else {
            dirty = i;
        }
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1211010771, dirty, -1, "com.example.pregnancy.ui.common.chart.YAxisTitle (Chart.kt:215)");
            }
            if (title != null) {
                composer2.startReplaceGroup(-503346312);
                // dirty & 0xe passes the title's change state through. 0x30 marks the modifier
                // slot as static, because the padding modifier is built the same way every time.
                TextKt.l(title, PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.f(16), 7, null), 0L, null, ComposeUtilsKt.toSp(Dp.f(11), composer2, 6),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, dirty & 0xe | 0x30, 0,
                        262124);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-503201201);
                composer2.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (scopeComposer, scopeChanged) -> yAxisTitleUpdate(title, i, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    private static final Unit yAxisTitleUpdate(String title, int i, Composer composer, int i2) {
        yAxisTitle(title, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows one y-axis tick label as text; f is the label size in dp, converted through
     * ComposeUtilsKt.toSp.
     */
    private static final void yLabel(String str, float f, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(756703302);
        int dirty;
        if ((i & 6) == 0) {
            dirty = i | (composer2.changed(str) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // The float size takes slot bits 4-6, so a new size alone is enough to recompose the
            // label.
            dirty |= composer2.changed(f) ? 32 : 16;
        }
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(756703302, dirty, -1, "com.example.pregnancy.ui.common.chart.YLabel (Chart.kt:168)");
            }
            // dirty & 0xe forwards the text's change state, and 0x30 marks the constant modifier
            // chain as static.
            TextKt.l(str, SizeKt.A(PaddingKt.r(Modifier.Companion, 0.0F, 0.0F, Dp.f(6), 0.0F, 11, null), null, false, 3, null), 0L, null,
                    ComposeUtilsKt.toSp(Dp.f(f), composer2, 0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                    dirty & 0xe | 0x30, 0, 262124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (scopeComposer, scopeChanged) -> yLabelUpdate(str, f, i, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Restart entry for yLabel, forcing a rerun with bit 0 set.
     */
    private static final Unit yLabelUpdate(String str, float f, int i, Composer composer, int i2) {
        yLabel(str, f, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    // Formatted tick labels from min to max (with 1% tolerance) in step increments.
    private static final List axisTicks(YAxis yAxis) {
        List axisTicksList = new ArrayList<>();
        float value = yAxis.getMinValue();
        // The tolerance scales with maxValue, not with the step. The loop advances only by adding
        // the step, so it needs a positive step to end.
        double tolerance = yAxis.getMaxValue() * 0.01;
        for (; value <= yAxis.getMaxValue() + tolerance; value += yAxis.getStep()) {
            axisTicksList.add(yAxis.getLabelsFormatter().invoke(Float.valueOf(value)));
        }
        return axisTicksList;
    }

    /**
     * Public entry point. i2 marks which arguments fall back to defaults: bit 0 for modifier, bit
     * 4 for legendList and bit 5 for backgroundColor. i carries the caller's change flags in 3-bit
     * slots, one per parameter, in declaration order.
     */
    public static final void chart(Modifier modifier,
                                   List<ChartDataSet> list,
                                   XAxis xAxis,
                                   YAxis yAxis,
                                   List<LegendEntry> legendList,
                                   long backgroundColor,
                                   Composer composer,
                                   int i,
                                   int i2) {
        int dirty = i;
        // The data sets and both axes are checked up front, so a null fails at once instead of
        // during layout or drawing.
        Intrinsics.checkNotNullParameter(list, "dataSets");
        Intrinsics.checkNotNullParameter(xAxis, "xAxis");
        Intrinsics.checkNotNullParameter(yAxis, "yAxis");
        Composer composer2 = composer.startRestartGroup(369462385);
        int modifierDefault = i2 & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked static (6), since it is replaced by
            // Modifier.Companion below and needs no comparison.
            dirty = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        if ((i & 0x30) == 0) {
            // Lists are compared with changedInstance, so a list with equal contents but a new
            // instance still counts as changed.
            dirty |= composer2.changedInstance(list) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.changed(xAxis) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer2.changed(yAxis) ? 2048 : 1024;
        }
        int legendDefault = i2 & 0x10;
        List legendList2;
        if (legendDefault != 0) {
            dirty |= 0x6000;
            legendList2 = legendList;
        } else if ((i & 0x6000) == 0) {
            legendList2 = legendList;
            dirty |= composer2.changedInstance(legendList) ? 16384 : 8192;
        } else {
            legendList2 = legendList;
        }
        if ((i & 0x30000) == 0) {
            int colorBits;
            // A defaulted colour is never compared here: it gets the "same" code 65536, and its
            // bits are cleared below once the theme value is known.
            if ((i2 & 0x20) == 0 && composer2.changed(backgroundColor)) {
                colorBits = 131072;
            } else {
                colorBits = 65536;
            }
            dirty |= colorBits;
        }
        // 0x12493 selects the force bit and the "same" bit of each of the six slots. The body may
        // skip only when all six report unchanged and bit 0 is clear.
        if (composer2.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composer2.startDefaults();
            // On a forced restart with valid defaults, the defaults group is skipped. The
            // modifier, legend list and colour passed in, already resolved by an earlier run, are
            // kept as they are.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((i2 & 0x20) != 0) {
                    // Clearing slot bits 16-18 turns the colour's state back to unknown, because
                    // the value came from the theme and not from the caller.
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (legendDefault != 0) {
                    legendList2 = CollectionsKt.n();
                }
                if ((i2 & 0x20) != 0) {
                    // The default background is read from the current Material colour scheme
                    // through ThemeColors.getScreenBackground, so it follows theme changes.
                    backgroundColor = ThemeColors.getScreenBackground(MaterialTheme.INSTANCE.getColorScheme(composer2, MaterialTheme.$stable));
                    dirty &= ~0x70000;
                }
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(369462385, dirty, -1, "com.example.pregnancy.ui.common.chart.Chart (Chart.kt:52)");
            }
            // The content lambda is remembered under a fixed key and captures list, yAxis and
            // xAxis. chartGrid receives a stable instance, and its tracked body recomposes when
            // those values change.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(568309629, true,
                    (Function2) (contentComposer, contentChanged) -> chartContent(list, yAxis, xAxis, (Composer) contentComposer, (Integer) contentChanged), composer2, 54);
            // This regroups the slots into chartGrid's parameter order. dirty >> 6 moves xAxis
            // from bits 7-9 to 1-3, yAxis from 10-12 to 4-6, and legendList from 13-15 to 7-9.
            // dirty << 9 moves the modifier from 1-3 to 10-12, dirty >> 3 moves the colour from
            // 16-18 to 13-15, and 0x30000 marks the content as static.
            int shifted = dirty >> 6;
            chartGrid(xAxis, yAxis, legendList2, modifier2, backgroundColor, content, composer2,
                    shifted & 0x380 | (shifted & 0xe | 0x30000 | shifted & 0x70) | dirty << 9 & 0x1c00 | dirty >> 3 & 0xe000, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved values are captured so that a restart passes them back. Because a
            // restart sets bit 0, the skip path at the defaults group keeps them instead of
            // resolving defaults again.
            Modifier finalModifier = modifier2;
            List finalLegendList = legendList2;
            long finalBackgroundColor = backgroundColor;
            endRestartGroup.updateScope((Function2) (scopeComposer, scopeChanged) -> chartUpdate(finalModifier, list, xAxis, yAxis, finalLegendList, finalBackgroundColor, i, i2, (Composer) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    /**
     * Lays out the chart: title, a weighted row with the y-axis and the plot column, then the
     * x-axis title and legend. In i2, bit 3 defaults the modifier and bit 5 defaults the content.
     */
    private static final void chartGrid(XAxis xAxis, YAxis yAxis, List list, Modifier modifier, long color, Function2 content, Composer composer, int i, int i2) {
        int dirty = i;
        Composer composer2 = composer.startRestartGroup(28306026);
        if ((i & 6) == 0) {
            dirty = (composer2.changed(xAxis) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.changed(yAxis) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.changedInstance(list) ? 256 : 128;
        }
        int modifierDefault = i2 & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((i & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((i & 0x6000) == 0) {
            // color takes slot bits 13-15; 16384 means changed and 8192 means unchanged.
            dirty |= composer2.changed(color) ? 16384 : 8192;
        }
        int contentDefault = i2 & 0x20;
        Function2 content2;
        if (contentDefault != 0) {
            dirty |= 0x30000;
            content2 = content;
        } else if ((0x30000 & i) == 0) {
            content2 = content;
            dirty |= composer2.changedInstance(content) ? 131072 : 65536;
        } else {
            content2 = content;
        }
        if (composer2.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (contentDefault != 0) {
                // Without supplied content, the lambda held by ComposableSingletons$ChartKt is
                // used in its place.
                content2 = ComposableSingletons$ChartKt.INSTANCE.getLambda$2026358337$app_release();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(28306026, dirty, -1, "com.example.pregnancy.ui.common.chart.ChartGrid (Chart.kt:80)");
            }
            // The colour's slot, moved down to bits 4-6, is taken from this value later when
            // calling gridLines.
            int shifted9 = dirty >> 9;
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.h();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.k(), composer2, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.f(composer2, modifier2);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnConstructor = node.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.d();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(columnConstructor);
            } else {
                composer2.useNode();
            }
            Composer columnUpdater = Updater.b(composer2);
            Updater.f(columnUpdater, columnPolicy, node.f());
            Updater.f(columnUpdater, columnLocalMap, node.h());
            Updater.c(columnUpdater, columnKeyHash, node.c());
            Updater.d(columnUpdater, node.a());
            Updater.f(columnUpdater, columnMaterialized, node.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The y-axis title is the first child of the outer column, above the weighted row.
            yAxisTitle(yAxis.getTitle(), composer2, 0);
            Modifier.Companion companion = Modifier.Companion;
            // Weight 1 gives the row all the height left after the title, the x-axis title and the
            // legend are measured.
            Modifier rowModifier = ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.g(), alignment.l(), composer2, 0);
            int rowKeyHash = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.f(composer2, rowModifier);
            Function0 rowConstructor = node.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.d();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(rowConstructor);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = Updater.b(composer2);
            Updater.f(rowUpdater, rowPolicy, node.f());
            Updater.f(rowUpdater, rowLocalMap, node.h());
            Updater.c(rowUpdater, rowKeyHash, node.c());
            Updater.d(rowUpdater, node.a());
            Updater.f(rowUpdater, rowMaterialized, node.g());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // dirty >> 3 & 0xe moves yAxis from bits 4-6 to bits 1-3, the first slot of both yAxis
            // and gridLines.
            int shifted3 = dirty >> 3;
            int yAxisBits = shifted3 & 0xe;
            // dirty << 3 & 0x70 moves xAxis from bits 1-3 into yAxis's second slot, bits 4-6.
            yAxis(yAxis, xAxis, composer2, dirty << 3 & 0x70 | yAxisBits);
            // The plot column is inset by paddingSmall, the same value as the y-axis divider, so
            // grid and divider line up.
            Modifier innerColumnModifier = PaddingKt.p(companion, 0.0F, paddingSmall, 1, null);
            MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), composer2, 0);
            int innerColumnKeyHash = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap innerColumnLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier innerColumnMaterialized = ComposedModifierKt.f(composer2, innerColumnModifier);
            Function0 innerColumnConstructor = node.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.d();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(innerColumnConstructor);
            } else {
                composer2.useNode();
            }
            Composer innerColumnUpdater = Updater.b(composer2);
            Updater.f(innerColumnUpdater, innerColumnPolicy, node.f());
            Updater.f(innerColumnUpdater, innerColumnLocalMap, node.h());
            Updater.c(innerColumnUpdater, innerColumnKeyHash, node.c());
            Updater.d(innerColumnUpdater, node.a());
            Updater.f(innerColumnUpdater, innerColumnMaterialized, node.g());
            // The plot box takes weight 1 inside the inner column, so the x-axis strip below keeps
            // its fixed size and the box gets the rest.
            Modifier boxModifier = ColumnScope.weight$default(columnScope, companion, 1.0F, false, 2, null);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.o(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.f(composer2, boxModifier);
            Function0 boxConstructor = node.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.d();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(boxConstructor);
            } else {
                composer2.useNode();
            }
            Composer boxUpdater = Updater.b(composer2);
            Updater.f(boxUpdater, boxPolicy, node.f());
            Updater.f(boxUpdater, boxLocalMap, node.h());
            Updater.c(boxUpdater, boxKeyHash, node.c());
            Updater.d(boxUpdater, node.a());
            Updater.f(boxUpdater, boxMaterialized, node.g());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Grid lines are composed before the content in the same box, so the data series are
            // drawn over them.
            gridLines(yAxis, color, composer2, yAxisBits | shifted9 & 0x70);
            // dirty >> 15 & 0xe moves the content slot from bits 16-18 down to 1-3 for the
            // lambda's own change check.
            content2.invoke(composer2, dirty >> 15 & 0xe);
            // This closes the plot box. The x-axis that follows is a sibling of the box, under it
            // in the inner column.
            composer2.endNode();
            xAxis(xAxis, composer2, dirty & 0xe);
            // Two closes follow: first the inner plot column, then the weighted row.
            composer2.endNode();
            composer2.endNode();
            // Passing 6 marks the column scope as static, while the title's slot stays 0, so
            // xAxisTitle compares it itself.
            xAxisTitle(columnScope, xAxis.getTitle(), composer2, 6);
            // shifted3 & 0x70 moves the legend list's slot from bits 7-9 into bits 4-6 for legend;
            // the trailing 6 marks the scope as static.
            legend(columnScope, list, composer2, shifted3 & 0x70 | 6);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            Function2 finalContent = content2;
            endRestartGroup.updateScope((Function2) (scopeComposer, scopeChanged) -> chartGridUpdate(xAxis, yAxis, list, finalModifier, color, finalContent, i, i2, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Restart entry for chartGrid. It passes the original i2, so the default bits for the modifier
     * and content still apply on the rerun.
     */
    private static final Unit chartGridUpdate(XAxis xAxis, YAxis yAxis, List list, Modifier modifier, long color, Function2 content, int i, int i2, Composer composer, int i3) {
        chartGrid(xAxis, yAxis, list, modifier, color, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Body of the remembered content lambda: a full-size box holding one series composable per
     * data set, dispatched by runtime type.
     */
    private static final Unit chartContent(List list, YAxis yAxis, XAxis xAxis, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(568309629, i, -1, "com.example.pregnancy.ui.common.chart.Chart.<anonymous> (Chart.kt:61)");
            }
            Modifier fillMaxSize = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.o(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.f(composer, fillMaxSize);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            if (composer.getApplier() == null) {
                ComposablesKt.d();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.b(composer);
            Updater.f(updater, boxPolicy, node.f());
            Updater.f(updater, localMap, node.h());
            Updater.c(updater, compositeKeyHash, node.c());
            Updater.d(updater, node.a());
            Updater.f(updater, materialized, node.g());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composer.startReplaceGroup(1531124754);
            // Each branch opens a replace group with its own key. Reordering or retyping data sets
            // swaps whole groups instead of reusing mismatched slots.
            for (ChartDataSet series : (List<ChartDataSet>) list) {
                if (series instanceof BarDataSet) {
                    composer.startReplaceGroup(1531127653);
                    // Bar series receive only the y-axis maximum to scale against.
                    BarSeries.drawBarSeries((BarDataSet) series, yAxis.getMaxValue(), composer, 0);
                    composer.endReplaceGroup();
                    continue;
                }
                if (series instanceof SeriesData) {
                    composer.startReplaceGroup(1531130023);
                    // Line series receive the x maximum and both y bounds, so they can map points
                    // across the full ranges of both axes.
                    LineSeriesKt.lineSeries((SeriesData) series, xAxis.getMaxValue(), yAxis.getMaxValue(), yAxis.getMinValue(), composer, 0);
                    composer.endReplaceGroup();
                    continue;
                }
                // Other data set types compose nothing but still get a group, keeping the group
                // sequence in step with the list.
                composer.startReplaceGroup(220473663);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit chartUpdate(Modifier modifier,
                                          List list,
                                          XAxis xAxis,
                                          YAxis yAxis,
                                          List legendList,
                                          long j,
                                          int i,
                                          int i2,
                                          Composer composer,
                                          int i3) {
        chart(modifier, list, xAxis, yAxis, legendList, j, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Draws horizontal grid spacing: a yAxisRemainder spacer, then one weight-1 divider for each
     * gap between ticks. With ticks 0, 3, 6 and 9 over 0 to 10, that is 3 dividers plus a 0.333
     * spacer, a total weight of 3.333, which equals (10 - 0) / 3.
     */
    private static final void gridLines(YAxis yAxis, long color, Composer composer, int i) {
        int dirty = i;
        Composer composer2 = composer.startRestartGroup(-829242086);
        if ((i & 6) == 0) {
            dirty = (composer2.changed(yAxis) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.changed(color) ? 32 : 16;
        }
        int index = 0;
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-829242086, dirty, -1, "com.example.pregnancy.ui.common.chart.GridLines (Chart.kt:153)");
            }
            // Only the count of formatted ticks is used here; the labels are built again by yAxis
            // from the same function.
            int size = axisTicks(yAxis).size();
            Modifier fillMaxSize = SizeKt.f(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.h(), Alignment.Companion.k(), composer2, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.b(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.f(composer2, fillMaxSize);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.b();
            if (composer2.getApplier() == null) {
                ComposablesKt.d();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.b(composer2);
            Updater.f(updater, columnPolicy, node.f());
            Updater.f(updater, localMap, node.h());
            Updater.c(updater, compositeKeyHash, node.c());
            Updater.d(updater, node.a());
            Updater.f(updater, materialized, node.g());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            int shifted = dirty << 3;
            yAxisRemainder(columnScope, yAxis, composer2, shifted & 0x70 | 6);
            composer2.startReplaceGroup(-1142721093);
            // One divider fewer than the tick count. An empty tick list gives -1, and the loop
            // then adds nothing.
            int lineCount = size - 1;
            for (; index < lineCount; index++) {
                // shifted & 0x380 moves the colour's slot from bits 4-6 to 7-9, the divider call's
                // third parameter. 0x30 marks the 0.5 dp thickness as static.
                DividerKt.h(ColumnScope.weight$default(columnScope, Modifier.Companion, 1.0F, false, 2, null), Dp.f((float) 0.5), color, composer2, shifted & 0x380 | 0x30, 0);
            }
            composer2.endReplaceGroup();
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (scopeComposer, scopeChanged) -> gridLinesUpdate(yAxis, color, i, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Restart entry for gridLines, forcing a rerun with bit 0 set.
     */
    private static final Unit gridLinesUpdate(YAxis yAxis, long color, int i, Composer composer, int i2) {
        gridLines(yAxis, color, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Shows legend entries in a wrapping flow row, placed within the enclosing column, or nothing
     * when the list is empty.
     */
    private static final void legend(ColumnScope columnScope, List legendList, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(1461874305);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer2.changed(columnScope) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.changedInstance(legendList) ? 32 : 16;
        }
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1461874305, dirty, -1, "com.example.pregnancy.ui.common.chart.Legend (Chart.kt:178)");
            }
            // The empty path ends the trace and the restart group itself before returning early,
            // so the composer's groups stay balanced, and it still registers a restart lambda so
            // that a later non-empty list can appear.
            if (legendList.isEmpty()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope emptyRestartGroup = composer2.endRestartGroup();
                if (emptyRestartGroup != null) {
                    emptyRestartGroup.updateScope((Function2) (scopeComposer, scopeChanged) -> legendSkippedUpdate(columnScope, legendList, i, (Composer) scopeComposer, (Integer) scopeChanged));
                }
                return;
            }
            // The row content is a remembered lambda under a fixed key that reads legendList, so
            // the entries are built inside the flow row's own scope.
            FlowLayoutKt.FlowRow(PaddingKt.p(columnScope.align(Modifier.Companion, Alignment.Companion.j()), 0.0F, Dp.f(4), 1, null), null, null, null, 0, 0,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1283043430, true,
                    (Function3) (flowRowScope, contentComposer, contentChanged) -> legendContent(legendList, (FlowRowScope) flowRowScope, (Composer) contentComposer,
                    (Integer) contentChanged), composer2, 54), composer2, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope((Function2) (scopeComposer, scopeChanged) -> legendUpdate(columnScope, legendList, i, (Composer) scopeComposer, (Integer) scopeChanged));
    }

    /**
     * Restart entry registered on the empty-list path; it reruns legend with bit 0 set, just as
     * legendUpdate does.
     */
    private static final Unit legendSkippedUpdate(ColumnScope columnScope, List list, int i, Composer composer, int i2) {
        legend(columnScope, list, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Body of the flow row: one legendItem per entry, in list order, each passed flags 0 so it
     * compares its entry itself.
     */
    private static final Unit legendContent(List list, FlowRowScope flowRowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // The body may skip only when bit 4 is set and bit 0, the force bit, is clear.
        if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1283043430, i, -1, "com.example.pregnancy.ui.common.chart.Legend.<anonymous> (Chart.kt:183)");
            }
            for (LegendEntry legendEntry : (List<LegendEntry>) list) {
                legendItem(legendEntry, composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the normal legend path, forcing a rerun with bit 0 set.
     */
    private static final Unit legendUpdate(ColumnScope columnScope, List list, int i, Composer composer, int i2) {
        legend(columnScope, list, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
