/*
 * Checks that each row on the home tools list leads to its screen. Five camera modes open the
 * camera destination and store the mode's name in the activity's CameraViewModel, while fax and
 * to-do start their own activities. The test runs on one MainActivity built through setup(), and
 * finds rows by their visible text through toolRow, which each step calls again because a row's
 * view is replaced after navigating away and back.
 */
package app.category.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.zalrorio.bizcardreader.MainActivity
import com.zalrorio.bizcardreader.fax.presentation.ui.activities.FaxMainActivity
import com.zalrorio.bizcardreader.feature_camera.presentation.camera.CameraViewModel
import com.zalrorio.bizcardreader.todo_diary.TodoMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own fully set-up
     * MainActivity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The home's row for the tool with this name. */
    private fun toolRow(name: String): View {
        // Runs pending main-thread work, such as the fragment transaction that follows a pop, so
        // the view searched is the one on screen now.
        ShadowLooper.idleMainLooper()
        val rows = ArrayList<View>()
        navHost.childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewsWithText(rows, name, View.FIND_VIEWS_WITH_TEXT)
        // The text search can match more than the name label; only the view with id tv_name is
        // kept, and its parent row is what reacts to the click.
        return rows.first { it.id == R.id.tv_name }.parent as View
    }

    @Test
    fun eachToolOpensItsScreen() {
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is ToolsFragment)
        // Scoped to the activity, so it is the same instance the camera screen writes the chosen
        // category into.
        val cameraViewModel = ViewModelProvider(activity)[CameraViewModel::class.java]
        for (mode in listOf(R.string.document, R.string.scan_id_card, R.string.book, R.string.photo, R.string.biz_card_to_contacts)) {
            toolRow(activity.getString(mode)).performClick()
            assertEquals(R.id.cameraFragment, navHost.navController.currentDestination!!.id)
            assertEquals(activity.getString(mode), cameraViewModel.cameraState.category)
            // Returns to the tools list so the next mode's row can be found and clicked.
            navHost.navController.popBackStack()
        }

        toolRow(activity.getString(R.string.fax)).performClick()
        // Fax leaves the navigation graph; nextStartedActivity also takes the intent off the
        // queue, so the to-do check below sees only its own.
        assertEquals(FaxMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        toolRow(activity.getString(R.string.todo)).performClick()
        assertEquals(TodoMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
