/*
 * Base for view transitions: holds the target view, a cubic Bézier interpolator with control
 * points (0.1, 0.1) and (0, 1), and three durations taken from theme attributes.
 */
package app.animation;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import theme.AttrIds;

public abstract class ViewTransition {

    protected final View view;
    protected final int mediumDuration, shortDuration, longDuration;
    private final TimeInterpolator interpolator;

    public ViewTransition(View view) {
        this.interpolator = new PathInterpolator(0.1f, 0.1f, 0 ,1);
        this.view =  view;
        Context context = view.getContext();

        // Durations are resolved once here, so theme changes after construction do not reach an
        // existing transition.
        mediumDuration = DurationResolver.resolve(context, AttrIds.mediumDuration, 300);
        shortDuration = DurationResolver.resolve(context, AttrIds.shortDuration, 150);
        longDuration = DurationResolver.resolve(context, AttrIds.longDuration, 100);
    }


}
