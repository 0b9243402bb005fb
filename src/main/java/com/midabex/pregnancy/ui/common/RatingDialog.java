/*
 * Builds a dialog where the user gives stars to an item named by a key and may add free-text
 * feedback. The constructor inflates the layout, restores any rating stored for the key, attaches
 * the star listener and builds the AlertDialog, so show() only logs an open event and displays it.
 * One AppRating object is shared: the star listener updates it and the Send handler reads it,
 * saves it, runs onSubmitted and logs analytics. Each dismissal of the dialog logs a close event.
 */
package com.midabex.pregnancy.ui.common;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds.ViewIds;
import com.midabex.pregnancy.database.DatabaseManager;
import com.midabex.pregnancy.db.dao.CounterDao;
import com.midabex.pregnancy.db.model.AppRating;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class RatingDialog {
   public static final RatingDialog.Companion Companion;
   /**
    * Screen names for analytics events: ratings are logged under the first and free-text feedback
    * under the second.
    */
   private static String ratingScreenName;
   private static String feedbackScreenName;
   private final Context context;
   private final String key;
   private final AnalyticsTracker analytics;
   private final CounterDao ratingRepository;
   /**
    * Replaced by the stored rating when one exists; the star listener then changes it in place.
    */
   private AppRating rating;
   /**
    * Runs only after a nonzero rating is saved; by default it does nothing, so callers need not
    * set it.
    */
   private Function0<Unit> onSubmitted;
   private View contentView;
   private final AlertDialog dialog;

   static {
      Companion = new RatingDialog.Companion((DefaultConstructorMarker)null);
      ratingScreenName = "card_rating";
      feedbackScreenName = "card_feedback";
   }

   public RatingDialog(Context context, String key) {
      this.context = context;
      this.key = key;
      this.analytics = AnalyticsTracker.Companion.getInstance();
      this.ratingRepository = DatabaseManager.Companion.getInstance().getMedicalDao();
      this.rating = new AppRating(this.key, 0, 2, null);
      this.onSubmitted = (Function0)RatingDialog.DefaultSubmitCallback.INSTANCE;
      View view = LayoutInflater.from(this.context).inflate(R.layout.rating_dialog, null, false);
      this.contentView = view;
      // Needs contentView to be assigned first because it writes into its views. It runs before
      // the listener is attached, so the restored value skips the listener's rounding.
      this.loadSavedRating();
      RatingBar ratingBar = (RatingBar)this.contentView.findViewById(ViewIds.ratingBarView);
      ratingBar.setOnRatingBarChangeListener(this.createRatingChangeListener());
      AlertDialog dialog = new AlertDialog.Builder(this.context)
              .setNegativeButton(this.context.getString(R.string.app_cancel), null)
              .setPositiveButton(this.context.getString(R.string.app_send), new RatingDialog.SubmitClickListener())
              .setOnDismissListener(new DialogInterface.OnDismissListener() {
                 public final void onDismiss(DialogInterface dialogInterface) {
                    RatingDialog.this.logClose();
                 }
              })
              .setView(this.contentView)
              .create();
      this.dialog = dialog;
   }

   // Shows the rating saved earlier for this key, if there is one
   private final void loadSavedRating() {
      AppRating saved = this.ratingRepository.findByKey(this.key);
      if(saved != null) {
         this.rating = saved;
         // The label is the localised prefix, a space, then the number; a stored rating of 4 ends
         // in " 4".
         String text = this.context.getString(R.string.card_feedback_rate) + " " + this.rating.getRating();
         TextView valueView = (TextView)this.contentView.findViewById(ViewIds.ratingValueView);
         valueView.setText(text);
         RatingBar ratingBar = (RatingBar)this.contentView.findViewById(ViewIds.ratingBarView);
         ratingBar.setRating((float)this.rating.getRating());
      }
   }

   // Rounds the chosen rating and keeps it at one star or more
   private final RatingBar.OnRatingBarChangeListener createRatingChangeListener() {
      return new RatingBar.OnRatingBarChangeListener() {
         public final void onRatingChanged(RatingBar ratingBar, float value, boolean fromUser) {
            // For example, 3.5 rounds to 4, but 0.4 would round to 0, so values under 1 are forced
            // back to one star. fromUser is ignored, so changes made in code are handled the same
            // way. The setRating call re-enters this listener with 1.0, which passes straight
            // through.
            int rounded = Math.round(value);
            if(value < 1.0F) {
               ratingBar.setRating(1.0F);
               rounded = 1;
            }

            String text = RatingDialog.this.context.getString(R.string.card_feedback_rate) + " " + rounded;
            TextView valueView = (TextView)RatingDialog.this.contentView.findViewById(ViewIds.ratingValueView);
            valueView.setText(text);
            RatingDialog.this.rating.setRating(rounded);
         }
      };
   }

   private final void logClose() {
      // Mask 8 makes the fourth argument, the 0 here, take the method's default value.
      AnalyticsTracker.logEvent$default(this.analytics, ratingScreenName, AnalyticsAction.CLOSE, this.key, 0, 8, (Object)null);
   }

   public final Function0<Unit> getOnSubmitted() {
      return this.onSubmitted;
   }

   public final void setOnSubmitted(Function0<Unit> onSubmitted) {
      this.onSubmitted = onSubmitted;
   }

   public final void show() {
      AnalyticsTracker.logEvent$default(this.analytics, ratingScreenName, AnalyticsAction.OPEN, this.key, 0, 8, (Object)null);
      this.dialog.show();
   }

   public final String getKey() {
      return this.key;
   }

   private final class SubmitClickListener implements DialogInterface.OnClickListener {
      public SubmitClickListener() {
      }

      public void onClick(DialogInterface dialog, int which) {
         // A rating of 0 means no stars were chosen, so nothing is saved, the callback is skipped
         // and no rating SEND is logged; the feedback below is still sent.
         if(RatingDialog.this.rating.getRating() != 0) {
            RatingDialog.this.ratingRepository.save(RatingDialog.this.rating);
            RatingDialog.this.getOnSubmitted().invoke();
            RatingDialog.this.analytics.logEvent(ratingScreenName, AnalyticsAction.SEND, RatingDialog.this.getKey(), RatingDialog.this.rating.getRating());
         }

         EditText feedbackView = (EditText)RatingDialog.this.contentView.findViewById(ViewIds.feedbackTextView);
         String feedback = feedbackView.getText().toString();
         if(feedback.length() != 0) {
            // Key, rating and text are sent as one string: key "week_5", rating 4 and text "ok"
            // give "week_5, rate_4, ok". A rating of 0 appears as "rate_0".
            AnalyticsTracker.logEvent$default(RatingDialog.this.analytics, feedbackScreenName, AnalyticsAction.SEND, RatingDialog.this.getKey() + ", rate_" + RatingDialog.this.rating.getRating() + ", " + feedback, 0, 8, (Object)null);
         }

         // The thank-you toast shows on every Send click, even when neither a rating nor text was
         // sent; 0 is Toast.LENGTH_SHORT.
         Toast.makeText(RatingDialog.this.context, R.string.card_feedback_thanks, 0).show();
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Default value for onSubmitted: one shared instance that does nothing and returns Unit.
    */
   private static final class DefaultSubmitCallback extends Lambda implements Function0 {
      public static final RatingDialog.DefaultSubmitCallback INSTANCE;

      DefaultSubmitCallback() {
         super(0);
      }

      public Object invoke() {
         this.doNothing();
         return Unit.INSTANCE;
      }

      public final void doNothing() {
      }

      static {
         INSTANCE = new RatingDialog.DefaultSubmitCallback();
      }
   }
}
