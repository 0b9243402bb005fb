/*
 * Rebuilds a StringParcel from a parcel by scanning tagged fields up to the object's end.
 */
package app.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class StringParcelCreator implements Parcelable.Creator<StringParcel> {
    @Override
    public final StringParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        String text = null;
        // Only field 15 is kept and other ids are skipped. If 15 never appears, the text stays
        // null; if it appears twice, the last value wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.fieldId(header) != 15) {
                ParcelReader.skipField(parcel, header);
            } else {
                text = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new StringParcel(text);
    }

    @Override
    public final StringParcel[] newArray(int size) {
        return new StringParcel[size];
    }
}
