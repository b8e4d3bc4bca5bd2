/*
 * Covers the text-note editor, the checklist editor and the notes list under Robolectric, and
 * holds the waitUntil that DiaryTest imports. Each test builds an editor activity, fills its
 * binding and saves. It then checks the result either in the views or by reading the repository
 * reached through the editor's view model. The text-note test also opens the notes list inside the
 * main activity and reopens an entry from it. The checklist test reopens its checklist by id 1,
 * the id it expects the first saved checklist to get.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrorio.bizcardreader.MainActivity
import androidx.lifecycle.lifecycleScope
import com.zalrorio.bizcardreader.todo_diary.TodoMainActivity
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklist
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteText
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_checklist.CreateNoteChecklistActivity
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_text.CreateNoteTextActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

/** Runs the main looper until the condition holds (Room and the list differ work on other threads). */
fun waitUntil(condition: () -> Boolean) {
    // Checks the condition before idling, so one that already holds returns at once. idle() runs
    // only tasks due now and does not advance the clock; after 10 s, check throws
    // IllegalStateException.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

@RunWith(RobolectricTestRunner::class)
class NotesTest {

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun textNoteIsSavedListedReopenedAndEdited() {
        val editor = Robolectric.buildActivity(CreateNoteTextActivity::class.java).setup().get()
        editor.binding!!.titleEditText.setText("Groceries")
        editor.binding!!.bodyEditText.setText("milk")
        editor.binding!!.saveButton.performClick()
        waitUntil { editor.isFinishing }
        // The first note opens the to-do home.
        assertEquals(TodoMainActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val notesScreen = NotesFragment()
        // Adds the notes screen straight into the main nav host's child manager, bypassing
        // navigation. commitNow attaches it before the next line.
        navHost.childFragmentManager.beginTransaction().add(R.id.nav_host_fragment, notesScreen).commitNow()
        waitUntil { notesScreen.view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewHolderForAdapterPosition(0) != null }
        val list = notesScreen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals("Groceries", list.row(0).findViewById<android.widget.TextView>(R.id.title_text).text.toString())

        list.row(0).performClick()
        // The row click starts the editor from the main activity, so the intent is read there.
        val open = shadowOf(main).nextStartedActivity
        val reopened = Robolectric.buildActivity(CreateNoteTextActivity::class.java, open).setup().get()
        waitUntil { reopened.binding!!.titleEditText.text.toString() == "Groceries" }
        assertEquals("milk", reopened.binding!!.bodyEditText.text.toString())
        reopened.binding!!.titleEditText.setText("Shopping")
        reopened.binding!!.saveButton.performClick()
        waitUntil { reopened.isFinishing }

        // Reads the first emission of all text notes. A single pair shows the edit replaced the
        // note instead of adding one.
        val notes = runBlocking { reopened.viewModel.noteTextUseCases.getAllNoteText.repository.getAllNoteTexts().first() }
        assertEquals(listOf("Shopping" to "milk"), notes.map { it.title to it.body })
    }

    @Test
    fun emptyTitleIsRefusedWithTitleError() {
        val editor = Robolectric.buildActivity(CreateNoteTextActivity::class.java).setup().get()
        editor.binding!!.bodyEditText.setText("no title")
        editor.binding!!.saveButton.performClick()
        val expected = editor.getString(R.string.title_error)
        // The title error appears on the field itself, not as a toast as in the diary editor.
        waitUntil { editor.binding!!.titleEditText.error?.toString() == expected }
        assertFalse(editor.isFinishing)
        val notes = runBlocking { editor.viewModel.noteTextUseCases.getAllNoteText.repository.getAllNoteTexts().first() }
        assertTrue(notes.isEmpty())
    }

    @Test
    fun viewModelSaveOfAnUntitledNoteOrChecklistAnswersTheTitleError() {
        val editor = Robolectric.buildActivity(CreateNoteTextActivity::class.java).setup().get()
        val answers = mutableListOf<String?>()
        // Collection starts before either event is sent, and answers records every value it
        // receives.
        editor.lifecycleScope.launch { editor.viewModel.saveAnswer.collect { answers += it } }
        editor.viewModel.onEvent(NotesEvent.SaveNoteText(NoteText(title = "", body = "no title", timestamp = 1L)))
        waitUntil { answers.size == 1 }
        editor.viewModel.onEvent(NotesEvent.SaveChecklist(NoteChecklist(title = "", timestamp = 1L)))
        waitUntil { answers.size == 2 }

        val expected = editor.getString(R.string.title_error)
        // Both the text note and the checklist answer with the same title error.
        assertEquals(listOf(expected, expected), answers)
        runBlocking {
            assertTrue(editor.viewModel.noteTextUseCases.getAllNoteText.repository.getAllNoteTexts().first().isEmpty())
            assertTrue(editor.viewModel.noteChecklistUseCases.getAllNoteChecklist.repository.getAllChecklists().first().isEmpty())
        }
    }

    @Test
    fun checklistKeepsItsItemsChecksDeletionAndOrder() {
        val editor = Robolectric.buildActivity(CreateNoteChecklistActivity::class.java).setup().get()
        val binding = editor.binding!!
        binding.notesTitle.setText("Trip")
        val rows = binding.rvChecklist
        for ((index, title) in listOf("tickets", "passport", "charger").withIndex()) {
            // Each add click appends a row at the next index; the loop waits for that holder
            // before typing its title.
            binding.includedAdd.addButton.performClick()
            waitUntil { rows.findViewHolderForAdapterPosition(index) != null }
            rows.row(index).findViewById<EditText>(R.id.title_input).setText(title)
        }
        rows.row(1).findViewById<android.view.View>(R.id.check_button).performClick()   // passport done
        waitUntil { editor.checklistItemListAdapter.currentList[1].completed }
        rows.row(0).findViewById<android.view.View>(R.id.action_button).performClick()  // tickets deleted
        waitUntil { editor.checklistItemListAdapter.currentList.size == 2 }
        // After the deletion the list is passport, charger, so moving index 1 to 0 gives charger,
        // passport.
        editor.checklistItemListAdapter.moveItem(1, 0)                                   // charger dragged up
        // If the row is missing, text.toString() on null yields "null", so the wait continues.
        waitUntil { rows.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<EditText>(R.id.title_input)?.text.toString() == "charger" }
        // A tap on the row itself also marks the item done.
        rows.row(0).performClick()                                                       // charger done (row tap)
        waitUntil { editor.checklistItemListAdapter.currentList[0].completed }
        // The floating button saves the checklist and finishes the editor.
        binding.fab.performClick()
        waitUntil { editor.isFinishing }

        val reopened = Robolectric.buildActivity(
            CreateNoteChecklistActivity::class.java,
            Intent().putExtra("notes_checklist", 1L)
        ).setup().get()
        // Waits on the adapter's items until both saved entries are loaded.
        waitUntil { reopened.checklistItemListAdapter.items.size == 2 }
        assertEquals("Trip", reopened.binding!!.notesTitle.text.toString())
        // The saved order follows the move, and both items keep their done state.
        assertEquals(
            listOf("charger" to true, "passport" to true),
            reopened.checklistItemListAdapter.items.map { it.title to it.completed }
        )
    }
}
