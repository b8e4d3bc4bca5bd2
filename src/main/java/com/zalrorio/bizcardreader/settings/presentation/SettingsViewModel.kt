package com.zalrorio.bizcardreader.settings.presentation

import androidx.lifecycle.ViewModel
import com.zalrorio.bizcardreader.settings.data.ThemeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The main app's settings: the app theme. */
@HiltViewModel
class SettingsViewModel @Inject constructor(val themeRepository: ThemeRepository) : ViewModel()
