/*
 * Hands ViewModelLazy the activity's own ViewModelStore, so the note view model is kept there and
 * reused on later accesses.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_text

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Define the ViewModelStoreProvider
class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
