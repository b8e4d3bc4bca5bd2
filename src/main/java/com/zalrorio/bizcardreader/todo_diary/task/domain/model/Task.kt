/*
 * A Room row for a to-do task that writes itself to a Parcel field by field. writeToParcel and
 * createFromParcel go through the same twelve fields in the declared order, and each boolean is
 * stored as the int 1 or 0. Adding, removing or reordering a field needs both methods changed
 * together. Otherwise every later field is read from the wrong position.
 */
package com.zalrorio.bizcardreader.todo_diary.task.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A to-do task. A repeatTask of -1 means no repeat and an endTimestamp of -1 means no end time
 * (CreateTaskActivity, TaskItemBinding).
 */
@Keep
@Entity(tableName = "task")
data class Task(
    @PrimaryKey(autoGenerate = true) val taskId: Long = 0,
    val title: String = "",
    val categoryId: Long = 0,
    val startTimestamp: Long = 0,
    val endTimestamp: Long = -1,
    val repeatTask: Int = -1,
    val repeatTaskSpecificDay: Int = -1,
    val reminderSound: Boolean = false,
    val alarmSound: String = "",
    val star: Boolean = false,
    val completed: Boolean = false,
    val hasSubTask: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order is the declared order. repeatTask and repeatTaskSpecificDay keep -1 as
     * written, and AlarmUtils reads -1 as no repeat and as the start's own day.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(taskId)
        parcel.writeString(title)
        parcel.writeLong(categoryId)
        parcel.writeLong(startTimestamp)
        parcel.writeLong(endTimestamp)
        parcel.writeInt(repeatTask)
        parcel.writeInt(repeatTaskSpecificDay)
        parcel.writeInt(if (reminderSound) 1 else 0)
        parcel.writeString(alarmSound)
        parcel.writeInt(if (star) 1 else 0)
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeInt(if (hasSubTask) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Task> {
        /**
         * The constructor arguments are positional and follow the write order exactly. A null
         * title or alarmSound read from the Parcel throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Task = Task(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Task?> = arrayOfNulls(size)
    }
}
