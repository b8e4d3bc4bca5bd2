/*
 * Drives the diary editor and the to-do activity's diary list and diary-lock screens under
 * Robolectric, polling with the waitUntil from the notes test package until navigation or stored
 * settings catch up. openTodo stores the activity in a field that tapDiary, lockSettings, navHost
 * and find all read, so each lock test calls it first. turnLockOn walks the drawer, switch, keypad
 * and security-question steps, then returns the settings repository taken from the passcode
 * screen's view model. The tests read the stored lock flag, passcode and answer through that
 * repository.
 */
package com.zalrorio.bizcardreader.todo_diary.diary.presentation

import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrorio.bizcardreader.todo_diary.TodoMainActivity
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.create_diary.CreateDiaryActivity
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock.SetDiaryPasscodeFragment
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.waitUntil
import app.data.sync.TodoSettingsRepository
import app.ui.lists.ItemClickListener
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

@RunWith(RobolectricTestRunner::class)
class DiaryTest {

    /**
     * Throws if the row has no view holder yet, so callers first wait for that position.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun diaryWrittenInAFontIsListed() {
        val editor = Robolectric.buildActivity(CreateDiaryActivity::class.java).setup().get()
        editor.binding!!.titleEditText.setText("Monday")
        editor.binding!!.bodyEditText.setText("A good day")
        editor.binding!!.fontButton.performClick()
        // The font button opens a dialog whose list the test reads from the latest dialog shown.
        val fonts = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_fonts)
        waitUntil { fonts.findViewHolderForAdapterPosition(1) != null }
        fonts.row(1).performClick()   // Allura
        editor.binding!!.saveButton.performClick()
        // Saving finishes the editor once the entry is stored.
        waitUntil { editor.isFinishing }

        openTodo()
        tapDiary()
        waitUntil { navHost() is DiaryFragment }
        val list = find<RecyclerView>(R.id.recycler_view)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val title = list.row(0).findViewById<TextView>(R.id.title_text)
        assertEquals("Monday", title.text.toString())
        // Comparing against the loaded font resource checks that the list draws the title in the
        // entry's font.
        assertEquals(ResourcesCompat.getFont(editor, R.font.allura), title.typeface)

        // A tap on the row opens the entry.
        assertTrue(shadowOf(list.row(0)).onClickListener is ItemClickListener)
        list.row(0).performClick()
        // The row click starts the editor from the to-do activity stored by openTodo.
        val reopened = Robolectric.buildActivity(CreateDiaryActivity::class.java, shadowOf(activity!!).nextStartedActivity).setup().get()
        waitUntil { reopened.binding!!.titleEditText.text.toString() == "Monday" }
    }

    @Test
    fun emptyTitleOrBodyIsRefused() {
        val editor = Robolectric.buildActivity(CreateDiaryActivity::class.java).setup().get()
        editor.binding!!.bodyEditText.setText("body only")
        editor.binding!!.saveButton.performClick()
        // A missing title is refused with a toast, and a missing body with a different one.
        waitUntil { ShadowToast.getTextOfLatestToast() == editor.getString(R.string.title_error) }
        editor.binding!!.titleEditText.setText("title only")
        editor.binding!!.bodyEditText.setText("")
        editor.binding!!.saveButton.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == editor.getString(R.string.body_error) }
        // The editor stays open after both refusals.
        assertFalse(editor.isFinishing)
    }

    /**
     * Null until openTodo runs, so helpers that use !! throw if called before it.
     */
    private var activity: TodoMainActivity? = null

    /** The to-do app on its first tab. */
    private fun openTodo(): NavController {
        val todo = Robolectric.buildActivity(TodoMainActivity::class.java).setup().get()
        activity = todo
        return (todo.supportFragmentManager.findFragmentById(R.id.nav_host_todo_fragment) as NavHostFragment).navController
    }

    /** Diary in the bottom navigation. */
    private fun tapDiary() {
        // Setting selectedItemId goes through the bottom navigation's selection handling, just
        // like a tap.
        activity!!.binding!!.navContent.bottomNavView.selectedItemId = R.id.diaryNavFragment
    }

    /** Diary lock in the drawer. */
    private fun lockSettings() {
        // Invokes the drawer item as if it were chosen.
        activity!!.binding!!.navView.menu.performIdentifierAction(R.id.setDiaryLockFragment, 0)
    }

    /**
     * The fragment the to-do nav host shows now; null before any destination is primary.
     */
    private fun navHost() =
        activity!!.supportFragmentManager.findFragmentById(R.id.nav_host_todo_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun passcodeScreen(navController: NavController): SetDiaryPasscodeFragment {
        // Waits for the fragment's view as well, because the destination can change before the new
        // fragment has a view.
        waitUntil { navController.currentDestination?.id == R.id.setDiaryPasscodeFragment && (navHost() as? SetDiaryPasscodeFragment)?.view != null }
        return navHost() as SetDiaryPasscodeFragment
    }

    private fun type(navController: NavController, digits: String): SetDiaryPasscodeFragment {
        val screen = passcodeScreen(navController)
        val keys = screen.binding.rvKeys
        waitUntil { keys.findViewHolderForAdapterPosition(9) != null }
        // Maps the keypad layout: '1' to '9' are positions 0 to 8 and '0' is position 9. For
        // example, "1234" clicks positions 0, 1, 2 and 3. Waiting for position 9 ensures every key
        // is bound.
        for (digit in digits) keys.row(if (digit == '0') 9 else digit - '1').findViewById<TextView>(R.id.key_view).performClick()
        return screen
    }

    /** The view with this id once the screen that holds it is shown. */
    private fun <T : android.view.View> find(id: Int): T {
        val shown = { navHost()?.view }
        // Requires the view to be attached to the window, so it belongs to the screen now shown.
        waitUntil { shown()?.findViewById<T>(id)?.isAttachedToWindow == true }
        return shown()!!.findViewById(id)
    }

    /** Drawer → lock settings (first from the Tasks tab) → switch on → PIN → security question "rex"; back on the lock settings. */
    private fun turnLockOn(navController: NavController, pin: String): TodoSettingsRepository {
        lockSettings()
        // the button is turned off once the stored lock state is shown
        waitUntil { activity!!.findViewById<android.view.View>(R.id.change_pin_button)?.isEnabled == false }
        // Switching the lock on leads to the passcode keypad, which the next line waits for.
        find<android.widget.CompoundButton>(R.id.lock_switch).isChecked = true
        // The PIN is typed once, after which the flow expects the security-question screen.
        val settings = type(navController, pin).viewModel().todoSettingsRepository
        find<EditText>(R.id.answer_edit_text).setText("rex")
        find<android.view.View>(R.id.save_button).performClick()
        // Saving the answer returns to the lock settings.
        waitUntil { navController.currentDestination?.id == R.id.setDiaryLockFragment }
        return settings
    }

    @Test
    fun passcodeSetAndConfirmedLocksTheDiaryAndAWrongOneStartsAgain() {
        val navController = openTodo()
        val settings = turnLockOn(navController, "1234")
        runBlocking {
            assertEquals(true, settings.getDiaryLockEnabled().first())
            assertEquals("1234", settings.getDiaryLockPasscode().first())
            assertEquals("rex", settings.getDiaryLockSecurityQuestionAnswer().first())
        }

        tapDiary()
        val screen = type(navController, "1111")   // the diary asks for the passcode; a wrong one
        // A wrong passcode clears the typed digits, and the destination stays on the keypad.
        waitUntil { screen.viewModel().passcodeState.value == "" }
        assertEquals(R.id.setDiaryPasscodeFragment, navController.currentDestination!!.id)
        type(navController, "1234")
        waitUntil { navController.currentDestination?.id == R.id.diaryNavFragment && navHost() is DiaryFragment }

        // Back from the list does not land on the keypad, and the next opening asks again.
        activity!!.onBackPressedDispatcher.onBackPressed()
        // Back from the unlocked diary lands on the task list, not on the keypad.
        waitUntil { navController.currentDestination?.id == R.id.taskFragment }
        tapDiary()
        type(navController, "1234")
        waitUntil { navController.currentDestination?.id == R.id.diaryNavFragment && navHost() is DiaryFragment }
    }

    @Test
    fun securityAnswerResetsAForgottenPasscodeAndChangePinTurnsTheLockOff() {
        val navController = openTodo()
        val settings = turnLockOn(navController, "1234")

        tapDiary()
        passcodeScreen(navController).binding.forgotButton.performClick()
        // "rex" was stored but "Rex" is typed, and the test expects the reset to continue, so the
        // answer check must not depend on letter case.
        find<EditText>(R.id.answer_edit_text).setText("Rex")
        find<android.view.View>(R.id.reset_button).performClick()
        type(navController, "5678")
        // After the new passcode, the flow asks for a security answer again.
        waitUntil { navController.currentDestination?.id == R.id.diarySecurityQuestionFragment }
        assertEquals("5678", runBlocking { settings.getDiaryLockPasscode().first() })
        find<EditText>(R.id.answer_edit_text).setText("rex")
        find<android.view.View>(R.id.save_button).performClick()
        type(navController, "5678")   // the diary asks for the new passcode
        waitUntil { navController.currentDestination?.id == R.id.diaryNavFragment && navHost() is DiaryFragment }

        // The lock settings' security-question row changes the question's answer.
        lockSettings()
        // The change-PIN button is enabled while the lock is on.
        waitUntil { activity!!.findViewById<android.view.View>(R.id.change_pin_button)?.isEnabled == true }
        find<android.view.View>(R.id.security_question_button).performClick()
        find<EditText>(R.id.answer_edit_text).setText("fido")
        find<android.view.View>(R.id.save_button).performClick()
        waitUntil { navController.currentDestination?.id == R.id.setDiaryLockFragment && runBlocking { settings.getDiaryLockSecurityQuestionAnswer().first() } == "fido" }

        find<android.view.View>(R.id.change_pin_button).performClick()
        type(navController, "5678")
        // Entering the current passcode through change-PIN turns the lock off.
        waitUntil { navController.currentDestination?.id == R.id.setDiaryLockFragment && runBlocking { settings.getDiaryLockEnabled().first() } == false }

        // On again with a new PIN: the diary still asks for it.
        turnLockOn(navController, "4321")
        // The second lock-on must lock the diary again with the new PIN.
        tapDiary()
        type(navController, "4321")
        waitUntil { navController.currentDestination?.id == R.id.diaryNavFragment && navHost() is DiaryFragment }
    }
}
