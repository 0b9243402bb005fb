/*
 * Shows a dialog with four NumberPickers where the user enters a starting weight and a height,
 * each as a whole part plus a fractional part. Ranges and labels switch between imperial and
 * metric units based on AppSettings. The constructor inflates the layout, sets picker ranges and
 * labels, builds the AlertDialog and only then fills the pickers from saved values. This order
 * matters because NumberPicker keeps values inside the current range. Pressing OK runs saveWeight,
 * which converts the entries to metric weight and meters, logs an analytics event and hands both
 * values to the callback. The dialog itself persists nothing.
 */
package com.midabex.pregnancy.ui.tools.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.format.UnitConverter;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class WeightInitialDialog {

   public static final Companion Companion = new Companion(null);
   /**
    * Screen tag sent with every analytics event from this dialog. It is assigned once in the
    * static initializer.
    */
   private static String screenName;
   private final Context context;
   private final AnalyticsTracker analytics;
   private final AlertDialog dialog;
   private final AppSettings preferences;
   /**
    * Receives the weight from UnitConverter.toMetricWeight and the height in meters when OK is
    * pressed. It starts as the no-op listener, so saveWeight can always invoke it even if
    * setCallback was never called.
    */
   private Function2<? super Float, ? super Float, Unit> callback;
   /**
    * Inflated dialog content. Every picker and label is looked up again from this view with
    * findViewById rather than cached.
    */
   private final View view;

   public static final class Companion {
      private Companion() {}

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   // Default callback that ignores the entered weight and height.
   static final class NoOpValuesListener extends Lambda implements Function2 {
      public static final NoOpValuesListener INSTANCE = new NoOpValuesListener();

      public final void onValuesChanged(float weight, float height) {}

      NoOpValuesListener() {
         super(2);
      }

      @Override
      public Object invoke(Object weight, Object height) {
         // Generic Function2 entry point: it unboxes both arguments as Numbers, ignores them, and
         // returns Unit as Kotlin lambdas must.
         this.onValuesChanged(((Number)weight).floatValue(), ((Number)height).floatValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Rejects a null context, then wires everything in a fixed order. Ranges and labels are set
    * first, then the dialog is built, then the pickers are populated.
    */
   public WeightInitialDialog(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.context = context;
      this.preferences = AppSettings.Companion.getInstance();
      this.analytics = AnalyticsTracker.Companion.getInstance();
      this.callback = (Function2)WeightInitialDialog.NoOpValuesListener.INSTANCE;
      // Inflated with no parent and not attached, because the view gets its parent through setView
      // on the dialog builder below.
      View inflated = LayoutInflater.from(this.context).inflate(R.layout.weight_init_dialog, null, false);
      Intrinsics.checkExpressionValueIsNotNull(inflated, "inflater.inflate(R.layou…init_dialog, null, false)");
      this.view = inflated;
      this.configureHeightPickers();
      this.configureWeightPickers();
      this.configureUnitLabels();
      // The Cancel button has no listener, so it only closes the dialog. OK calls saveWeight
      // before AlertDialog dismisses itself.
      AlertDialog created = (new AlertDialog.Builder(this.context)).setNegativeButton((CharSequence)this.context.getString(R.string.app_cancel), (DialogInterface.OnClickListener)null).setPositiveButton((CharSequence)this.context.getString(R.string.app_ok), new DialogInterface.OnClickListener() {
         @Override
         public final void onClick(DialogInterface dialogInterface, int which) {
            WeightInitialDialog.this.saveWeight();
         }
      }).setView(this.view).create();
      Intrinsics.checkExpressionValueIsNotNull(created, "AlertDialog.Builder(cont…                .create()");
      this.dialog = created;
      // Must follow the range setup above, or setValue would clamp the saved values to the
      // pickers' default ranges.
      this.populatePickers();
   }

   /**
    * Static entry that forwards to the private saveWeight of the given dialog instance.
    */
   public static final void access$saveWeight(WeightInitialDialog dialog) {
      dialog.saveWeight();
   }

   /**
    * Imperial height uses 3 to 7 feet plus 0 to 11 inches. Metric height uses 1 to 2 whole meters
    * plus 0 to 99 centimeters, so it covers 1.00 to 2.99 m.
    */
   private final void configureHeightPickers() {
      if (this.preferences.isLengthImperial()) {
         NumberPicker picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerWhole);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerWhole");
         picker.setMinValue(3);
         picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerWhole);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerWhole");
         picker.setMaxValue(7);
         picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerFraction);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerFraction");
         picker.setMinValue(0);
         picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerFraction);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerFraction");
         picker.setMaxValue(11);
      } else {
         NumberPicker picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerWhole);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerWhole");
         picker.setMinValue(1);
         picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerWhole);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerWhole");
         picker.setMaxValue(2);
         picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerFraction);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerFraction");
         picker.setMinValue(0);
         picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerFraction);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerFraction");
         picker.setMaxValue(99);
      }

   }

   /**
    * The whole-weight range is 75 to 550 in imperial units and 35 to 250 in metric units. Either
    * way, the fraction picker holds tenths from 0 to 9, matching the division by 10 in saveWeight.
    */
   private final void configureWeightPickers() {
      if (this.preferences.isWeightImperial()) {
         NumberPicker picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.weightPickerWhole);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.weightPickerWhole");
         picker.setMinValue(75);
         picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.weightPickerWhole);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.weightPickerWhole");
         picker.setMaxValue(550);
      } else {
         NumberPicker picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.weightPickerWhole);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.weightPickerWhole");
         picker.setMinValue(35);
         picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.weightPickerWhole);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.weightPickerWhole");
         picker.setMaxValue(250);
      }

      NumberPicker fractionPicker = (NumberPicker)this.view.findViewById(ResourceIds.Id.weightPickerFraction);
      Intrinsics.checkExpressionValueIsNotNull(fractionPicker, "view.weightPickerFraction");
      fractionPicker.setMinValue(0);
      fractionPicker = (NumberPicker)this.view.findViewById(ResourceIds.Id.weightPickerFraction);
      Intrinsics.checkExpressionValueIsNotNull(fractionPicker, "view.weightPickerFraction");
      byte maxFraction = 9;
      fractionPicker.setMaxValue(maxFraction);
   }

   /**
    * In metric mode the divider becomes a bold dot at 16sp (unit 2 is scaled pixels, style 1 is
    * bold), so the pickers read like 1.65. In imperial mode the units label shows the inches
    * string instead.
    */
   private final void configureUnitLabels() {
      if (!this.preferences.isLengthImperial()) {
         TextView dividerView = (TextView)this.view.findViewById(ResourceIds.Id.heightDividerView);
         Intrinsics.checkExpressionValueIsNotNull(dividerView, "view.heightDividerView");
         dividerView.setText((CharSequence)".");
         ((TextView)this.view.findViewById(ResourceIds.Id.heightDividerView)).setTextSize(2, 16.0F);
         TextView styledView = (TextView)this.view.findViewById(ResourceIds.Id.heightDividerView);
         TextView typefaceSource = (TextView)this.view.findViewById(ResourceIds.Id.heightDividerView);
         Intrinsics.checkExpressionValueIsNotNull(typefaceSource, "view.heightDividerView");
         styledView.setTypeface(typefaceSource.getTypeface(), 1);
      } else {
         TextView unitsView = (TextView)this.view.findViewById(ResourceIds.Id.heightUnitsView);
         Intrinsics.checkExpressionValueIsNotNull(unitsView, "view.heightUnitsView");
         unitsView.setText((CharSequence)this.context.getString(R.string.units_in));
      }

   }

   private final void populatePickers() {
      Float savedWeight = this.preferences.getMomWeightBeforePregnancy();
      if (savedWeight == null) {
         // With no saved weight, 60 is used and still goes through convertWeight like a stored
         // value.
         savedWeight = 60.0F;
      }

      // Converts the stored weight into the unit the pickers display.
      float weight = UnitConverter.INSTANCE.convertWeight(savedWeight.floatValue());
      NumberPicker weightWholePicker = (NumberPicker)this.view.findViewById(ResourceIds.Id.weightPickerWhole);
      Intrinsics.checkExpressionValueIsNotNull(weightWholePicker, "view.weightPickerWhole");
      // The whole picker takes the integer part of the rounded tenths and the tenths come from
      // the next picker.
      weightWholePicker.setValue(Math.round(weight * 10) / 10);
      NumberPicker weightFractionPicker = (NumberPicker)this.view.findViewById(ResourceIds.Id.weightPickerFraction);
      Intrinsics.checkExpressionValueIsNotNull(weightFractionPicker, "view.weightPickerFraction");
      // Example: 60.25 gives Math.round(602.5) = 603, so the whole picker shows 60 and the tenths
      // picker shows 3. Likewise 59.96 rounds to 600, giving 60 and 0.
      weightFractionPicker.setValue(Math.round(weight * 10) % 10);
      TextView weightUnitsView = (TextView)this.view.findViewById(ResourceIds.Id.weightUnitsView);
      Intrinsics.checkExpressionValueIsNotNull(weightUnitsView, "view.weightUnitsView");
      weightUnitsView.setText((CharSequence)UnitConverter.INSTANCE.getWeightUnit(this.context));
      Float savedHeight = this.preferences.getMomHeight();
      Float height = savedHeight;
      if (savedHeight == null) {
         // Falls back to 1.6 m when no height has been saved.
         height = 1.6F;
      }

      if (this.preferences.isLengthImperial()) {
         // The imperial height is split by UnitConverter into a pair whose first element fills the
         // feet picker and whose second fills the inches picker.
         Pair feetInch = UnitConverter.INSTANCE.metersToFeetInches(height.floatValue());
         NumberPicker picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerWhole);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerWhole");
         Object value = feetInch.first;
         Intrinsics.checkExpressionValueIsNotNull(value, "feetInch.first");
         picker.setValue(((Number)value).intValue());
         picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerFraction);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerFraction");
         value = feetInch.second;
         Intrinsics.checkExpressionValueIsNotNull(value, "feetInch.second");
         picker.setValue(((Number)value).intValue());
      } else {
         NumberPicker picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerWhole);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerWhole");
         // The whole-meter picker takes the truncated value and the fraction picker takes rounded
         // centimeters. For 1.6, that gives 1 and Math.round(160.0) % 100 = 60.
         picker.setValue((int)height.floatValue());
         picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerFraction);
         Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerFraction");
         picker.setValue(Math.round(height.floatValue() * 100) % 100);
      }

      PregnancyHelper helper = PregnancyHelper.instance;
      NumberPicker[] pickers = new NumberPicker[4];
      NumberPicker picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.weightPickerWhole);
      Intrinsics.checkExpressionValueIsNotNull(picker, "view.weightPickerWhole");
      pickers[0] = picker;
      picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.weightPickerFraction);
      Intrinsics.checkExpressionValueIsNotNull(picker, "view.weightPickerFraction");
      pickers[1] = picker;
      picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerWhole);
      Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerWhole");
      pickers[2] = picker;
      picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerFraction);
      Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerFraction");
      pickers[3] = picker;
      // Runs after every picker has its range and value set.
      helper.disableFocus(pickers);
   }

   /**
    * Reads all four pickers, rebuilds the height in meters and the weight in the stored metric
    * unit, logs them, and passes them to the callback. Nothing is written to AppSettings here.
    */
   private final void saveWeight() {
      NumberPicker picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.weightPickerWhole);
      Intrinsics.checkExpressionValueIsNotNull(picker, "view.weightPickerWhole");
      int pickerValue = picker.getValue();
      picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.weightPickerFraction);
      Intrinsics.checkExpressionValueIsNotNull(picker, "view.weightPickerFraction");
      // Here `weight` holds the whole part while `weightInput` briefly holds the tenths digit;
      // both are combined further down.
      float weight = (float)pickerValue;
      float weightInput = (float)picker.getValue();
      picker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerWhole);
      Intrinsics.checkExpressionValueIsNotNull(picker, "view.heightPickerWhole");
      pickerValue = picker.getValue();
      float height = (float)pickerValue;
      if (this.preferences.isLengthImperial()) {
         UnitConverter converter = UnitConverter.INSTANCE;
         NumberPicker fractionPicker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerFraction);
         Intrinsics.checkExpressionValueIsNotNull(fractionPicker, "view.heightPickerFraction");
         // Imperial feet and inches are turned into meters by UnitConverter.
         height = converter.feetInchesToMeters(height, fractionPicker.getValue());
      } else {
         float heightWhole = height;
         NumberPicker fractionPicker = (NumberPicker)this.view.findViewById(ResourceIds.Id.heightPickerFraction);
         Intrinsics.checkExpressionValueIsNotNull(fractionPicker, "view.heightPickerFraction");
         // Metric whole meters plus centimeters. For example, 1 and 65 give 1 + 65 / 100 = 1.65.
         height = heightWhole + (float)fractionPicker.getValue() / 100.0F;
      }

      // Whole part plus tenths, then converted to the metric unit that is stored.
      weightInput = weight + weightInput / 10.0F;
      // For example, pickers showing 60 and 3 give 60.3 in the display unit before conversion.
      weight = UnitConverter.INSTANCE.toMetricWeight(weightInput);
      AnalyticsTracker tracker = this.analytics;
      AnalyticsAction action = AnalyticsAction.ADD;
      StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
      Object[] args = new Object[]{weight, height};
      // Builds a message such as "weight 60.3, height 1.65" from the converted values.
      String message = String.format("weight %s, height %s", Arrays.copyOf(args, args.length));
      Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(format, *args)");
      // Records an ADD action under this dialog's screen name with the message above.
      AnalyticsTracker.logEvent$default(tracker, screenName, action, message, 0, 8, (Object)null);
      // The listener receives the converted values. Whatever storage happens is up to the
      // listener.
      this.callback.invoke(weight, height);
   }

   /**
    * Replaces the listener that saveWeight calls. It must be non-null and should be set before the
    * user presses OK.
    */
   public final void setCallback(Function2<? super Float, ? super Float, Unit> callback) {
      Intrinsics.checkParameterIsNotNull(callback, "<set-?>");
      this.callback = callback;
   }

   public final void show() {
      this.dialog.show();
      // Logs an OPEN action with no message each time the dialog is shown.
      AnalyticsTracker.logEvent$default(this.analytics, screenName, AnalyticsAction.OPEN, (String)null, 0, 12, (Object)null);
   }

   static {
      screenName = "weight_initial_dialog";
   }
}
