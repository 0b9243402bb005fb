package app.resources;

import com.midabex.pregnancy.R;

/** String-array ids read by name. */
public final class ArrayResources {
    public static final int genders = R.array.genders;
}
