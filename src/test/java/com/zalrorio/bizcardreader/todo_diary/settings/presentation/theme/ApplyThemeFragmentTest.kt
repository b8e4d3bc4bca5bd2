/*
 * Exercises the apply-theme screen opened for a given theme name. open mounts ApplyThemeFragment
 * in MainActivity's nav host with NavigateToApplyTheme's arguments, then drains the looper.
 * savedTheme reads the stored to-do theme through the widget's Hilt entry point, and nextStarted
 * polls for the activity the screen launches. The tests cover a saved free theme, a paid pick
 * without premium, and premium granted while the screen is open.
 */
package com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme

import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.theme.ui.NavigateToApplyTheme
import com.zalrorio.bizcardreader.MainActivity
import com.zalrorio.bizcardreader.todo_diary.TodoMainActivity
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme.apply_theme.ApplyThemeFragment
import com.zalrorio.bizcardreader.todo_diary.settings.presentation.theme.apply_theme.BgThemeListFragment
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.PremiumOfferActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import widget.TodoWidgetProvider

@RunWith(RobolectricTestRunner::class)
class ApplyThemeFragmentTest {

    /**
     * Set by open; savedTheme and nextStarted read it, so every test must call open first.
     */
    private lateinit var activity: MainActivity

    /** The apply-theme screen as the theme list opens it for themeName. */
    private fun open(themeName: String): ApplyThemeFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The arguments come from NavigateToApplyTheme, so the fragment reads its theme name the
        // way it does in the app.
        val fragment = ApplyThemeFragment().apply { arguments = NavigateToApplyTheme(themeName).arguments }
        navHost.childFragmentManager.beginTransaction().add(R.id.nav_host_fragment, fragment).commitNow()
        // Runs posted main-thread work so the tabs and child list fragments are set up before a
        // test touches them.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun savedTheme(): String? = runBlocking {
        // The widget's entry point serves here to reach the settings store from the application
        // context.
        val settings = EntryPointAccessors.fromApplication(activity.applicationContext, TodoWidgetProvider.WidgetEntryPoint::class.java).settings()
        // Null when no theme has been saved, which the paid-theme test asserts.
        val name: String? = settings.getTodoAppTheme().first()
        name
    }

    private fun nextStarted(): Intent {
        // Tries up to 100 rounds, each draining the main looper and sleeping 20 ms, and returns
        // the first intent started. fail ends the test when none appears.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        fail("no activity started")
        throw AssertionError()
    }

    @Test
    fun freeThemeIsSavedAndTheTodoAppComesBackWithIt() {
        val fragment = open("ocean")
        fragment.binding!!.button.performClick()

        val started = nextStarted()
        assertEquals(TodoMainActivity::class.java.name, started.component!!.className)
        assertEquals("ocean", savedTheme())
        val todo = Robolectric.buildActivity(TodoMainActivity::class.java, started).setup().get()
        // resolveAttribute with resolveRefs true leaves the final colour int in data, which is
        // compared with the ocean colour resource.
        val primary = TypedValue().also { todo.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, it, true) }
        assertEquals(todo.getColor(R.color.todo_theme_ocean), primary.data)
    }

    @Test
    fun paidThemePickedWithoutPremiumOpensTheOfferAndSavesNothing() {
        val fragment = open("ocean")
        // "forest" (paid) is picked in the colours tab.
        val list = fragment.childFragmentManager.fragments.filterIsInstance<BgThemeListFragment>().single().view as RecyclerView
        // findViewHolderForAdapterPosition returns a holder only for a row already laid out, hence
        // the idle in open.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        fragment.binding!!.button.performClick()

        assertEquals(PremiumOfferActivity::class.java.name, nextStarted().component!!.className)
        assertNull(savedTheme())
    }

    @Test
    fun premiumBoughtWhileTheScreenIsOpenTakesThePremiumMarksOff() {
        val fragment = open("ocean")
        try {
            // PremiumHelper is a process-wide instance, so the finally block turns premium off
            // again for later tests.
            PremiumHelper.getInstance().billing.setPremiumForTest(true)
            shadowOf(Looper.getMainLooper()).idle()

            // The colours tab's list is the one made for premium: "forest" (paid) has no mark.
            val list = fragment.childFragmentManager.fragments.filterIsInstance<BgThemeListFragment>().single().view as RecyclerView
            assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.iv_premium).visibility)
            // With premium on, the screen is expected to show three tabs.
            assertEquals(3, fragment.binding!!.tab.tabCount)
        } finally {
            PremiumHelper.getInstance().billing.setPremiumForTest(false)
        }
    }
}
