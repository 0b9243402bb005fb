/*
 * Shows an alert dialog with two number pickers, a whole part and a hundredths part, for entering
 * the baby's weight. The constructor inflates the layout, sets the picker ranges for the unit
 * system, builds the dialog and then fills the pickers from the saved weight. That order matters
 * because values are set only after the ranges exist. When OK is pressed, the listener reads both
 * pickers, logs an analytics event and passes the combined weight to the callback that
 * setOnWeightChanged installed.
 */
package com.midabex.pregnancy.ui.weeks.baby;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.format.UnitConverter;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 *  Baby weight picker dialog
 */
public final class WeightDialog {

    private static final String TAG = "BabyWeightDialog";
    /**
     * Screen name sent with every analytics event this dialog logs, on opening and on confirming.
     */
    private static String SCREEN_NAME = "baby_weight_dialog";
    
    public static final Companion Companion = new Companion();


    private final Context context;
    private final View view;
    /**
     * Saved weight in settings units, replaced by 3.5 when nothing is saved; the pickers show it
     * after conversion.
     */
    private Float weight;
    private final AppSettings settings;

    private final AnalyticsTracker analytics;
    private final AlertDialog dialog;
    /**
     * Receives the confirmed weight. It starts as the no-op listener, so pressing OK with no
     * listener set does nothing beyond logging.
     */
    private Function1<? super Float, Unit> onWeightChanged;


    public final Function1<Float, Unit> getOnWeightChanged() {
        // Unchecked cast from the wildcard type; the callback is only ever invoked with a Float.
        return (Function1<Float, Unit>) this.onWeightChanged;
    }

    public final void setOnWeightChanged(Function1<? super Float, Unit> onWeightChanged) {
        this.onWeightChanged = onWeightChanged;
    }

    public final void show() {
        // Logs the open event on every call, so showing the same dialog twice counts twice.
        this.dialog.show();
        analytics.logEvent(SCREEN_NAME, AnalyticsAction.OPEN);
    }

    // Steps the picker by one through NumberPicker's private changeValueByOne
    private final void applyOneStepChange(NumberPicker picker) {
        try {
            Method method = picker.getClass().getDeclaredMethod("changeValueByOne", new Class[]{Boolean.TYPE});
            method.setAccessible(true);
            method.invoke(picker, new Object[]{Boolean.valueOf(true)});
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final void updateWeightPickers() {
        // Re-read on each call, so the pickers reflect the current setting rather than the value
        // from the last time the dialog was used.
        this.weight = settings.getBabyWeight();
        if (this.weight == null) {
            this.weight = 3.5F;
        }

        UnitConverter converter = UnitConverter.INSTANCE;
        // The pickers work in the display unit, so the stored weight is converted before it is
        // split.
        float displayValue = converter.convertWeight(this.weight);
        NumberPicker wholePicker = this.view.findViewById(R.id.pickerWhole);
        // Rounded to hundredths, then split into whole part and fraction: 3.5 gives 3 and 50, and
        // 3.456 gives 3 and 46.
        int hundredths = Math.round(displayValue * 100);
        wholePicker.setValue(hundredths / 100);
        NumberPicker picker = this.view.findViewById(R.id.pickerFraction);
        picker.setValue(hundredths % 100);
        TextView textView = this.view.findViewById(R.id.weightLabel);
        // The unit label comes from the converter, so it matches the unit the pickers show.
        textView.setText(converter.getWeightUnit(this.context));
        picker = this.view.findViewById(R.id.pickerFraction);
        // Runs after both values are set; the restored fraction is set again after the step.
        this.applyOneStepChange(picker);
        picker.setValue(hundredths % 100);
    }

    private final void configurePickerRanges() {
        NumberPicker picker;
        // Imperial gives a whole range of 2 to 15 and metric gives 1 to 6. Both use 0 to 99
        // hundredths.
        if (this.settings.isWeightImperial()) {
            picker = this.view.findViewById(R.id.pickerWhole);
            picker.setMinValue(2);
            picker = this.view.findViewById(R.id.pickerWhole);
            picker.setMaxValue(15);
            picker = this.view.findViewById(R.id.pickerFraction);
            picker.setMinValue(0);
            picker = this.view.findViewById(R.id.pickerFraction);
            picker.setMaxValue(99);
        } else {
            picker = this.view.findViewById(R.id.pickerWhole);
            picker.setMinValue(1);
            picker = this.view.findViewById(R.id.pickerWhole);
            picker.setMaxValue(6);
            picker = this.view.findViewById(R.id.pickerFraction);
            picker.setMinValue(0);
            picker = this.view.findViewById(R.id.pickerFraction);
            picker.setMaxValue(99);
            // Only metric gets the formatter, which shows hundredths as three digits times ten: a
            // value of 50 appears as "500", and 5 appears as "050".
            NumberPicker.Formatter formatter = this.createFormatter();
            picker = this.view.findViewById(R.id.pickerFraction);
            picker.setFormatter(formatter);
        }

    }

    private final NumberPicker.Formatter createFormatter() {
        return (NumberPicker.Formatter)WeightFormatter.INSTANCE;
    }

    public WeightDialog(Context context) {
        super();
        this.context = context;
        this.settings = AppSettings.Companion.getInstance();
        this.analytics = AnalyticsTracker.Companion.getInstance();
        // The no-op default keeps the OK handler from needing a null check.
        this.onWeightChanged = NoOpWeightListener.INSTANCE;
        View view = LayoutInflater.from(this.context).inflate(R.layout.baby_weight_dialog, null, false);
        this.view = view;
        // Ranges must exist before updateWeightPickers sets values, or the values would be checked
        // against the picker defaults.
        this.configurePickerRanges();
        PregnancyHelper.instance.disableFocus((NumberPicker)this.view.findViewById(R.id.pickerWhole), (NumberPicker)this.view.findViewById(R.id.pickerFraction));
        // The cancel button has no listener, so it just closes the dialog and leaves the callback
        // and analytics untouched.
        AlertDialog dialog = (new AlertDialog.Builder(this.context))
                .setNegativeButton((CharSequence)this.context.getString(R.string.app_cancel), (DialogInterface.OnClickListener)null)
                .setPositiveButton((CharSequence)this.context.getString(R.string.app_ok), (DialogInterface.OnClickListener)(new WeightDialog.OkClickListener()))
                .setView(this.view)
                .create();
        this.dialog = dialog;
        // Runs last, after the view and dialog exist, because it reads views from the inflated
        // layout.
        this.updateWeightPickers();
    }

    private final class OkClickListener implements DialogInterface.OnClickListener {
        public OkClickListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            NumberPicker wholePicker = view.findViewById(R.id.pickerWhole);
            // Combines the two pickers as whole + fraction / 100, so 3 and 50 give 3.5. The result
            // stays in the display unit and is not converted back here.
            float weight = (float)wholePicker.getValue();
            NumberPicker fractionPicker = (NumberPicker) view.findViewById(R.id.pickerFraction);
            weight += (float)fractionPicker.getValue() / 100.0F;
            // The label uses the float's default string form, for example "weight 3.5".
            String label = String.format("weight %s", weight);
            analytics.logEvent(SCREEN_NAME, AnalyticsAction.ADD, label);
            getOnWeightChanged().invoke(weight);
        }
    }

    /**
     * Empty holder that gives no access to anything.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
