package com.zalrorio.bizcardreader.todo_diary.task.presentation.create_task

import android.content.Intent

/** The flags of a plain in-app launch of the editor: none beyond the intent's own. */
fun Intent.defaultFlagCallback() {}
