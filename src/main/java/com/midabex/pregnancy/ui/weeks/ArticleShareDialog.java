/*
 * Shows a sheet that offers ways to share one article card and reports each choice to analytics.
 * show() inflates the sheet layout, wires the email and Twitter rows, and shows the Facebook row
 * only when it can be used. Every share action dismisses the sheet first, logs a click event
 * tagged with the card id, then builds a deep link from the card path and the current locale's
 * language. The email action is started for a result under REQUEST_CODE, which the host activity
 * can read back through Companion2.
 */
package com.midabex.pregnancy.ui.weeks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.services.ShareService;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.weeks.cards.Card;

import d.f.b.j;

import java.util.Arrays;
import java.util.Locale;

public final class ArticleShareDialog
{
  public static final Companion2 Companion;
  /**
   * Fixed at 100 in the static block; the host activity matches the email share result against it
   * through getRequestCode.
   */
  private static int REQUEST_CODE;
  /**
   * Event name logged with the OPEN action each time show() runs.
   */
  private static String ANALYTICS_SOURCE;
  private final com.google.android.material.bottomsheet.a_2 sheet;
  private final AnalyticsTracker analytics;
  private final Activity context;
  private final Activity activity;
  private final Card card;
  private final ShareService shareService;

  /**
   * Static entry point used by the email row's click listener, so the listener does not touch the
   * private method directly.
   */
  public static final void onEmailClick(ArticleShareDialog dialog) {
    dialog.shareByEmail();
  }

  private final void shareByEmail() {
    // Dismissing before anything else means the sheet is already closed even if building or
    // starting the intent later throws.
    this.sheet.dismiss();
    com.google.android.gms.appinvite.a_2.a_3 builder = new com.google.android.gms.appinvite.a_2.a_3((CharSequence)this.context.getString(R.string.invitation_header));
    String format = this.context.getString(R.string.invitation_message);
    Object[] args = new Object[] {this.card.getDescription()};
    // The card description fills the invitation_message template in the default locale; with a
    // template "Read about %s" and the description "Week 12", the message becomes "Read about Week
    // 12".
    String message = String.format(format, Arrays.copyOf(args, args.length));
    // The intent carries the formatted message, the locale-aware deep link, an image URI made by
    // appending the card's image path to a fixed base, and the invitation_action label.
    Intent intent = builder.a((CharSequence)message).a(this.composeDeepLink(this.card.getPath())).b(Uri.parse("https://share.example/images/" + this.card.getImagePath())).b((CharSequence)this.context.getString(R.string.invitation_action)).a();
    AnalyticsTracker.logEvent$default(this.analytics, "article_share_email", AnalyticsAction.CLICK, this.card.getId(), 0, 8, null);
    // The result comes back to this activity under REQUEST_CODE, not to this dialog object.
    this.activity.startActivityForResult(intent, REQUEST_CODE);
  }

  // Builds the article link for the current locale's language.
  private final Uri composeDeepLink(String path) {
    Resources resources = this.context.getResources();
    j.a(resources, "context.resources");
    Locale locale = resources.getConfiguration().locale;
    j.a(locale, "config.locale");
    // The language code comes first, then "pregnancy", then the card path with ".html" added; for
    // language "en" and path "week-12", the URI ends in en/pregnancy/week-12.html.
    Uri uri = Uri.parse("https://share.example/" + locale.getLanguage() + "/pregnancy/" + path + ".html");
    j.a(uri, "Uri.parse(uriString)");
    return uri;
  }

  public static final void onTwitterClick(ArticleShareDialog dialog) {
    dialog.shareToTwitter();
  }

  public static final void onFacebookClick(ArticleShareDialog dialog) {
    dialog.shareToFacebook();
  }

  /**
   * Uses the same steps as the Twitter action: dismiss, log a click with the card id, then pass
   * the deep link to ShareService as a string.
   */
  private final void shareToFacebook() {
    this.sheet.dismiss();
    AnalyticsTracker.logEvent$default(this.analytics, "article_share_fb", AnalyticsAction.CLICK, this.card.getId(), 0, 8, null);
    ShareService service = this.shareService;
    String link = this.composeDeepLink(this.card.getPath()).toString();
    j.a(link, "composeDeepLink(card.path).toString()");
    service.shareViaFacebook(link);
  }

  private final void shareToTwitter() {
    this.sheet.dismiss();
    AnalyticsTracker.logEvent$default(this.analytics, "article_share_twitter", AnalyticsAction.CLICK, this.card.getId(), 0, 8, null);
    ShareService service = this.shareService;
    String link = this.composeDeepLink(this.card.getPath()).toString();
    j.a(link, "composeDeepLink(card.path).toString()");
    service.shareViaTwitter(link);
  }

  public static final int getRequestCode() {
    return REQUEST_CODE;
  }

  /**
   * The sheet needs its content view before it is shown, so the rows are inflated and wired first.
   */
  public final void show() {
    View view = LayoutInflater.from((Context)this.context).inflate(R.layout.share_dialog_layout, null, false);
    j.a(view, "view");
    ((LinearLayout)view.findViewById(ResourceIds.ViewIds.emailSms)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        onEmailClick(ArticleShareDialog.this);
      }
    }));
    ((LinearLayout)view.findViewById(ResourceIds.ViewIds.twitter)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        onTwitterClick(ArticleShareDialog.this);
      }
    }));
    // Both checks must pass; without a network connection or without the app, the row is hidden
    // and gets no listener.
    if(this.shareService.isFacebookInstalled() && PregnancyHelper.instance.isNetworkAvailable((Context)this.activity)) {
      LinearLayout facebook = (LinearLayout)view.findViewById(ResourceIds.ViewIds.facebook);
      j.a(facebook, "view.facebook");
      // 0 is View.VISIBLE; the Facebook row only becomes visible and clickable inside this branch.
      facebook.setVisibility(0);
      ((LinearLayout)view.findViewById(ResourceIds.ViewIds.facebook)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
        @Override
        public final void onClick(View it) {
          onFacebookClick(ArticleShareDialog.this);
        }
      }));
    } else {
      LinearLayout facebook = (LinearLayout)view.findViewById(ResourceIds.ViewIds.facebook);
      j.a(facebook, "view.facebook");
      // 8 is View.GONE, so the hidden row also takes up no space in the layout.
      facebook.setVisibility(8);
    }

    this.sheet.setContentView(view);
    this.sheet.show();
    // The OPEN event is logged after the sheet has been shown.
    AnalyticsTracker.logEvent$default(this.analytics, ANALYTICS_SOURCE, AnalyticsAction.OPEN, this.card.getId(), 0, 8, null);
  }

  public ArticleShareDialog(Activity activity, Card card) {
    j.b(activity, "activity");
    j.b(card, "card");
    this.activity = activity;
    this.card = card;
    // context and activity hold the same Activity; context supplies the strings, resources and
    // layout, and activity starts the email intent and is used for the network check.
    this.context = this.activity;
    this.analytics = AnalyticsTracker.Companion.getInstance();
    this.shareService = ShareService.companion.getInstance(this.activity);
    // One sheet per dialog instance, reused by show() and closed by each share action.
    this.sheet = new com.google.android.material.bottomsheet.a_2((Context)this.context);
  }

  static {
    REQUEST_CODE = 100;
    ANALYTICS_SOURCE = "article_share";
    Companion = new Companion2(null);
    REQUEST_CODE = 100;
    ANALYTICS_SOURCE = "article_share";
  }

  public static final class Companion2 {
    public final int getRequestCode() {
      return ArticleShareDialog.getRequestCode();
    }

    private Companion2() {
    }

    public Companion2(d.f.b.g marker) {
      this();
    }

  }
}
