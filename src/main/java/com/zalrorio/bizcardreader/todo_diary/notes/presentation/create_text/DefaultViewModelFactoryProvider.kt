/*
 * Wraps the activity's default view-model factory in a function, so that ViewModelLazy can fetch
 * it when the view model is first created.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_text

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Define the DefaultViewModelFactoryProvider
class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
