/*
 * Stores one checklist entry as a Room row in table note_checklist_item and lets it pass through a
 * Parcel. The entry's checklistId carries a NoteChecklist id value, though no foreign key is
 * declared here. Writing and the Parcel constructor use the same field order: item id, checklist
 * id, title, then completed.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "note_checklist_item")
data class NoteChecklistItem(
    @PrimaryKey(autoGenerate = true) val checklistItemId: Long = 0,
    val checklistId: Long = 0,
    val title: String = "",
    val completed: Boolean = false,
) : Parcelable {

    /**
     * Reads in write order, so reordering fields on either side breaks it.
     */
    constructor(parcel: Parcel) : this(
        checklistItemId = parcel.readLong(),
        checklistId = parcel.readLong(),
        title = parcel.readString()!!,
        completed = parcel.readInt() != 0,
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(checklistItemId)
        parcel.writeLong(checklistId)
        parcel.writeString(title)
        // Stored as 1 or 0; reading maps any nonzero value to true.
        parcel.writeInt(if (completed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteChecklistItem> {
        override fun createFromParcel(parcel: Parcel): NoteChecklistItem = NoteChecklistItem(parcel)

        override fun newArray(size: Int): Array<NoteChecklistItem?> {
            return arrayOfNulls(size)
        }
    }
}
