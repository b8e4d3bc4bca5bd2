/*
 * Room entity for a plain-text note stored in the note_text table, also Parcelable so it can be
 * passed between Android components. Its Parcel layout is id, title, body, timestamp, and
 * writeToParcel and createFromParcel must keep that same order.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "note_text")
data class NoteText(
    @PrimaryKey(autoGenerate = true) val noteTextId: Long = 0,
    val title: String = "",
    val body : String = "",
    val timestamp : Long = 0,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NoteText> {
        override fun createFromParcel(parcel: Parcel): NoteText {
            return NoteText(
                noteTextId = parcel.readLong(),
                title = parcel.readString()!!,
                body = parcel.readString()!!,
                timestamp = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NoteText?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(noteTextId)
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeLong(timestamp)
    }
}
