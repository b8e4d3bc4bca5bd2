/*
 * Checks that launching the app starts MainActivity with its bottom navigation shown and home
 * selected. The launch intent is taken from the package manager, so the manifest's launcher entry
 * is what's tested, and the activity is built with that same intent.
 */
package com.zalrorio.bizcardreader

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherStartsHomeWithBottomNavigation() {
        val app = RuntimeEnvironment.getApplication()
        // The application class declared in the manifest is what Robolectric created.
        assertTrue(app is MyApplication)
        // Resolved from the manifest's launcher entry; null would mean no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(View.VISIBLE, nav.visibility)
        // Home is the selected tab when the app starts.
        assertEquals(R.id.homeFragment, nav.selectedItemId)
    }
}
