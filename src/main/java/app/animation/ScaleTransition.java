/*
 * View transition that reads three theme distances (start, middle and end) in pixels from the
 * view's resources on construction, alongside the durations and interpolator set up by
 * ViewTransition.
 */
package app.animation;

import android.content.res.Resources;
import android.view.View;

import theme.DimenIds;

public class ScaleTransition extends ViewTransition {

    private final float startDistance;
    private final float middleDistance;
    private final float endDistance;

    public ScaleTransition(View view) {
        super(view);

        Resources resources = view.getResources();
        startDistance = resources.getDimension(DimenIds.scaleStartDistance);
        middleDistance = resources.getDimension(DimenIds.scaleMiddleDistance);
        endDistance = resources.getDimension(DimenIds.scaleEndDistance);
    }

}
