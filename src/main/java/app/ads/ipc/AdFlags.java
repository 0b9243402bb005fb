/*
 * Holds three boolean video flags, either copied from a VideoSettings or passed in directly, and
 * writes them to a parcel as fields 2, 3 and 4, which AdFlagsCreator reads back.
 */
package app.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import app.ads.api.VideoSettings;
import app.parcel.ParcelWriter;
import app.parcel.ParcelableBase;

public final class AdFlags extends ParcelableBase {

    public static final Parcelable.Creator<AdFlags> CREATOR = new AdFlagsCreator();
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;

    public AdFlags(VideoSettings settings) {
        this(settings.isFlagOne(), settings.isFlagTwo(), settings.isFlagThree());
    }

    public AdFlags(boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
    }

    /**
     * These field ids must match the ones AdFlagsCreator checks, and the start returned by
     * beginObject must be passed to endObject to close the object.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        boolean first = this.flagOne;
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeBoolean(parcel, 2, first);
        ParcelWriter.writeBoolean(parcel, 3, this.flagTwo);
        ParcelWriter.writeBoolean(parcel, 4, this.flagThree);
        ParcelWriter.endObject(parcel, start);
    }
}
