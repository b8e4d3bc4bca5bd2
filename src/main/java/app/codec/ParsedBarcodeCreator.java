/*
 * Rebuilds a zzp from a Parcel. It takes the end offset from validateHeader and reads field
 * headers until the parcel position reaches that offset. Fields 2 and 3 are read as strings and
 * field 4 as an int, and all three values go to the zzp constructor.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_barcode.zzp;

import parcels.ParcelReader;

public final class ParsedBarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for both strings and zero for
        // the int.
        String firstValue = null;
        String secondValue = null;
        int intValue = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                // For example, a header of 0x00050002 casts to char 2 and lands here; if an id
                // appears twice, the later value overwrites the earlier one.
                case 2:
                    firstValue = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    secondValue = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Gets the same end offset that bounded the loop.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzp(firstValue, secondValue, intValue);
    }

    @Override
    public final Object[] newArray(int i) {
        // The array has the requested length, with every slot null.
        return new zzp[i];
    }
}
