/*
 * Rebuilds an IntPair from two tagged int fields in a parcel.
 */
package app.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Implements the raw Creator type, so createFromParcel returns Object and newArray returns an
 * IntPair array typed as Object[].
 */
public final class IntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        int first = 0;
        int second = 0;
        // Id 1 fills the first int and id 2 the second; other ids are skipped, and a field that
        // never appears leaves its value at 0.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.fieldId(header);
            if (fieldId == 1) {
                first = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                second = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new IntPair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntPair[size];
    }
}
