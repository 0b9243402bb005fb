/*
 * Wraps one string and writes it to a parcel as field 15, which StringParcelCreator reads back.
 */
package app.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import app.parcel.ParcelableBase;

public final class StringParcel extends ParcelableBase {
    public static final Parcelable.Creator<StringParcel> CREATOR = new StringParcelCreator();
    public final String text;

    /**
     * Package-private, so instances are created only inside this package, for example by the
     * creator.
     */
    StringParcel(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel);
        ParcelWriter.writeString(parcel, 15, this.text, false);
        ParcelWriter.endObject(parcel, start);
    }
}
