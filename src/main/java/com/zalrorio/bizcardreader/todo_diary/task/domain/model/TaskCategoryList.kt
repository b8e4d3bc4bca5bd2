/*
 * Packs a list of categories into one Parcel. The count is written first, then each TaskCategory
 * as an id and a name. Reading takes the count and calls TaskCategory's creator that many times.
 */
package com.zalrorio.bizcardreader.todo_diary.task.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A count, then that many TaskCategory records (the cloud backup's "taskCategory" blob).
 */
@Keep
data class TaskCategoryList(val taskCategoryList: List<TaskCategory>) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The records have no separators, so a reader depends on the count and on the fixed layout
        // of each record. For example, two categories write 2, then long, string, long, string.
        parcel.writeInt(taskCategoryList.size)
        taskCategoryList.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<TaskCategoryList> {
        override fun createFromParcel(parcel: Parcel): TaskCategoryList =
            TaskCategoryList(List(parcel.readInt()) { TaskCategory.CREATOR.createFromParcel(parcel) })

        override fun newArray(size: Int): Array<TaskCategoryList?> = arrayOfNulls(size)
    }
}
