package parcel

import android.os.Parcel
import android.os.Parcelable

/** This object written to a Parcel, as bytes (for the cloud backup). */
fun Parcelable.marshall(): ByteArray {
    val parcel = Parcel.obtain()
    try {
        writeToParcel(parcel, 0)
        return parcel.marshall()
    } finally {
        parcel.recycle()
    }
}

/** The object that creator reads back from bytes made by marshall, or null when they don't parse. */
fun <T> ByteArray.unmarshall(creator: Parcelable.Creator<T>): T? {
    val parcel = Parcel.obtain()
    return try {
        parcel.unmarshall(this, 0, size)
        parcel.setDataPosition(0)
        creator.createFromParcel(parcel)
    } catch (e: RuntimeException) {
        null
    } finally {
        parcel.recycle()
    }
}
