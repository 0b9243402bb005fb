/*
 * Like ScaleTransition but with two distances, start and end, read in pixels from the view's
 * resources when the transition is built.
 */
package app.animation;

import android.content.res.Resources;
import android.view.View;

import theme.DimenIds;

public class SlideTransition extends ViewTransition {

    private final float startDistance;
    private final float endDistance;

    public SlideTransition(View view) {
        super(view);

        Resources resources = view.getResources();
        startDistance = resources.getDimension(DimenIds.slideStartDistance);
        endDistance = resources.getDimension(DimenIds.slideEndDistance);
    }
}
