/*
 * A Room row naming a task category, written to a Parcel as its id and then its name.
 */
package com.zalrorio.bizcardreader.todo_diary.task.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "task_category")
data class TaskCategory(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val categoryName: String = "",
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(categoryName)
    }

    companion object CREATOR : Parcelable.Creator<TaskCategory> {
        override fun createFromParcel(parcel: Parcel): TaskCategory =
            TaskCategory(parcel.readLong(), parcel.readString()!!)

        override fun newArray(size: Int): Array<TaskCategory?> = arrayOfNulls(size)
    }
}
