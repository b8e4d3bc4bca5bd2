package com.zalrorio.bizcardreader.settings.presentation.settings

import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import com.zalrorio.bizcardreader.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentSettingsBinding
import ui.binding.ItemSettingsBinding

@RunWith(RobolectricTestRunner::class)
class SettingsThemeTest {

    /** Runs the main looper until [done] holds (DataStore works on its own threads). */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * A night-mode switch recreates every activity that AppCompat tracks, and activities that
     * earlier tests left open in this sandbox are still tracked: only this test's are kept.
     */
    @Before
    fun forgetActivitiesOfEarlierTests() {
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    private fun themeRowOf(activity: MainActivity): ItemSettingsBinding {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val settings = navHost.childFragmentManager.primaryNavigationFragment as SettingsFragment
        return (settings.binding as FragmentSettingsBinding).themeItem
    }

    @Test
    fun choosingDarkThemeSwitchesNightModeAndIsAppliedAtNextStart() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().binding.navView.selectedItemId = R.id.settingsFragment
        ShadowLooper.idleMainLooper()
        // Row titles are dark in Light.
        assertTrue(Color.luminance(themeRowOf(controller.get()).tvTitle.currentTextColor) < 0.5f)

        themeRowOf(controller.get()).root.performClick()
        idleUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 2, 2)
        idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The switch recreates the activity; there the row titles are light.
        assertTrue(Color.luminance(themeRowOf(controller.get()).tvTitle.currentTextColor) > 0.5f)

        // The next start applies the saved theme again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
