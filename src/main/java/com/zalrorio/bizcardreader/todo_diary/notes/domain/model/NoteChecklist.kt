/*
 * Stores one checklist as a Room row in table note_checklist and lets it pass through an Android
 * Parcel. The Parcel constructor reads the four fields in the same order writeToParcel writes
 * them, and the CREATOR companion gives that constructor to the framework.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving checklistId at its default 0 lets Room generate a new id on insert.
 */
@Keep
@Entity(tableName = "note_checklist")
data class NoteChecklist(
    @PrimaryKey(autoGenerate = true) val checklistId: Long = 0,
    val title: String = "",
    val allChecklistItemCompleted: Boolean = false,
    val timestamp: Long = 0,
    ) : Parcelable {

    /**
     * Must read in exactly the order writeToParcel writes, or every later field shifts.
     */
    constructor(parcel: Parcel) : this(
        checklistId = parcel.readLong(),
        title = parcel.readString()!!,
        allChecklistItemCompleted = parcel.readInt() != 0,
        timestamp = parcel.readLong()
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(checklistId)
        parcel.writeString(title)
        // Stored as an Int: 1 for true, 0 for false; reading treats any nonzero value as true.
        parcel.writeInt(if (allChecklistItemCompleted) 1 else 0)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoteChecklist> {
        override fun createFromParcel(parcel: Parcel): NoteChecklist = NoteChecklist(parcel)

        override fun newArray(size: Int): Array<NoteChecklist?> {
            return arrayOfNulls(size)
        }
    }
}
