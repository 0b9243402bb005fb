/*
 * Shows a birth-announcement card built from the baby details stored in the shared AppSettings:
 * gender, birth date and time, height and weight. The constructor inflates the layout into this
 * frame and binds it once, and bindCard hides the whole content when no birthday is stored. The
 * settings icon opens a popup whose listener either opens the birth report dialog on the hosting
 * MainActivity or clears the stored birth details. The tracker-app row opens a store page and logs
 * an analytics event. The static access helpers let the anonymous listeners reach private members.
 */
package com.midabex.pregnancy.ui.weeks.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.e.a.e;

import com.midabex.pregnancy.MainActivity;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.format.UnitConverter;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.weeks.baby.BabyBornReportFragment;
import com.midabex.pregnancy.ui.weeks.baby.BabyGender;
import com.midabex.pregnancy.ui.weeks.baby.GenderMapper;

import d.f.b.j;
import d.f.b.r;

import java.net.URLEncoder;
import java.util.Arrays;

import org.joda.time.LocalDateTime;

public final class BabyArrivedCardView extends FrameLayout {
    private final AnalyticsTracker analytics;

    private final View contentView;

    /**
     * The context cast to MainActivity, kept so the menu listener can show the report dialog on
     * it.
     */
    private final MainActivity activity;

    private final AppSettings settings;

    /**
     * The context must be a MainActivity, otherwise the cast throws ClassCastException. The layout
     * is inflated before bindCard runs because bindCard reads every view from contentView.
     */
    public BabyArrivedCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        j.b(context, "context");
        this.activity = (MainActivity) context;
        this.settings = AppSettings.Companion.getInstance();
        this.analytics = AnalyticsTracker.Companion.getInstance();
        View inflate = LayoutInflater.from(context).inflate(R.layout.baby_arrived_cards_list_view, (ViewGroup) this, true);
        j.a((Object) inflate, "inflater.inflate(R.layou…ds_list_view, this, true)");
        this.contentView = inflate;
        bindCard();
    }

    /**
     * Uses two decimals for imperial units and three for metric, so 3.4567 becomes "3.46" or
     * "3.457". String.format without a locale uses the device default, so the decimal separator
     * can be a comma.
     */
    private final String formatWeight(float f) {
        String str;
        if (this.settings.isWeightImperial()) {
            r rVar = r.a;
            Object[] objArr = {Float.valueOf(f)};
            str = String.format("%.2f", Arrays.copyOf(objArr, objArr.length));
            j.a((Object) str, "java.lang.String.format(format, *args)");
        } else {
            r rVar = r.a;
            Object[] objArr = {Float.valueOf(f)};
            str = String.format("%.3f", Arrays.copyOf(objArr, objArr.length));
            j.a((Object) str, "java.lang.String.format(format, *args)");
        }
        return str;
    }

    /**
     * Fills every field from settings in one pass and reads them at call time, so values changed
     * afterwards show only if it runs again.
     */
    private final void bindCard() {
        AppSettings appSettings = this.settings;
        // Without a birthday there is nothing to announce, so the content is set to GONE (8) and
        // no listeners are attached.
        if (appSettings.getBabyBirthday() == null) {
            this.contentView.setVisibility(8);
            return;
        }
        this.contentView.setVisibility(0);
        // The gender name is picked from the babyGender string array at the index GenderMapper
        // returns, so the array order must match that mapping.
        String[] stringArray = getResources().getStringArray(R.array.babyGender);
        int toIndex = GenderMapper.INSTANCE.toIndex(appSettings.getBabyGender());
        TextView textView = (TextView) this.contentView.findViewById(ResourceIds.ViewIds.congratTitle);
        j.a((Object) textView, "view.congratTitle");
        r rVar = r.a;
        String string = getContext().getString(R.string.baby_born);
        j.a((Object) string, "context.getString(R.string.baby_born)");
        // baby_born is a format string whose single placeholder receives the gender name.
        Object[] objArr = {stringArray[toIndex]};
        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
        j.a((Object) format, "java.lang.String.format(format, *args)");
        textView.setText((CharSequence) format);
        TextView textView2 = (TextView) this.contentView.findViewById(ResourceIds.ViewIds.bornDate);
        j.a((Object) textView2, "view.bornDate");
        PregnancyHelper pregnancyHelper = PregnancyHelper.instance;
        Context context = getContext();
        j.a((Object) context, "context");
        LocalDateTime babyBirthday = appSettings.getBabyBirthday();
        if (babyBirthday == null) {
            j.a();
        }
        textView2.setText((CharSequence) pregnancyHelper.formatDate(context, babyBirthday));
        TextView textView3 = (TextView) this.contentView.findViewById(ResourceIds.ViewIds.bornTime);
        j.a((Object) textView3, "view.bornTime");
        StringBuilder sb = new StringBuilder();
        // The time text starts with a comma and space so it reads as a continuation of the date
        // shown beside it.
        sb.append(", ");
        PregnancyHelper pregnancyHelper2 = PregnancyHelper.instance;
        Context context2 = getContext();
        j.a((Object) context2, "context");
        LocalDateTime babyBirthday2 = appSettings.getBabyBirthday();
        if (babyBirthday2 == null) {
            j.a();
        }
        sb.append(pregnancyHelper2.formatTime(context2, babyBirthday2));
        textView3.setText((CharSequence) sb.toString());
        TextView textView4 = (TextView) this.contentView.findViewById(ResourceIds.ViewIds.bornHeight);
        j.a((Object) textView4, "view.bornHeight");
        // Height and weight each show "-" when that value was never recorded.
        textView4.setText((CharSequence) getHeightValue());
        TextView textView5 = (TextView) this.contentView.findViewById(ResourceIds.ViewIds.bornWeight);
        j.a((Object) textView5, "view.bornWeight");
        textView5.setText((CharSequence) getWeightValue());
        ((ImageView) this.contentView.findViewById(ResourceIds.ViewIds.babyArrivedSettings)).setOnClickListener((OnClickListener) new OnClickListener() {
            @Override
            public final void onClick(View view) {
                BabyArrivedCardView.access$showSettingsMenu(BabyArrivedCardView.this);
            }
        });
        ((LinearLayout) this.contentView.findViewById(ResourceIds.ViewIds.babyTrackerApp)).setOnClickListener((OnClickListener) new OnClickListener() {
            @Override
            public final void onClick(View view) {
                BabyArrivedCardView.access$openBabyTrackerApp(BabyArrivedCardView.this);
            }
        });
    }

    /**
     * Anchors the popup to the settings icon and inflates baby_arrived_menu, whose items must be
     * the ones the listener handles.
     */
    private final void showSettingsMenu() {
        PopupMenu popupMenu = new PopupMenu(getContext(), (ImageView) this.contentView.findViewById(ResourceIds.ViewIds.babyArrivedSettings));
        popupMenu.getMenuInflater().inflate(R.menu.baby_arrived_menu, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(createMenuItemListener());
        popupMenu.show();
    }

    private final PopupMenu.OnMenuItemClickListener createMenuItemListener() {
        return (PopupMenu.OnMenuItemClickListener) new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                j.a((Object) item, "item");
                int itemId = item.getItemId();
                // Edit opens the birth report dialog, not_arrived_yet clears the birth details,
                // and any other item id throws IllegalArgumentException naming the item's title.
                if (itemId != R.id.edit) {
                    if (itemId != R.id.not_arrived_yet) {
                        throw new IllegalArgumentException(new StringBuilder().append("Unknown menu item: ").append(item.getTitle()).toString());
                    }
                    // Reset the birth report back to its initial state
                    BabyArrivedCardView.access$getSettings$p(BabyArrivedCardView.this).setBabyGender(BabyGender.BOY);
                    AppSettings appSettings = BabyArrivedCardView.access$getSettings$p(BabyArrivedCardView.this);
                    Float f = (Float) null;
                    // One null Float clears both weight and height; clearing the birthday makes
                    // bindCard hide the card the next time it runs.
                    appSettings.setBabyWeight(f);
                    BabyArrivedCardView.access$getSettings$p(BabyArrivedCardView.this).setBabyHeight(f);
                    BabyArrivedCardView.access$getSettings$p(BabyArrivedCardView.this).setBabyBirthday((LocalDateTime) null);
                } else {
                    BabyBornReportFragment.Companion.newInstance().show((e) BabyArrivedCardView.access$getActivity$p(BabyArrivedCardView.this));
                }
                // Returning true marks the click as consumed.
                return true;
            }
        };
    }

    /**
     * Tries the store app first, with the campaign referrer URL-encoded as UTF-8. Any exception,
     * such as no activity handling that scheme, falls back to the web store page.
     */
    private final void openBabyTrackerApp() {
        try {
            getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append("market://details?id=com.example.parenting&referrer=").append(URLEncoder.encode("utm_campaign=family_apps&utm_medium=referral&utm_source=pregnancy_android_app&utm_content=card&utm_term=-", "utf-8")).toString())));
        } catch (Exception e) {
            // Fall back to the web store page when the market app is unavailable
            getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder().append("https://play.google.com/store/apps/details?id=").append("com.example.parenting").toString())));
        }
        // The open event is logged after whichever launch path returns normally.
        AnalyticsTracker.logEvent$default(this.analytics, "baby_tracker_app", AnalyticsAction.OPEN, (String) null, 0, 12, null);
    }

    /**
     * Converts the stored height to the user's unit and rounds it to a whole number, so 50.6
     * becomes "51" followed by a space and the unit label.
     */
    private final String getHeightValue() {
        if (this.settings.getBabyHeight() != null) {
            StringBuilder append = new StringBuilder().append(String.valueOf(Math.round(UnitConverter.INSTANCE.convertLength(this.settings.getBabyHeight())))).append(" ");
            UnitConverter unitConverter = UnitConverter.INSTANCE;
            Context context = getContext();
            j.a((Object) context, "context");
            return append.append(unitConverter.getLengthUnit(context)).toString();
        }
        return "-";
    }

    /**
     * Converts the stored weight to the user's unit, formats it with formatWeight and appends the
     * unit label, for example "3.457" plus the metric label.
     */
    private final String getWeightValue() {
        if (this.settings.getBabyWeight() != null) {
            StringBuilder append = new StringBuilder().append(formatWeight(UnitConverter.INSTANCE.convertWeight(this.settings.getBabyWeight()))).append(" ");
            UnitConverter unitConverter = UnitConverter.INSTANCE;
            Context context = getContext();
            j.a((Object) context, "context");
            return append.append(unitConverter.getWeightUnit(context)).toString();
        }
        return "-";
    }

    /**
     * These static helpers are the only route by which the anonymous listeners read the activity
     * and settings fields and call the private menu and store methods.
     */
    public static final MainActivity access$getActivity$p(BabyArrivedCardView babyArrivedCardView) {
        return babyArrivedCardView.activity;
    }

    public static final AppSettings access$getSettings$p(BabyArrivedCardView babyArrivedCardView) {
        return babyArrivedCardView.settings;
    }

    public static final void access$openBabyTrackerApp(BabyArrivedCardView babyArrivedCardView) {
        babyArrivedCardView.openBabyTrackerApp();
    }

    public static final void access$showSettingsMenu(BabyArrivedCardView babyArrivedCardView) {
        babyArrivedCardView.showSettingsMenu();
    }
}
