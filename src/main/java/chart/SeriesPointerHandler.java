/*
 * Turns a tap on the chart into a selection: on each tap it finds the drawn point nearest the tap
 * and toggles or clears the shared selected key. The points state it reads is written by the
 * series draw code, and the selection it writes is read by the next composition of the series,
 * which places the tooltip. Taps before the first draw, or on a series without a marker, change
 * nothing.
 */
package chart;

import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.unit.Dp;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

final class SeriesPointerHandler implements PointerInputEventHandler {
    /**
     * The three fields are set at construction and handed unchanged to every tap.
     */
    final SeriesData dataset;
    final MutableState<List<SymptomInfoEntity>> points;
    final MutableState<Integer> selectedIndex;

    SeriesPointerHandler(SeriesData seriesData, MutableState<List<SymptomInfoEntity>> selectedItemState, MutableState<Integer> selectedItemState2) {
        this.dataset = seriesData;
        this.points = selectedItemState;
        this.selectedIndex = selectedItemState2;
    }

    private static final Unit invoke$selectNearestPoint(SeriesData seriesData, PointerInputScope pointerInputScope, MutableState<List<SymptomInfoEntity>> selectedItemState, MutableState<Integer> selectedItemState2, Offset offset) {
        if (seriesData.getMarker() == null || ((Collection) LineSeriesKt.readPoints(selectedItemState)).isEmpty()) {
            return Unit.INSTANCE;
        }
        // A tap farther than 20 Dp, after e1, from the nearest point clears the selection instead
        // of selecting it.
        float px = pointerInputScope.e1(Dp.f(20));
        Iterator iterator = ((Iterable) LineSeriesKt.readPoints(selectedItemState)).iterator();
        Integer cleared = null;
        Object minByOrNull;
        if (!iterator.hasNext()) {
            minByOrNull = null;
        } else {
            minByOrNull = iterator.next();
            if (iterator.hasNext()) {
                // Distances compare with a strict greater-than, so on a tie the earlier point in
                // draw order wins.
                float minDistance = ((SymptomInfoEntity) minByOrNull).distanceTo(offset.t());
                do {
                    Object candidate = iterator.next();
                    float distance = ((SymptomInfoEntity) candidate).distanceTo(offset.t());
                    if (Float.compare(minDistance, distance) > 0) {
                        minByOrNull = candidate;
                        minDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        SymptomInfoEntity symptomInfoEntity = (SymptomInfoEntity) minByOrNull;
        if (symptomInfoEntity != null) {
            if (symptomInfoEntity.distanceTo(offset.t()) < px) {
                Integer readSelectedIndex = LineSeriesKt.readSelectedIndex(selectedItemState2);
                int index = symptomInfoEntity.getIndex();
                // Tapping the already selected point clears the selection
                LineSeriesKt.writeSelectedIndex(selectedItemState2,
                        readSelectedIndex == null || readSelectedIndex.intValue() != index ? Integer.valueOf(symptomInfoEntity.getIndex()) : cleared);
            } else {
                // A miss clears any current selection.
                LineSeriesKt.writeSelectedIndex(selectedItemState2, null);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final PointerInputScope pointerInputScope, Continuation continuation) {
        // Only the last handler argument is set; the three before it are passed as null.
        Object detectTapGestures$default = TapGestureDetectorKt.detectTapGestures$default(pointerInputScope, null, null, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return SeriesPointerHandler.invoke$selectNearestPoint(dataset, pointerInputScope, points, selectedIndex, (Offset) obj);
            }
        }, continuation, 7, null);
        // A suspended marker is passed through unchanged, and any other result becomes Unit.
        return detectTapGestures$default == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? detectTapGestures$default : Unit.INSTANCE;
    }
}
