/*
 * Draws one chart series on a Canvas and shows a tooltip for a tapped point. lineSeries composes a
 * box around the Canvas, whose draw lambda, drawSeries, sorts the data by key, builds the curve
 * and its fill, paints the markers and writes every point's position into the points state.
 * SeriesPointerHandler reads that state on a tap and writes selectedIndex, and the next
 * composition looks up the matching point to place dashedVerticalDivider and ChartTooltip there.
 * Both states are remembered once per call site, so positions exist only after the first draw, and
 * a selection lasts until a tap or the lambda given to ChartTooltip clears it.
 */
package chart;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import Z.a3_2;

import a1.y1_2;
import a1.z1_2;


import app.ui.common.ComposeUtilsKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.SolidColor;
import y0.X_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members; the states it reads and writes are passed in by lineSeries rather
 * than stored here.
 */
public abstract class LineSeriesKt {
    /**
     * Restart entry for dashedVerticalDivider: the composer calls it with a fresh Composer to
     * recompose just this group, and i | 1 sets the low bit that the body hands to shouldExecute
     * as i3 & 1.
     */
    private static final Unit dashedVerticalDivider$lambda$8(Modifier modifier, long j, int i, int i2, Composer composer, int i3) {
        dashedVerticalDivider(modifier, j, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    /**
     * Composable that draws a dashed vertical line in colour j. Bit 1 of i2 marks modifier as not
     * supplied, and each bit pair in i says whether that argument is already known to be changed
     * or unchanged; when it is not, the body asks the composer and records 4 or 2 for modifier and
     * 32 or 16 for j.
     */
    public static final void dashedVerticalDivider(Modifier modifier, final long j, Composer composer, final int i, final int i2) {
        Composer composer2;
        int i3;
        Modifier modifier2;
        Composer startRestartGroup = composer.startRestartGroup(22864717);
        // With the default flag set, modifier's pair is forced to 6, so no changed() check runs
        // for it and Modifier.Companion replaces it below.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = (startRestartGroup.changed(modifier2) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        // Same for j: 32 when it differs from the last pass, 16 when it is equal.
        if ((i & 48) == 0) {
            i3 |= startRestartGroup.changed(j) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 and the low bit of each pair; it equals 18 only when both pairs have
        // that low bit set, as the 2 and 16 from unchanged checks do, and bit 0 is clear, and only
        // then may the composer skip the body.
        if (startRestartGroup.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            // Modifier.Companion is used when bit 1 of i2 is set; the restart lambda later
            // receives this resolved value.
            Modifier modifier3 = (i2 & 1) != 0 ? Modifier.Companion : modifier2;
            if (ComposerKt.isTraceInProgress()) {
                // Trace events are emitted only while a trace is running; the matching
                // traceEventEnd follows the Canvas call.
                ComposerKt.traceEventStart(22864717, i3, -1, "com.example.pregnancy.ui.common.chart.DashedVerticalDivider (LineSeries.kt:262)");
            }
            // The draw lambda only depends on the color, so it is recreated when the color bits changed
            boolean changed = (i3 & 112) == 32;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // rememberedValue is read on every pass to keep the slot order; a new lambda replaces
            // it when j's pair says changed, or on first composition, when the slot is Empty.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return LineSeriesKt.dashedVerticalDivider$lambda$6$lambda$5(j, (DrawScope) obj);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Only modifier's bits (i3 & 14) are forwarded; Canvas checks the draw lambda itself,
            // whose instance is new only when j changed.
            CanvasKt.Canvas(modifier3, (Function1) rememberedValue, startRestartGroup, i3 & 14);
            composer2 = startRestartGroup;
            modifier2 = modifier3;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass skipToGroupEnd leaves the previous output in place, and the
            // caller's own modifier is kept for the restart lambda.
            composer2 = startRestartGroup;
            composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        // endRestartGroup returns null when no restart is needed; otherwise the scope gets a
        // lambda that re-enters dashedVerticalDivider with the same j, i and i2 and the resolved
        // modifier.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier4 = modifier2;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return LineSeriesKt.dashedVerticalDivider$lambda$8(modifier4, j, i, i2, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Replaces the whole list held by the points state; drawSeries calls it once per draw with
     * freshly built positions.
     */
    private static final void setPoints(MutableState<List<SymptomInfoEntity>> selectedItemState, List<SymptomInfoEntity> list) {
        selectedItemState.setValue(list);
    }

    /**
     * Null means nothing is selected; any other value is a data key taken from
     * SymptomInfoEntity.getIndex.
     */
    private static final Integer getSelectedIndex(MutableState<Integer> selectedItemState) {
        return (Integer) selectedItemState.getValue();
    }

    private static final void setSelectedIndex(MutableState<Integer> selectedItemState, Integer num) {
        selectedItemState.setValue(num);
    }

    /**
     * Paints the area under the curve with the series fill: a SolidColor brush for Solid, a
     * two-colour brush for Gradient, and nothing for any other fill or a null one, because the
     * brush then stays null.
     */
    private static final void drawBrushBackground(DrawScope drawScope, Path path, SeriesData seriesData) {
        SeriesFill fill = seriesData.getFill();
        Brush solidColor = null;
        if (fill instanceof SeriesFill.Solid) {
            solidColor = new SolidColor(((SeriesFill.Solid) fill).getColor(), null);
        } else if (fill instanceof SeriesFill.Gradient) {
            Color[] colors = new Color[2];
            SeriesFill.Gradient gradient = (SeriesFill.Gradient) fill;
            // getAngle is taken in degrees; the radians feed cos and sin, so 0 spreads the
            // gradient along x and 90 along y.
            double toRadians = Math.toRadians(gradient.getAngle());
            // Half the length of the gradient line, based on the shorter side of the canvas
            float radius = (float) Math.sqrt((float) Math.pow(Math.min(Float.intBitsToFloat((int) (drawScope.a() >> 32)),
                    Float.intBitsToFloat((int) (drawScope.a() & 4294967295L))) * 2, 2)) / 2.0f;
            float cos = (float) Math.cos(toRadians) * radius;
            float sin = (float) Math.sin(toRadians) * radius;
            // The start is the point packed in J1() moved back by (cos, sin) and the end is moved
            // forward by the same amount, so the gradient spans twice the radius through that
            // point; at 0 degrees and radius 200 the ends lie 200 to either side on x.
            float f = Float.intBitsToFloat((int) (drawScope.J1() >> 32)) - cos;
            float intBitsToFloat4 = Float.intBitsToFloat((int) (drawScope.J1() & 4294967295L)) - sin;
            // The raw int bits are sign-extended into the long, but the shift by 32 pushes those
            // extension bits out, leaving x alone in the upper half.
            long startX = Float.floatToRawIntBits(f);
            // y is masked to its low 32 bits before the OR; unmasked, a negative y such as -1f,
            // whose sign bit is set, would sign-extend and overwrite every bit of x.
            long packOffset = Offset.e((Float.floatToRawIntBits(intBitsToFloat4) & 4294967295L) | (startX << 32));
            float endX = Float.intBitsToFloat((int) (drawScope.J1() >> 32)) + cos;
            float endY = Float.intBitsToFloat((int) (drawScope.J1() & 4294967295L)) + sin;
            // Here the (long) cast comes before the shift; shifting the int first would lose x,
            // because Java int shifts use only the low 5 bits of the count, making << 32 a no-op.
            long packOffset2 = Offset.e(((long) Float.floatToRawIntBits(endX) << 32) | (Float.floatToRawIntBits(endY) & 4294967295L));
            Brush.Companion companion = Brush.Companion;
            colors[0] = Color.i(gradient.getStart());
            colors[1] = Color.i(gradient.getEnd());
            solidColor = Brush.Companion.e(companion, CollectionsKt.listOf(colors), packOffset, packOffset2, 0, 8, null);
        }
        if (solidColor != null) {
            // Fill.INSTANCE is passed as the style, so the path's interior is painted with the
            // brush rather than its outline.
            DrawScope.f0(drawScope, path, solidColor, 0.0f, Fill.INSTANCE, null, 0, 52, null);
        }
    }

    /**
     * Restart entry for lineSeries; as with the divider, i2 | 1 sets the low bit that becomes i3 &
     * 1 in shouldExecute.
     */
    private static final Unit lineSeries$lambda$1(SeriesData seriesData, int i, float f, float f2, int i2, Composer composer, int i3) {
        lineSeries(seriesData, i, f, f2, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draw lambda for the divider: only j, captured from dashedVerticalDivider, varies between
     * instances, which is why that composable keys its remembered lambda on j's change bits alone.
     */
    private static final Unit dashedVerticalDivider$lambda$6$lambda$5(long j, DrawScope Canvas) {
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // Intervals of 8 and 5 Dp, each passed through e1, with phase 0, so the pattern begins
        // with a dash at the first offset.
        PathEffect pathEffect = PathEffect.Companion.dashPathEffect(new float[]{Canvas.e1(Dp.f(8)), Canvas.e1(Dp.f(5))}, 0.0f);
        // Both ends share x = the high float of Canvas.a() divided by 2 and run from y 0 to the
        // low float; values 40 and 300 give (20, 0) and (20, 300).
        float intBitsToFloat = Float.intBitsToFloat((int) (Canvas.a() >> 32));
        float half = 2;
        long startX = Float.floatToRawIntBits(intBitsToFloat / half);
        long packOffset = Offset.e((Float.floatToRawIntBits(0.0f) & 4294967295L) | (startX << 32));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (Canvas.a() >> 32)) / half;
        float intBitsToFloat4 = Float.intBitsToFloat((int) (Canvas.a() & 4294967295L));
        DrawScope.f1(Canvas, j, packOffset,
                Offset.e(((long) Float.floatToRawIntBits(intBitsToFloat3) << 32) | (Float.floatToRawIntBits(intBitsToFloat4) & 4294967295L)),
                Float.intBitsToFloat((int) (Canvas.a() >> 32)), 0, pathEffect, 0.0f, null, 0, 464, null);
        return Unit.INSTANCE;
    }

    /**
     * Composable entry: i is the number of x slots, f the top and f2 the bottom of the value
     * range, as drawSeries uses them. Each argument gets a bit pair in i3, 4 or 2 for seriesData
     * by instance, 32 or 16 for i, 256 or 128 for f and 2048 or 1024 for f2, unless the caller's
     * i2 already fixed that pair.
     */
    public static final void lineSeries(final SeriesData seriesData, final int i, final float f, final float f2, Composer composer, final int i2) {
        int i3 = i2;
        // A null seriesData is rejected before startRestartGroup, so no group is left open.
        Intrinsics.checkNotNullParameter(seriesData, "dataset");
        Composer startRestartGroup = composer.startRestartGroup(1892241959);
        if ((i2 & 6) == 0) {
            i3 = (startRestartGroup.changedInstance(seriesData) ? 4 : 2) | i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= startRestartGroup.changed(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= startRestartGroup.changed(f) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= startRestartGroup.changed(f2) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bit of all four pairs; 1170 = 2 | 16 | 128 | 1024 holds
        // when every pair has its low bit set, as unchanged checks give, and bit 0 is clear, the
        // only case in which the body may be skipped.
        if (startRestartGroup.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1892241959, i3, -1, "com.example.pregnancy.ui.common.chart.LineSeries (LineSeries.kt:56)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Color color = null;
            Modifier fillMaxSize = SizeKt.f(companion, 0.0f, 1, null);
            // Everything the outer box node needs is gathered before the node is opened: the
            // measure policy with Alignment.Companion.o(), a hash of the long from
            // ComposablesKt.b, the current local map and the materialized modifier.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.o(), false);
            int hashCode = Long.hashCode(ComposablesKt.b(startRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(startRestartGroup, fillMaxSize);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.b();
            if (startRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // The node is created on first composition, while inserting, and reused on later
            // passes, so the Updater calls below run against the same node; the endNode after the
            // tooltip branch closes it, with the Canvas and the tooltip box as its children.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer create = Updater.b(startRestartGroup);
            Updater.f(create, measurePolicy, nodeCompanion.f());
            Updater.f(create, currentCompositionLocalMap, nodeCompanion.h());
            Updater.c(create, hashCode, nodeCompanion.c());
            Updater.d(create, nodeCompanion.a());
            Updater.f(create, materialize, nodeCompanion.g());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Keys are Integer positions and values Float readings, as drawSeries casts them; the
            // map instance is also a key of the draw lambda.
            final LinkedHashMap map = seriesData.getData();
            Object rememberedValue = startRestartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Remembered once with an empty list and no key, so it outlives changes to seriesData;
            // drawSeries overwrites it on every draw.
            if (rememberedValue == composerCompanion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(CollectionsKt.emptyList(), null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final MutableState points = (MutableState) rememberedValue;
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // Selection starts null; only SeriesPointerHandler and the lambda handed to
            // ChartTooltip write to this state.
            if (rememberedValue2 == composerCompanion.getEmpty()) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            final MutableState selectedIndex = (MutableState) rememberedValue2;
            final y1_2 scrollState = z1_2.a(0, startRestartGroup, 0, 1);
            Modifier fillMaxSize2 = SizeKt.f(companion, 0.0f, 1, null);
            boolean hasTooltip = seriesData.getTooltip() != null;
            // The pointer lambda is rebuilt when seriesData changes by identity, so
            // SeriesPointerHandler reads the current marker, while both states keep their identity
            // across rebuilds.
            boolean changedInstance = startRestartGroup.changedInstance(seriesData);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue3 == composerCompanion.getEmpty()) {
                rememberedValue3 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return LineSeriesKt.lineSeries$lambda$7$lambda$0(seriesData, points, selectedIndex, (Modifier) obj);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // Tap handling is only attached when the series has a tooltip
            Modifier conditional = ComposeUtilsKt.chooseModifier(fillMaxSize2, hasTooltip, (Function1) rememberedValue3, null);
            // Non-short-circuit | is needed: each changed and changedInstance call reads and
            // updates its own slot, so all of them must run on every pass in the same order. The
            // masked tests against 32, 256 and 2048 mean i, f or f2 was found changed this pass.
            boolean changed = (i3 & 112) == 32 | startRestartGroup.changedInstance(seriesData) | (i3 & 896) == 256
                    | (i3 & 7168) == 2048 | startRestartGroup.changedInstance(map) | startRestartGroup.changed(scrollState);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue4 == composerCompanion.getEmpty()) {
                rememberedValue4 = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        // drawSeries runs in the draw phase, not during composition, and writes
                        // points from there; a later composition then sees the new positions.
                        return LineSeriesKt.drawSeries(i, seriesData, f, f2, map, points, scrollState, (DrawScope) obj);
                    }
                };
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            CanvasKt.Canvas(conditional, (Function1) rememberedValue4, startRestartGroup, 0);
            // num is read once and captured by both the tooltip content and the movable group key,
            // so both refer to the same selection for this pass.
            final Integer num = getSelectedIndex(selectedIndex);
            // Linear search for the first point whose getIndex equals the selection: with points
            // keyed 3, 5 and 7 and selection 5 it stops at the second. A null selection keeps the
            // loop condition true, so it runs to the end and leaves obj null.
            Iterator it = ((Iterable) getPoints(points)).iterator();
            Object obj;
            int pointIndex;
            Integer current;
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                pointIndex = ((SymptomInfoEntity) obj).getIndex();
                current = getSelectedIndex(selectedIndex);
            } while (current == null || pointIndex != current.intValue());
            SymptomInfoEntity symptomInfoEntity = (SymptomInfoEntity) obj;
            // The tooltip branch needs both a selection and a drawn point with that key; a
            // selected key missing from the latest points shows nothing, as does any selection
            // before the first draw, while points is still empty.
            if (num != null && symptomInfoEntity != null) {
                startRestartGroup.startReplaceGroup(585803073);
                Modifier.Companion companion2 = Modifier.Companion;
                // getX is rounded with Math.rint, which sends halves to the even neighbour (120.5
                // to 120, 121.5 to 122), converted by pxToDp, then shifted left by 0.5 Dp, half of
                // the Dp.f(1) given to SizeKt.w.
                Modifier dividerModifier = OffsetKt.f(SizeKt.w(SizeKt.d(companion2, 0.0f, 1, null), Dp.f(1)),
                        Dp.f(ComposeUtilsKt.pxToDp((int) (float) Math.rint(symptomInfoEntity.getX()), startRestartGroup, 0) - Dp.f((float) 0.5)), 0.0f, 2, null);
                Marker marker = seriesData.getMarker();
                // Throws when the series has no marker; SeriesPointerHandler writes a selection
                // only when getMarker was non-null at the time of the tap.
                Intrinsics.checkNotNull(marker);
                Color markerColor = marker.getColor();
                if (markerColor != null) {
                    // The divider colour is derived from the marker colour through Color.m with
                    // 0.9f; color stays null when the marker has no colour.
                    color = Color.i(Color.m(markerColor.w(), 0.9f, 0.0f, 0.0f, 0.0f, 14, null));
                }
                long dividerColor;
                // Each branch opens a replace group under its own key, so switching between the
                // a3_2 lookup and the marker colour swaps whole groups instead of misreading
                // slots.
                if (color == null) {
                    startRestartGroup.startReplaceGroup(-258189004);
                    dividerColor = a3_2.a.a(startRestartGroup, a3_2.b).J();
                    startRestartGroup.endReplaceGroup();
                } else {
                    startRestartGroup.startReplaceGroup(-258190554);
                    startRestartGroup.endReplaceGroup();
                    dividerColor = color.w();
                }
                // i = 0 makes the divider compare both arguments itself, and i2 = 0 marks the
                // modifier as supplied.
                dashedVerticalDivider(dividerModifier, dividerColor, startRestartGroup, 0, 0);
                // The (int) casts truncate toward zero, so an x of 120.6 becomes 120 before
                // pxToDp.
                Modifier offset = OffsetKt.e(companion2, ComposeUtilsKt.pxToDp((int) symptomInfoEntity.getX(), startRestartGroup, 0),
                        ComposeUtilsKt.pxToDp((int) symptomInfoEntity.getY(), startRestartGroup, 0));
                // A second box node, emitted the same way with Alignment.Companion.m(), holds the
                // tooltip; its endNode comes right after the movable group closes.
                MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.m(), false);
                int hashCode2 = Long.hashCode(ComposablesKt.b(startRestartGroup, 0));
                CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
                Modifier materialize2 = ComposedModifierKt.materializeModifier(startRestartGroup, offset);
                ComposeUiNode.Companion nodeCompanion2 = ComposeUiNode.Companion;
                Function0 constructor2 = nodeCompanion2.b();
                if (startRestartGroup.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                startRestartGroup.startReusableNode();
                if (startRestartGroup.getInserting()) {
                    startRestartGroup.createNode(constructor2);
                } else {
                    startRestartGroup.useNode();
                }
                Composer create2 = Updater.b(startRestartGroup);
                Updater.f(create2, rememberBoxMeasurePolicy, nodeCompanion2.f());
                Updater.f(create2, currentCompositionLocalMap2, nodeCompanion2.h());
                Updater.c(create2, hashCode2, nodeCompanion2.c());
                Updater.d(create2, nodeCompanion2.a());
                Updater.f(create2, materialize2, nodeCompanion2.g());
                BoxScopeInstance boxScope2 = BoxScopeInstance.INSTANCE;
                // Keying the movable group on num gives each selected key its own group, so
                // selecting another point starts fresh tooltip content instead of reusing the
                // previous point's slots.
                startRestartGroup.startMovableGroup(2125639697, num);
                // The content lambda is remembered by the composer and refreshed on each pass, so
                // it renders the tooltip for the current seriesData and num.
                ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(1381197070, true, new Function2() {
                    @Override
                    public final Object invoke(Object obj2, Object obj3) {
                        return LineSeriesKt.lineSeries$lambda$7$lambda$5$lambda$2$lambda$0(seriesData, num, (Composer) obj2, ((Integer) obj3).intValue());
                    }
                }, startRestartGroup, 54);
                // Remembered with no key: it captures only the selectedIndex state object, which
                // never changes identity.
                Object rememberedValue5 = startRestartGroup.rememberedValue();
                if (rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new Function0() {
                        @Override
                        public final Object invoke() {
                            return LineSeriesKt.lineSeries$lambda$7$lambda$5$lambda$2$lambda$1(selectedIndex);
                        }
                    };
                    startRestartGroup.updateRememberedValue(rememberedValue5);
                }
                ChartTooltipKt.ChartTooltip(true, (Function2) composableLambda, (Function0) rememberedValue5, startRestartGroup, 438, 0);
                // Groups and nodes close in the reverse order of opening: movable group, tooltip
                // box node, then the replace group.
                startRestartGroup.endMovableGroup();
                startRestartGroup.endNode();
                startRestartGroup.endReplaceGroup();
            } else {
                // An empty group under a different key keeps the slot layout consistent when there
                // is no tooltip to show.
                startRestartGroup.startReplaceGroup(586591093);
                startRestartGroup.endReplaceGroup();
            }
            // Closes the outer box opened before the Canvas.
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj7, Object obj8) {
                    return LineSeriesKt.lineSeries$lambda$1(seriesData, i, f, f2, i2, (Composer) obj7, ((Integer) obj8).intValue());
                }
            });
        }
    }

    /**
     * Returns the list last written by drawSeries, or the empty list until the first draw.
     */
    private static final List<SymptomInfoEntity> getPoints(MutableState<List<SymptomInfoEntity>> selectedItemState) {
        return (List) selectedItemState.getValue();
    }

    /**
     * This wrapper and the two below expose the private state accessors to SeriesPointerHandler,
     * which lives outside this class.
     */
    public static final List<SymptomInfoEntity> readPoints(MutableState<List<SymptomInfoEntity>> selectedItemState) {
        return getPoints(selectedItemState);
    }

    public static final Integer readSelectedIndex(MutableState<Integer> selectedItemState) {
        return getSelectedIndex(selectedItemState);
    }

    public static final void writeSelectedIndex(MutableState<Integer> selectedItemState, Integer num) {
        setSelectedIndex(selectedItemState, num);
    }

    /**
     * Attaches SeriesPointerHandler with Unit.INSTANCE as its only key, so the key never changes;
     * the handler shares the same points and selection states as the draw and tooltip code.
     */
    private static final Modifier lineSeries$lambda$7$lambda$0(SeriesData seriesData, MutableState selectedItemState, MutableState selectedItemState2, Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "$this$conditional");
        return SuspendingPointerInputFilterKt.pointerInput(modifier, Unit.INSTANCE, new SeriesPointerHandler(seriesData, selectedItemState, selectedItemState2));
    }

    /**
     * Tooltip content, skipped when (i & 3) is 2 and no forced run is flagged. A null tooltip
     * opens an empty group under a separate key, so both cases close with the single
     * endReplaceGroup below.
     */
    private static final Unit lineSeries$lambda$7$lambda$5$lambda$2$lambda$0(SeriesData seriesData, Integer num, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1381197070, i, -1, "com.example.pregnancy.ui.common.chart.LineSeries.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LineSeries.kt:187)");
            }
            Function3 tooltip = seriesData.getTooltip();
            if (tooltip == null) {
                composer.startReplaceGroup(1455235942);
            } else {
                composer.startReplaceGroup(185490427);
                // The selected key num is the first argument, so the caller's tooltip renders per
                // data key, not per list position.
                tooltip.invoke(num, composer, 0);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Handed to ChartTooltip; setting the state to null makes the next composition take the empty
     * branch, dropping the divider and the tooltip.
     */
    private static final Unit lineSeries$lambda$7$lambda$5$lambda$2$lambda$1(MutableState selectedItemState) {
        setSelectedIndex(selectedItemState, null);
        return Unit.INSTANCE;
    }

    /**
     * Canvas draw body. step = width / count gives one slot per key: width 400 and count 4 give
     * step 100, and an x offset of 0.5 shifts every x by 50, so key 2 lands at 250 before
     * B7.a_2.d. A count of 0 does not throw; the float division gives Infinity, or NaN when width
     * is also 0.
     */
    private static final Unit drawSeries(int count, SeriesData seriesData, float maxValue, float minValue, LinkedHashMap map,
            MutableState<List<SymptomInfoEntity>> points, y1_2 scrollState, DrawScope Canvas) {
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        Path linePath = X_2.a();
        Path fillPath = X_2.a();
        float width = Float.intBitsToFloat((int) (Canvas.a() >> 32));
        float height = Float.intBitsToFloat((int) (Canvas.a() & 4294967295L));
        float step = width / count;
        float xOffset = step * seriesData.getXOffset();
        float range = maxValue - minValue;
        // A flat range, with maxValue equal to minValue, gives scale 0 instead of a division by
        // zero, so every point sits at y = height; with height 200 and range 10, scale is 20.
        float scale = range == 0.0f ? 0.0f : height / range;
        List list = new ArrayList<>();
        ArrayList list1 = new ArrayList<>();
        Set set = map.entrySet();
        Intrinsics.checkNotNullExpressionValue(set, "<get-entries>(...)");
        // Sorting by key lets the paths and the points list run left to right, whatever order the
        // LinkedHashMap was filled in.
        List sorted = CollectionsKt.sortedWith((Iterable) set, new EntryKeyComparator());
        Number previousX = null;
        Float previousY = null;
        int index = 0;
        // Builds the smoothed line and the fill area closed down to the bottom edge
        for (Object o1 : sorted) {
            int next = index + 1;
            // Guards the int counter against wrapping negative after Integer.MAX_VALUE entries.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Map.Entry entry = (Map.Entry) o1;
            Intrinsics.checkNotNull(entry);
            Object key = entry.getKey();
            Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
            Integer integer = (Integer) key;
            Object value = entry.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
            Float entryValue = (Float) value;
            float x = B7.a_2.d(integer.intValue() * step + xOffset);
            // The reading minus minValue goes with 0 and range to F7.g_2.m; y counts down from the
            // top, so with height 200, scale 20 and a result of 7, y = 200 − 140 = 60.
            float clamped = F7.g_2.m(entryValue - minValue, 0.0f, range);
            float y = height - clamped * scale;
            list.add(new SymptomInfoEntity(x, y, integer.intValue(), clamped));
            list1.add(new SymptomInfoEntity(x, y, integer.intValue(), 0.0f));
            // The first entry starts both paths; fillPath receives (x, height) before (x, y), so
            // its outline begins on the bottom edge below the first point.
            if (index == 0) {
                fillPath.p(x, height);
                fillPath.v(x, y);
                linePath.p(x, y);
            } else if (previousX != null && previousY != null) {
                // Control points sit a smoothness fraction along the horizontal gap, level with
                // each end: from (100, 60) to (200, 120) with smoothness 0.5 they are (150, 60)
                // and (150, 120); smoothness 0 puts them on the ends' x values.
                float smoothness = seriesData.getSmoothness();
                float control1X = previousX.floatValue() + (x - previousX.floatValue()) * smoothness;
                float control2X = x - (x - previousX.floatValue()) * smoothness;
                float prevY = previousY;
                linePath.q(control1X, prevY, control2X, y, x, y);
                fillPath.q(control1X, previousY, control2X, y, x, y);
            }
            // With a single entry, index 0 is also the last index, so fillPath gets (x, height) on
            // both sides of its one (x, y).
            if (index == CollectionsKt.getLastIndex(sorted)) {
                fillPath.v(x, height);
            }
            previousX = x;
            previousY = y;
            index = next;
        }
        // Publishing here keeps tap hit-testing and the tooltip position on the exact coordinates
        // just drawn.
        setPoints(points, list1);
        // The fill is painted before the line, so the stroke stays on top of it.
        drawBrushBackground(Canvas, fillPath, seriesData);
        DrawScope.O0(Canvas, linePath, seriesData.getColor(), 0.0f, new Stroke(Canvas.e1(seriesData.getLineWidth()), 0.0f, 0, 0, null, 30, null), null,
                0, 52, null);
        Marker marker = seriesData.getMarker();
        float radius;
        if (marker != null) {
            // Half of the marker size after e1 becomes the outer radius; without a marker the
            // radius stays 0.
            radius = Canvas.e1(marker.getSize()) / 2;
        } else {
            radius = 0.0f;
        }
        int size = list1.size();
        int i2 = 0;
        while (i2 < size) {
            Object o1 = list1.get(i2);
            i2++;
            SymptomInfoEntity point = (SymptomInfoEntity) o1;
            // q0 is called twice at each point's packed offset: first with the marker colour, or
            // the series colour when that is null, and radius; then with Color.Companion.h() and
            // radius − borderWidth passed with 0 to F7.g_2.d, so radius 6 and border 2 give 4.
            if (marker != null) {
                float borderWidth = Canvas.e1(marker.getBorderWidth());
                Color markerColor = marker.getColor();
                long outerColor = markerColor != null ? markerColor.w() : seriesData.getColor();
                float pointX = point.getX();
                float pointY = point.getY();
                long packedX = Float.floatToRawIntBits(pointX);
                DrawScope.q0(Canvas, outerColor, radius, Offset.e((Float.floatToRawIntBits(pointY) & 4294967295L) | (packedX << 32)), 0.0f, null,
                        null, 0, 120, null);
                long innerColor = Color.Companion.h();
                float innerRadius = F7.g_2.d(radius - borderWidth, 0.0f);
                float pointX2 = point.getX();
                float pointY2 = point.getY();
                long packedX2 = Float.floatToRawIntBits(pointX2);
                DrawScope.q0(Canvas, innerColor, innerRadius, Offset.e((Float.floatToRawIntBits(pointY2) & 4294967295L) | (packedX2 << 32)), 0.0f, null,
                        null, 0, 120, null);
            }
            // onPoint gets each key on every draw, so it runs again whenever the Canvas redraws,
            // not once per data change.
            Function1 onPoint = seriesData.getOnPoint();
            if (onPoint != null) {
                onPoint.invoke(point.getIndex());
            }
        }
        return Unit.INSTANCE;
    }
}
