package com.zalrorio.bizcardreader.settings.data

import com.zalrorio.bizcardreader.settings.domain.utils.AppTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import store.LocalStore

/** The saved main-app theme, over the app settings store (LocalStore's app theme). */
class ThemeRepository @Inject constructor(private val localStore: LocalStore) {

    /** The saved theme index; null until one is saved. */
    fun themeIndexFlow(): Flow<Int?> = localStore.getAppTheme()

    suspend fun setTheme(themeIndex: Int) = localStore.saveAppTheme(themeIndex)

    /** The saved theme; null until one is saved. */
    fun getAppTheme(): Flow<AppTheme?> = themeIndexFlow().map { index -> index?.let { AppTheme.fromIndex(it) } }
}
