/*
 * Immutable value pairing a tool name with an integer icon value.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.domain.model

import androidx.annotation.Keep

@Keep
data class EditToolModel(
    val toolName: String,
    val toolIcon: Int
) {

}
