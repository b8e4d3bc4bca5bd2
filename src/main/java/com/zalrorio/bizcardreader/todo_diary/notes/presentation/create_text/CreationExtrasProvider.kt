/*
 * Supplies the activity's default view-model creation extras as a function, for ViewModelLazy to
 * call when the view model is first created.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_text

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Define the CreationExtrasProvider
class CreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
