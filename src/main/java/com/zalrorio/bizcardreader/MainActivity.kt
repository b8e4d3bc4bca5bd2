/*
 * onCreate applies the stored theme before it builds any view. It reads the first value of the
 * theme repository's flow, maps a non-null theme to its Android night mode and applies it. Only
 * then does it inflate activity_main and link the bottom navigation to the nav host's controller.
 */
package com.zalrorio.bizcardreader

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.zalrorio.bizcardreader.settings.domain.utils.changeAppTheme
import com.zalrorio.bizcardreader.settings.domain.utils.getAppThemeAndroidMode
import com.zalrorio.bizcardreader.settings.presentation.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ActivityMainBinding

/**
 * The main app: the saved theme applied at start, then a nav host with the bottom navigation of
 * activity_main (tools, documents, settings).
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Set in onCreate; reading it before that throws.
     */
    lateinit var binding: ActivityMainBinding

    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runBlocking holds the main thread until the flow emits once; a null theme leaves the
        // current mode unchanged.
        runBlocking { settingsViewModel.themeRepository.getAppTheme().first() }?.let {
            changeAppTheme(it.getAppThemeAndroidMode())
        }
        binding = ActivityMainBinding(null, layoutInflater.inflate(R.layout.activity_main, null))
        setContentView(binding.root)
        // The lookup runs after setContentView has inflated the layout; the cast throws if
        // nav_host_fragment is not a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        binding.navView.setupWithNavController(navHost.navController)
    }
}
