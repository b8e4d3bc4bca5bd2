/*
 * Wraps a list of NoteText entries so they cross a Parcel as one value: the item count comes
 * first, then each note's own fields in list order, and CREATOR reads them back the same way.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NoteTextList(val noteTextList: List<NoteText>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NoteTextList> {
        override fun createFromParcel(parcel: Parcel): NoteTextList {
            val size = parcel.readInt()
            val list = ArrayList<NoteText>(size)
            for (i in 0 until size) {
                // Each call reads one note's four fields, leaving the Parcel positioned at the
                // next note.
                list.add(NoteText.createFromParcel(parcel))
            }
            return NoteTextList(noteTextList = list)
        }

        override fun newArray(size: Int): Array<NoteTextList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(noteTextList.size)
        noteTextList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
