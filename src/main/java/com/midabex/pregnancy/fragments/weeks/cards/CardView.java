/*
 * Shows one card's data in either a short or a full form inside a single inflated card_view
 * layout. bind picks the form by toggling the two sub-layouts, then fills it. Both forms load the
 * image and the HTML description. The short form wires the explore button to shopping and fills
 * the short text. The full form sets the rating key, the share dialog, an optional ad link and the
 * full text. The action button is configured only from outside, through setActionButtonText and
 * setActionButtonListener.
 */
package com.midabex.pregnancy.fragments.weeks.cards;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.AppCompatButton;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.t;
import com.midabex.pregnancy.MainActivity;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.fragments.shopping.ShoppingNavigator;
import com.midabex.pregnancy.fragments.weeks.ProductDetailDialog;
import com.midabex.pregnancy.services.PregnancyService;
import com.midabex.pregnancy.services.SettingsStore;
import com.midabex.pregnancy.services.analytics.AnalyticsEventType;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.utils.PregnancyUtils;
import com.midabex.pregnancy.view.RatingView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class CardView extends FrameLayout {

    private final MainActivity activity;

    private final View rootView;

    private final View fullCard;

    private final View shortCard;

    private final ImageView cardImage;

    private final TextView descriptionText;

    private final AppCompatButton exploreButton;

    private final View shareButton;

    private final Button actionButton;

    private final PregnancyService tracker;

    private final SettingsStore preferences;

    private final AnalyticsTracker eventLogger;

    private final TextView adButton;

    private final RatingView ratingView;

    private final TextView shortText;

    private final TextView fullText;

    public interface ActionButtonListener {

        void onActionClick();

    }

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // The context must be a MainActivity, because the explore and share handlers use it to
        // open screens and dialogs; any other context makes this cast throw ClassCastException.
        activity = (MainActivity) context;
        tracker = PregnancyService.PregnancyServiceHolder.getInstance();
        eventLogger = AnalyticsTracker.getInstance(context);
        preferences = SettingsStore.getInstance(context);

        rootView = inflater.inflate(R.layout.card_view, this, true);
        fullCard = rootView.findViewById(R.id.full_card);
        shortCard = rootView.findViewById(R.id.short_card);

        cardImage = (ImageView) rootView.findViewById(R.id.card_view_image);
        descriptionText = (TextView) rootView.findViewById(R.id.card_view_description);

        shortText = (TextView) rootView.findViewById(R.id.short_text);
        fullText = (TextView) rootView.findViewById(R.id.full_text);

        adButton = (TextView) rootView.findViewById(R.id.ad_button);

        exploreButton = (AppCompatButton) rootView.findViewById(R.id.explore);

        ratingView = (RatingView) rootView.findViewById(R.id.rating);

        actionButton = (Button) rootView.findViewById(R.id.action_button);
        shareButton = rootView.findViewById(R.id.share);
    }

    /**
     * The view can be bound again with other data, so each branch hides the unused sub-layout
     * before filling the chosen one.
     */
    public void bind(CardData data, boolean isFullCard) {
        if (isFullCard) {
            shortCard.setVisibility(GONE);
            fullCard.setVisibility(VISIBLE);
            bindFullCard(data);
        } else {
            shortCard.setVisibility(VISIBLE);
            fullCard.setVisibility(GONE);
            bindShortCard(data);
        }
    }

    /**
     * This is the only place in this class that makes the action button visible.
     */
    public void setActionButtonText(String text) {
        actionButton.setVisibility(VISIBLE);
        actionButton.setText(text);
    }

    /**
     * The listener is captured as given; a null listener compiles but throws NullPointerException
     * on the first click.
     */
    public void setActionButtonListener(final ActionButtonListener listener) {
        actionButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onActionClick();
            }
        });
    }

    /**
     * Nothing in bind makes the rating and share views visible again, so once hidden they stay
     * hidden for this view.
     */
    public void hideRatingAndShare() {
        ratingView.setVisibility(GONE);
        shareButton.setVisibility(GONE);
    }

    private void bindShortCard(CardData data) {
        loadImage(data);
        setDescription(data);
        setupExploreListener(data);
        setShortText(data);
    }

    private void bindFullCard(CardData data) {
        loadImage(data);
        setDescription(data);
        setupButtons(data);
        setupAdButton(data);
        setFullText(data);
    }

    /**
     * A drawable already held by the data wins; only when getImageDrawable returns null is the URL
     * handed, with the white background drawable, to the t call chain.
     */
    private void loadImage(CardData data) {
        if (data.getImageDrawable() != null) {
            cardImage.setImageDrawable(data.getImageDrawable());
        } else {
            t.a(getContext())
                    .a(data.getImageUrl())
                    .a(R.drawable.white_background)
                    .a(cardImage);
        }
    }

    /**
     * A null description hides the text view; any other string, even an empty one, is parsed as
     * HTML and shown.
     */
    private void setDescription(CardData data) {
        String description = data.getDescription();
        if (description == null) {
            descriptionText.setVisibility(GONE);
        } else {
            Spanned parsed = Html.fromHtml(description);
            descriptionText.setText(parsed);
            descriptionText.setVisibility(VISIBLE);
        }
    }

    /**
     * When the text is null the view keeps whatever it showed before, which matters when a view is
     * bound again.
     */
    private void setShortText(CardData data) {
        if (data.getText() != null) {
            shortText.setText(Html.fromHtml(data.getText()));
        }
    }

    private void setFullText(CardData data) {
        if (data.getText() != null) {
            fullText.setText(Html.fromHtml(data.getText()));
        }
    }

    /**
     * The share button does not share directly; its click opens a ProductDetailDialog for this
     * card's data.
     */
    private void setupButtons(CardData data) {
        ratingView.setKey(data.getKey());

        shareButton.setOnClickListener(createShareListener(data));
    }

    private void setupExploreListener(final CardData data) {
        exploreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card data and the localized shopping drawer title go to ShoppingNavigator,
                // which then opens within the activity.
                ShoppingNavigator.create(data, activity.getString(R.string.navigation_drawer_shopping)).open(activity);
            }
        });
    }

    /**
     * With no ad, the button is set to GONE so a rebound view never keeps a previous card's ad.
     */
    private void setupAdButton(final CardData data) {
        if (data.getAd() != null) {
            final String adText = data.getAd().getTitle();

            SpannableString buttonText = new SpannableString(adText);

            UnderlineSpan underline = new UnderlineSpan();
            // The underline covers the whole title, from index 0 to its length.
            buttonText.setSpan(underline, 0, adText.length(), 0);

            adButton.setText(buttonText);
            adButton.setVisibility(VISIBLE);

            adButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The link is read from the ad at click time rather than at bind time.
                    String link = data.getAd().getLink();

                    try {
                        // The stored link is URL-decoded as UTF-8 before parsing, so an escape
                        // such as %3A becomes ":" in the URI.
                        Uri uri = Uri.parse(URLDecoder.decode(link, "UTF-8"));
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                        getContext().startActivity(intent);

                        // The click is counted and logged only after startActivity returns, with
                        // the ad title as the analytics label.
                        PregnancyUtils.trackAdClick(tracker);
                        eventLogger.logEvent("product_ad", AnalyticsEventType.OPEN, AnalyticsTracker.toLabel(adText));
                    } catch (UnsupportedEncodingException e) {
                        // just ignore the click
                    }
                }
            });
        } else {
            adButton.setVisibility(GONE);
        }
    }

    /**
     * Each call makes a new listener bound to the given data, so a rebind replaces the previous
     * card's dialog target.
     */
    private OnClickListener createShareListener(final CardData data) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailDialog productDetailDialog = new ProductDetailDialog(activity, data);
                productDetailDialog.show();
            }
        };
    }

}
