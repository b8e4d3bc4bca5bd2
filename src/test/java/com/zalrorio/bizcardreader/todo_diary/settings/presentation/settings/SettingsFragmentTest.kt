/*
 * Checks that each row of the to-do settings screen navigates to its own destination. For every
 * row, destinationAfter builds a fresh MainActivity and swaps in a nav host on
 * settings_navigation. It then clicks the row on the start SettingsFragment and returns the
 * controller's current destination id.
 */
package com.zalrorio.bizcardreader.todo_diary.settings.presentation.settings

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.zalrorio.bizcardreader.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentSettingsTodoBinding

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /** Clicks a row of the to-do settings (the start of settings_navigation) and returns where it led. */
    private fun destinationAfter(row: (FragmentSettingsTodoBinding) -> android.view.View): Int {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // create sets the graph, so the primary fragment after the commit is the graph's start
        // screen, cast below.
        val host = NavHostFragment.create(R.xml.settings_navigation)
        activity.supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, host).commitNow()
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
        row(settings.binding!!).performClick()
        // Drains the main looper so the click's navigation completes before the destination is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return host.navController.currentDestination!!.id
    }

    @Test
    fun rowsOpenTheirScreens() {
        // Each call builds its own activity and host, so one row's navigation cannot affect the
        // next.
        assertEquals(R.id.widgetFragment, destinationAfter { it.widgetItem.root })
        assertEquals(R.id.cloudSyncFragment, destinationAfter { it.cloudSyncItem.root })
        assertEquals(R.id.themeFragment, destinationAfter { it.themeItem.root })
    }
}
