package com.zalrorio.bizcardreader.todo_diary.diary.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DiaryList(
    val diaryList: List<Diary>
) : Parcelable {

    // Describe the content of this Parcelable object
    override fun describeContents(): Int = 0

    // Write the list of Diary objects to a Parcel
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many records follow.
        out.writeInt(diaryList.size) // Write the size of the list
        for (diary in diaryList) {
            diary.writeToParcel(out, flags) // Write each Diary object
        }
    }

    // Companion object to create Parcelable instances and arrays
    companion object CREATOR : Parcelable.Creator<DiaryList> {
        override fun createFromParcel(parcel: Parcel): DiaryList {
            // A zero count yields an empty list, and a negative one throws in the ArrayList
            // constructor.
            val size = parcel.readInt()
            val list = ArrayList<Diary>(size)
            var i = 0
            while (i != size) {
                // Diaries are written inline with no type marker, so only Diary.CREATOR can read
                // them back.
                list.add(Diary.CREATOR.createFromParcel(parcel)) // Use Diary's CREATOR to create from Parcel
                i++
            }
            return DiaryList(list)
        }
        override fun newArray(size: Int): Array<DiaryList?> = arrayOfNulls(size)
    }
}
