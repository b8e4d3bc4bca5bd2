/*
 * Packs a list of subtasks into one Parcel. The size is written first, then each SubTask in its
 * own field order, with no marker between records. Reading takes the count and calls SubTask's
 * creator that many times.
 */
package com.zalrorio.bizcardreader.todo_diary.task.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A count, then that many SubTask records (the cloud backup's "subtask" blob).
 */
@Keep
data class SubTaskList(val subTaskList: List<SubTask>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must come first because the reader sizes the list from it. For example, three
        // subtasks write 3, then three records of long, long, string, int.
        parcel.writeInt(subTaskList.size)
        subTaskList.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<SubTaskList> {
        override fun createFromParcel(parcel: Parcel): SubTaskList =
            SubTaskList(List(parcel.readInt()) { SubTask.CREATOR.createFromParcel(parcel) })

        override fun newArray(size: Int): Array<SubTaskList?> = arrayOfNulls(size)
    }
}
