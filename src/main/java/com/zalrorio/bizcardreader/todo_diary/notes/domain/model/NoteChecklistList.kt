/*
 * Wraps a list of NoteChecklist items so the list travels through a Parcel as one value.
 * writeToParcel writes the item count and then each item in order, and CREATOR reads the count
 * back and rebuilds that many items, so both sides must keep this layout.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class NoteChecklistList(
    val noteChecklistList: List<NoteChecklist>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<NoteChecklistList> {
        override fun createFromParcel(parcel: Parcel): NoteChecklistList {
            // An empty list is just the int 0.
            val size = parcel.readInt()
            val list = ArrayList<NoteChecklist>(size)
            for (i in 0 until size) {
                list.add(NoteChecklist.createFromParcel(parcel))
            }
            return NoteChecklistList(noteChecklistList = list)
        }

        override fun newArray(size: Int): Array<NoteChecklistList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(noteChecklistList.size)
        noteChecklistList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
