/*
 * Rebuilds an AdFlags from a parcel by reading tagged fields up to the object's end position.
 */
package app.ads.ipc;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class AdFlagsCreator implements Parcelable.Creator<AdFlags> {
    @Override
    public final AdFlags createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        boolean flagOne = false;
        boolean flagTwo = false;
        boolean flagThree = false;
        // Reads headers until the end position: ids 2, 3 and 4 set the three flags, any other id
        // is skipped, and a flag whose field never appears stays false.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.fieldId(header);
            if (fieldId == 2) {
                flagOne = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                flagTwo = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipField(parcel, header);
            } else {
                flagThree = ParcelReader.readBoolean(parcel, header);
            }
        }
        // Runs after the loop and checks the final position against the end read at the start.
        ParcelReader.checkEnd(parcel, end);
        return new AdFlags(flagOne, flagTwo, flagThree);
    }

    @Override
    public final AdFlags[] newArray(int size) {
        return new AdFlags[size];
    }
}
