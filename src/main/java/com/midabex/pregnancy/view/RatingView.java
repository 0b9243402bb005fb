/*
 * Compound view showing the stored rating for one key and the icon tint that goes with it. setKey
 * reads the key from RatingDao through updateRating. A tap opens a RatingDialog for the same key,
 * and the dialog's change callback re-reads the rating.
 */
package com.midabex.pregnancy.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.db.dao.RatingDao;
import com.midabex.pregnancy.db.entity.Rating;

public class RatingView extends FrameLayout {

	private final TextView ratingText;
	private final View ratingContainer;
	private final ImageView icon;
	private String key;
	private RatingDao ratingStore;

	public RatingView(Context context, AttributeSet attr) {
	    super(context, attr);
        // The store is left null in the layout editor. Because of that, setKey, which calls
        // updateRating, must not run there.
        if(!isInEditMode()) {
            ratingStore = com.midabex.pregnancy.db.AppDatabase.RepositoryHolder.get().getRatingStore();
        }
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View inflatedView = inflater.inflate(R.layout.rating_view, this, true);
		ratingContainer = inflatedView.findViewById(R.id.rating_view);
		icon = (ImageView) inflatedView.findViewById(R.id.rating_view_icon);
		ratingText = (TextView) inflatedView.findViewById(R.id.rating_view_text);
        ratingContainer.setOnClickListener(createClickListener());
    }

    /**
     * With no stored rating, the icon is tinted with the divider color and "5" is shown.
     * Otherwise, it is tinted with the primary color and shows the stored value.
     */
    public void updateRating() {
        Rating rating = ratingStore.findByKey(key);
        if(rating == null) {
            icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.divider));
            ratingText.setText("5");
        } else {
            int score = rating.getValue();
            icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.primary));
            ratingText.setText(String.valueOf(score));
        }

    }

	public void setKey(String key) {
		this.key = key;
        updateRating();
	}

    /**
     * The key is read when the tap happens, so the dialog uses whatever key setKey last stored.
     */
    private View.OnClickListener createClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                RatingDialog dialog = new RatingDialog(getContext());
                dialog.setOnRatedListener(new RatingDialog.OnRatedListener() {
                    @Override
                    public void onRatingChanged() {
                        updateRating();
                    }
                });
                dialog.setKey(key);
            }
        };
    }
}
