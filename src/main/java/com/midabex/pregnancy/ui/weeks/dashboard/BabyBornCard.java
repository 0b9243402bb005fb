/*
 * A dashboard card whose report button runs a replaceable callback when tapped. The constructor
 * inflates the card layout, sets the callback to a shared do-nothing function and wires the
 * button's click listener. setCallback can swap the action at any time, because each click reads
 * the callback afresh through getCallback rather than keeping the one present at construction.
 */
package com.midabex.pregnancy.ui.weeks.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BabyBornCard extends FrameLayout {
    @NotNull
    private Function0<Unit> callback;

    @NotNull
    public final Function0<Unit> getCallback() {
        return this.callback;
    }

    public final void setCallback(@NotNull Function0<Unit> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "<set-?>");
        this.callback = callback;
    }

    @NotNull
    private final OnClickListener createClickListener() {
        return (OnClickListener) (new OnClickListener() {
            @Override
            public final void onClick(View view) {
                BabyBornCard.this.getCallback().invoke();
            }
        });
    }

    public BabyBornCard(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Set first so the field holds a callable function from construction onward, and taps
        // before any setCallback do nothing.
        this.callback = (Function0)BabyBornCard.BabyBornCallbackDefault.INSTANCE;
        Intrinsics.checkParameterIsNotNull(context, "context");
        View v = LayoutInflater.from(this.getContext()).inflate(R.layout.report_baby_born_card, (ViewGroup) this, true);
        Intrinsics.checkExpressionValueIsNotNull(v, "v");
        // reportBabyBorn is looked up in the inflated view v, and the cast requires it to be a
        // LinearLayout in report_baby_born_card.
        LinearLayout reportButton = (LinearLayout) v.findViewById(ResourceIds.ViewIds.reportBabyBorn);
        reportButton.setOnClickListener(this.createClickListener());
    }

    // Falls back to no attributes when bit 2 of the mask is set
    public BabyBornCard(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs);
    }

    /**
     * A shared no-argument function that does nothing and returns Unit; its single INSTANCE is
     * created when the class is initialised.
     */
    static final class BabyBornCallbackDefault extends Lambda implements Function0 {
        public static final com.midabex.pregnancy.ui.weeks.dashboard.BabyBornCard.BabyBornCallbackDefault INSTANCE;

        public final void noOp() {
        }

        @Override
        public Object invoke() {
            this.noOp();
            return Unit.INSTANCE;
        }

        BabyBornCallbackDefault() {
            super(0);
        }

        static {
            com.midabex.pregnancy.ui.weeks.dashboard.BabyBornCard.BabyBornCallbackDefault instance = new com.midabex.pregnancy.ui.weeks.dashboard.BabyBornCard.BabyBornCallbackDefault();
            INSTANCE = instance;
        }
    }
}
