package app.resources;

import com.midabex.pregnancy.R;

/**
 * The dimension id app.date.units.ContainerSizeProvider reads.
 */
public abstract class ContainerResources {
    public static final int containerSize = R.dimen.containerSize;
}
