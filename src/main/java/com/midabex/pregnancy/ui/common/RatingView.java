/*
 * Rating badge bound to a string key. It reads the rating stored under that key from the app
 * database and shows it with a tinted icon. Tapping the layout opens a RatingDialog for the same
 * key, and the dialog's change callback runs updateRatingView again so the badge shows the new
 * value. Until setKey is called, the key is the empty string.
 */
package com.midabex.pregnancy.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.db.model.RatingEntity;
import com.midabex.pregnancy.di.AppContainer;

import f.n;
import f.t.c.i;
import f.t.c.j;

import java.util.HashMap;

public final class RatingView extends FrameLayout {
    private String key;
    private HashMap viewCache;

    /**
     * Static bridges that let the click listener and the dialog callback reach the private
     * methods.
     */
    public static final void onRatingClicked(RatingView ratingView) {
        ratingView.showRatingDialog();
    }

    public static final void refreshRatingView(RatingView ratingView) {
        ratingView.updateRatingView();
    }

    private final void showRatingDialog() {
        Context context = getContext();
        j.b(context, "context");
        // The dialog receives the key as it is now; a later setKey does not change the key held by
        // a dialog that is already open.
        RatingDialog ratingDialog = new RatingDialog(context, this.key);
        // Function reference to updateView, invoked when the dialog changes the rating
        final class RatingView$showRatingDialog$1 extends i implements f.t.b.a {
            RatingView$showRatingDialog$1(RatingView ratingView) {
                super(0, ratingView);
            }


            @Override
            public final String g() {
                return "updateView";
            }


            @Override
            public final f.w.c_2 j() {
                return f.t.c.n.b(RatingView.class);
            }


            @Override
            public final String k() {
                return "updateView()V";
            }

            @Override
            public Object b() {
                invokeRefresh();
                return n.a;
            }

            public final void invokeRefresh() {
                RatingView.refreshRatingView((RatingView) this.g);
            }
        }
        ratingDialog.setOnRatingChanged(new RatingView$showRatingDialog$1(this));
        ratingDialog.open();
    }

    private final void updateRatingView() {
        RatingEntity ratingEntity = AppContainer.Companion.getInstance().getDatabase().findRating(this.key);
        // With no stored rating, the icon gets the divider color and the text shows 5, even though
        // nothing is saved.
        if (ratingEntity == null) {
            ((ImageView) findCachedView(ViewIds.ratingIcon)).setColorFilter(ContextCompat.getColor(getContext(), R.color.divider));
            TextView textView = (TextView) findCachedView(ViewIds.ratingTextView);
            j.b(textView, "ratingTextView");
            textView.setText("5");
            return;
        }
        // A stored rating tints the icon with the primary color and shows the saved number; for
        // example, rating 3 shows "3".
        int ratingValue = ratingEntity.getRating();
        ((ImageView) findCachedView(ViewIds.ratingIcon)).setColorFilter(ContextCompat.getColor(getContext(), R.color.primary));
        TextView ratingTextView = (TextView) findCachedView(ViewIds.ratingTextView);
        j.b(ratingTextView, "ratingTextView");
        ratingTextView.setText(String.valueOf(ratingValue));
    }

    /**
     * Stores the key and refreshes at once, so the badge shows the database value for the new key
     * straight away.
     */
    public final void setKey(String str) {
        j.f(str, "key");
        this.key = str;
        updateRatingView();
    }

    public RatingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The key starts as an empty string, so the field is never null before setKey runs.
        this.key = "";
        j.f(context, "context");
        j.f(attributeSet, "attrs");
        LayoutInflater.from(context).inflate(R.layout.rating_view, this, true);
        ((LinearLayout) findCachedView(ViewIds.ratingLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RatingView.onRatingClicked(RatingView.this);
            }
        });
    }

    // Looks up a child view by id, caching the result
    public View findCachedView(int i) {
        // Same lazy per-id cache as in ActionBarView: the map is created on first use, and a view
        // that was not found is looked up again next time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
