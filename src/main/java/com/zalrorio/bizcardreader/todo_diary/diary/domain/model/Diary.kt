package com.zalrorio.bizcardreader.todo_diary.diary.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "diary")
data class Diary(
    @PrimaryKey(autoGenerate = true) val diaryId: Long =0,
    val title: String = "",
    val body: String = "",
    val images: String = "",
    val font: String = "",
    val timestamp:Long=0
) : Parcelable {

    /** In the calendar's diary list, 0 marks a task entry, whose task id is entityId; a diary is 1. */
    @Ignore var itemType: Int = 1
    @Ignore var entityId: Long? = null

    // Describe the content of this Parcelable object
    override fun describeContents(): Int = 0

    // Write the fields to a Parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back by
        // position, so both sequences must change together.
        with(out) {
            writeLong(diaryId)
            writeString(title)
            writeString(body)
            writeString(images)
            writeString(font)
            writeLong(timestamp)
        }
    }

    // Companion object to create Parcelable instances and arrays
    companion object CREATOR : Parcelable.Creator<Diary> {
        /**
         * The !! never fires for parcels written by writeToParcel, because every String field is
         * non-null.
         */
        override fun createFromParcel(parcel: Parcel): Diary = Diary(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong()
        )
        override fun newArray(size: Int): Array<Diary?> = arrayOfNulls(size)
    }
}
