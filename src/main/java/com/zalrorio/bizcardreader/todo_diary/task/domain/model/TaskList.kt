/*
 * Carries a list of tasks across Parcel boundaries by writing the task count followed by each
 * task's own parcel form, and rebuilding the list by reading them back in that same order.
 */
package com.zalrorio.bizcardreader.todo_diary.task.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TaskList(
    val tasksList: List<Task>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // The count must come first because the creator reads it to know how many tasks to read
        // back.
        out.writeInt(tasksList.size)
        tasksList.forEach { item ->
            item.writeToParcel(out, i)
        }
    }

    companion object CREATOR : Parcelable.Creator<TaskList> {
        override fun createFromParcel(parcel: Parcel): TaskList {
            return TaskList(
                mutableListOf<Task>().apply {
                    // Reads the count written first, then reads that many tasks in their written
                    // order; a count of zero gives an empty list.
                    val listSize = parcel.readInt()
                    repeat(listSize) {
                        add(Task.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TaskList?> {
            return arrayOfNulls(size)
        }
    }
}
