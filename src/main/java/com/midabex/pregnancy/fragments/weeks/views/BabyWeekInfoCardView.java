/*
 * Fills a baby-info card for one pregnancy week. setWeek takes length, weight and fruit text from
 * a WeekInfoProvider, picks labels by week number, builds a duration sentence and loads that
 * week's fruit image from the app assets. The duration line for the current week depends on the
 * stored start date and today's date, while every other week uses whole-week arithmetic.
 */
package com.midabex.pregnancy.fragments.weeks.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.ac;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.fragments.weeks.WeekInfoProvider;
import com.midabex.pregnancy.services.PregnancyPreferences;
import com.midabex.pregnancy.util.WeekCalculator;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class BabyWeekInfoCardView extends FrameLayout {

  private final Context context;
  private WeekInfoProvider weekInfo;
  private final PregnancyPreferences pregnancyPreferences;

  private final TextView lengthValue;
  private final TextView weightValue;
  private final TextView fruitLabel;
  private final TextView fruitValue;
  private final TextView daysOfPregnancy;
  private final ImageView cardImage;

  public BabyWeekInfoCardView(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.context = context;
    Context application = context.getApplicationContext();
    pregnancyPreferences = PregnancyPreferences.getInstance(application);
    weekInfo = new WeekInfoProvider(context);

    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.baby_week_info_card_view, this, true);

    lengthValue = (TextView) view.findViewById(R.id.length_value);
    weightValue = (TextView) view.findViewById(R.id.weight_value);
    fruitLabel = (TextView) view.findViewById(R.id.fruit_label);
    fruitValue = (TextView) view.findViewById(R.id.fruit_value);
    daysOfPregnancy = (TextView) view.findViewById(R.id.days_of_pregnancy);
    cardImage = (ImageView) view.findViewById(R.id.card_view_image);
  }

  /**
   * Does nothing if the layout has no length view; once that view is found, the other child views
   * are used as they are.
   */
  public void setWeek(int week) {

    if (lengthValue != null) {
      String length = weekInfo.getLength(week);
      String measureText = getMeasureText(week, length);

      lengthValue.setText(length + " " + measureText);
      weightValue.setText(weekInfo.getWeight(week));
      fruitLabel.setText(getSizeLabel(week));
      fruitValue.setText(weekInfo.getFruit(week));
      daysOfPregnancy.setText(getDurationText(week));

      // Week 12 gives "weeks-fruits/12.jpg", which WeekCalculator.getAssetPath maps before the
      // asset URI scheme is prefixed so the image can be loaded by URL.
      String badgeFileName = WeekCalculator.getAssetPath("weeks-fruits/" + week + ".jpg");
      String cardImageFilePath = "file:///android_asset/" + badgeFileName;

      ac.a(context).a(cardImageFilePath).a(R.drawable.white_background).a(cardImage);
    }
  }

  /**
   * Which branch runs depends on whether the requested week equals the current week derived from
   * the stored start date; both branches hand the final phrasing to formatWeeksPregnant.
   */
  private String getDurationText(int weekOfPregnancy) {
    String trimester = getTrimesterName(weekOfPregnancy);

    int currentWeek = WeekCalculator.getCurrentWeek(pregnancyPreferences);

    String weeksText;

    // any week other than the current one counts whole weeks only
    if (weekOfPregnancy != currentWeek) {
      // Week 12 gives 280 - 84 = 196 days left, while week 41 gives -7, which selects the overdue
      // wording.
      int remainingDays = 280 - weekOfPregnancy * 7; // 40 weeks * 7 days.
      weeksText = getResources().getQuantityString(R.plurals.numberOfWeeks, weekOfPregnancy, weekOfPregnancy);
      return formatWeeksPregnant(weeksText, remainingDays, trimester);
    }

    // current week: exact weeks and days since the start date
    int remainingDays = 280 - WeekCalculator.getElapsedDays(pregnancyPreferences.getPregnancyStartDate()).getDays();
    // yearWeekDayTime splits the elapsed span into weeks plus leftover days, so 86 days becomes 12
    // weeks and 2 days; the days part is appended only when it is nonzero.
    Period period = new Period(pregnancyPreferences.getPregnancyStartDate(), new LocalDate(), PeriodType.yearWeekDayTime());
    int weeks = period.getWeeks();

    weeksText = getResources().getQuantityString(R.plurals.numberOfWeeks, weeks, weeks);

    if (period.getDays() != 0) {
      int days = period.getDays();
      weeksText += ", " + getResources().getQuantityString(R.plurals.numberOfDays, days, days);
    }

    return formatWeeksPregnant(weeksText, remainingDays, trimester);
  }

  private String formatWeeksPregnant(String weeksPregnant, int remainingDays, String trimester) {

    // Zero or fewer remaining days selects the string that has no day count, so the count is not
    // passed.
    if (remainingDays <= 0) {
      return String.format(context.getString(R.string.weeks_you_pregnant_days_delay), weeksPregnant, trimester);
    }

    return String.format(context.getString(R.string.weeks_you_pregnant_days), weeksPregnant, trimester, remainingDays);
  }

  /**
   * Weeks above 19 always get the to-toe label, even when the length is "-". Earlier weeks get the
   * to-rump label unless the length is "-", in which case the suffix is empty; week 8 with "-"
   * yields "".
   */
  private String getMeasureText(int week, String length) {
    String measureText;
    if (!length.equals("-")) {
      measureText = context.getString(R.string.week_baby_measure_to_rump);
    } else {
      measureText = "";
    }

    if (week > 19) {
      measureText = context.getString(R.string.week_baby_measure_to_toe);
    }

    return measureText;
  }

  /**
   * Any trimester value other than 1 or 2 maps to the third-trimester name.
   */
  public String getTrimesterName(int week) {
    int trimester = WeekCalculator.getTrimester(week);
    if (trimester == 1) return context.getString(R.string.weeks_first);
    else if (trimester == 2) return context.getString(R.string.weeks_second);
    return context.getString(R.string.weeks_third);
  }

  private String getSizeLabel(int week) {
    // Weeks from 18 on use the weight label, except 37 and 38, which fall back to the size label
    // like every week below 18.
    if (week >= 18 && week != 37 && week != 38) {
      return context.getString(R.string.weeks_weight_of);
    }

    return context.getString(R.string.weeks_size_of);
  }
}
