package com.midabex.pregnancy.services.fb;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.i;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.midabex.pregnancy.services.analytics.EventTracker;
import com.midabex.pregnancy.services.analytics.TrackingEvent;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.c.c_2;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

/**
 * Button that shares a snapshot of a view to Facebook.
 */

public class FbShareViewButton extends FrameLayout {

    private c_2 shareDialog;

    private com.facebook.share.c.a_2 shareButton;
    private ProgressBar progressBar;
    private EventTracker tracker;

    public FbShareViewButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // In the layout editor the constructor stops here, so every field stays null and no click
        // handling is set up.
        if (isInEditMode()) return;

        tracker = EventTracker.getInstance(context);

        // Original facebook share button
        shareButton = new com.facebook.share.c.a_2(getContext());
        addView(shareButton);

        // Add progress bar
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleSmall);
        // Added after the button so the FrameLayout draws the spinner on top of it. It stays
        // hidden until a share begins.
        addView(progressBar);
        progressBar.setVisibility(View.GONE);

        // By default show as available
        shareButton.setEnabled(true);

        // Hide if not possible
        if (!c_2.a(SharePhotoContent.class)) {
            // Stays gone for the life of this view when the check on SharePhotoContent fails.
            shareButton.setVisibility(View.GONE);
        }
    }

    /**
     * Connect this button to the view it shares.
     *
     * @param view   Rendered view that should be the source of the shared image
     * @param parent host for the share dialog
     */
    public void bindShareClick(final View view, final i parent) {
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.track("fb_share", TrackingEvent.CLICK);
                shareView(view, parent);
            }
        });

    }

    private void shareView(View viewToShare, i host) {
        // Disables the button, so further clicks are ignored until one of the share callbacks
        // re-enables it.
        showProgress();

        Bitmap viewBitmap = captureView(viewToShare);

        // Each click builds a new dialog and callback manager, tied to the host given at bind
        // time.
        shareDialog = new c_2(host);

        // Prepare callback and register
        CallbackManager callbackManager = CallbackManager.Factory.create();
        shareDialog.a(callbackManager, createShareCallback());

        // Prepare photo and share content
        SharePhoto photo = new SharePhoto.Builder().setBitmap(viewBitmap).build();
        SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
        shareDialog.b(content);
    }

    /**
     * Success, cancel and error all call hideProgress, so every outcome ends the busy state and
     * re-enables the button.
     */
    private FacebookCallback<Sharer.Result> createShareCallback() {
        return new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                hideProgress();
                tracker.track("fb_share", TrackingEvent.SUCCESS);
            }

            @Override
            public void onCancel() {
                hideProgress();
                tracker.track("fb_share", TrackingEvent.CANCEL);
            }

            @Override
            public void onError(FacebookException error) {
                hideProgress();
                tracker.track("fb_share", TrackingEvent.FAILURE, error.getMessage());
            }
        };
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        shareButton.setEnabled(true);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        shareButton.setEnabled(false);
    }

    /**
     * Capture an image of the {@code view}.
     * @param view view to share
     * @return bitmap of view to share
     */
    private Bitmap captureView(View view) {
        // Hide share button from view
        shareButton.setVisibility(GONE);

        // Capture and destroy drawing cache
        view.setDrawingCacheEnabled(true);
        // The button is hidden during capture to keep it out of the image if it sits inside the
        // captured view. The cache bitmap is copied because the cache is destroyed right after.
        Bitmap viewBitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();

        // Reveal share button again
        shareButton.setVisibility(VISIBLE);
        return viewBitmap;
    }

}
