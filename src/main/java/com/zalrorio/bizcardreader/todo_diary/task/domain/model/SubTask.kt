/*
 * A Room row for one step of a task that writes itself to a Parcel by hand. A Parcel holds no
 * field names, so writeToParcel and createFromParcel must use the same four fields in the same
 * order. SubTaskList reuses both methods to pack many subtasks.
 */
package com.zalrorio.bizcardreader.todo_diary.task.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One step of a task, selected by its parent task's id.
 */
@Keep
@Entity(tableName = "subtask")
data class SubTask(
    @PrimaryKey(autoGenerate = true) val subTaskId: Long = 0,
    val taskId: Long = 0,
    val title: String = "",
    val completed: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(subTaskId)
        parcel.writeLong(taskId)
        parcel.writeString(title)
        // The boolean is written as the int 1 or 0. Reading turns any nonzero int back into true.
        parcel.writeInt(if (completed) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<SubTask> {
        override fun createFromParcel(parcel: Parcel): SubTask =
            SubTask(parcel.readLong(), parcel.readLong(), parcel.readString()!!, parcel.readInt() != 0)

        override fun newArray(size: Int): Array<SubTask?> = arrayOfNulls(size)
    }
}
