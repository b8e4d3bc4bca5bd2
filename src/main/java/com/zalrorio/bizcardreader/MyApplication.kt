/*
 * Keeps the running Application in a static field, so code with no Context can still get strings,
 * as ScanCategory.getCategoryName does.
 */
package com.zalrorio.bizcardreader

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {

    override fun onCreate() {
        super.onCreate()
        // Until this line runs, getContext and getString throw.
        instance = this
    }

    companion object {
        private lateinit var instance: MyApplication

        @JvmStatic
        fun getContext(): Context = instance.applicationContext

        fun getString(@StringRes resId: Int): String = instance.getString(resId)
    }
}
