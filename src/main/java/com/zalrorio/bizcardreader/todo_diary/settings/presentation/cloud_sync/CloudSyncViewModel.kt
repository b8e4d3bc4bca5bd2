package com.zalrorio.bizcardreader.todo_diary.settings.presentation.cloud_sync

import androidx.lifecycle.ViewModel
import app.data.sync.TodoSettingsRepository
import app.data.sync.SyncDataSource
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Cloud sync: the signed-in account (null when signed out), the stored sync switch (in
 * settingsRepository, the to-do settings store) and the Drive backup (syncDataSource).
 */
@HiltViewModel
class CloudSyncViewModel @Inject constructor(
    val syncDataSource: SyncDataSource,
    val settingsRepository: TodoSettingsRepository
) : ViewModel() {
    val account = MutableStateFlow<GoogleSignInAccount?>(null)
}

/** Whether cloud sync is switched on (SaveCloudSyncEnabled); off until first switched on. */
fun TodoSettingsRepository.syncEnabled(): Flow<Boolean> = getCloudSyncEnabled().map { it == true }
