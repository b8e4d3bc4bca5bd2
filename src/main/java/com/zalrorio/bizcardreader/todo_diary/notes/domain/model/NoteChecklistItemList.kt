/*
 * Lets a whole list of checklist items pass through a Parcel as one object; it is not a Room
 * entity. Writing puts the item count first, then each item's fields in sequence.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class NoteChecklistItemList(
    val noteChecklistItemList: List<NoteChecklistItem>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        mutableListOf<NoteChecklistItem>().apply {
            // Reads the count first and then that many items, so an empty list writes 0 and reads
            // none.
            repeat(parcel.readInt()) {
                NoteChecklistItem.CREATOR.createFromParcel(parcel)?.run(::add)
            }
        }
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(noteChecklistItemList.size)
        noteChecklistItemList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteChecklistItemList> {
        override fun createFromParcel(parcel: Parcel): NoteChecklistItemList {
            return NoteChecklistItemList(parcel)
        }

        override fun newArray(size: Int): Array<NoteChecklistItemList?> {
            return arrayOfNulls(size)
        }
    }
}
