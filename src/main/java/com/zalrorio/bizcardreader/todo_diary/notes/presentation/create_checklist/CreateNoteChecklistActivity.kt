/*
 * Screen that creates a note checklist or edits one. With a "notes_checklist" extra, it loads that
 * checklist and its rows off the main thread and shows them; without one, it stamps the current
 * time. The adapter's items list is the working copy: the click listener, the add button and drag
 * moves all change it. Saving stores the checklist, deletes the rows loaded at open, inserts every
 * shown row again in order, refreshes widgets and closes.
 */
package com.zalrorio.bizcardreader.todo_diary.notes.presentation.create_checklist

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.zalrorio.bizcardreader.core.utils.DateTimeUtils
import ui.binding.ActivityCreateNoteChecklistBinding
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklist
import com.zalrorio.bizcardreader.todo_diary.notes.domain.model.NoteChecklistItem
import com.zalrorio.bizcardreader.todo_diary.notes.presentation.NotesViewModel
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.changeAppTheme
import com.zalrorio.bizcardreader.todo_diary.settings.domain.utils.getAppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import dagger.hilt.android.AndroidEntryPoint
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import widget.WidgetRefresher
import utils.ItemTouchHelperCallback
import utils.TouchHelperCallback
import utils.attachTouchHelper
import utils.getAccentColor

@AndroidEntryPoint(BaseActivity::class)
class CreateNoteChecklistActivity : Hilt_CreateNoteChecklistActivity<ActivityCreateNoteChecklistBinding>(
    { ActivityCreateNoteChecklistBinding(null, it.inflate(R.layout.activity_create_note_checklist, null)) }) {
    override suspend fun prepareData() {
        // A null stored theme is passed on as an empty string.
        changeAppTheme(this, getAppTheme(viewModel.todoSettingsRepository.getTodoAppTheme().first() ?: ""))
    }

    // Set in setupViews. It is public because ChecklistItemClickListener edits its items; reading
    // it before setupViews throws.
    lateinit var checklistItemListAdapter: ChecklistItemAdapter
    // Stays 0 for a new checklist and is taken from the intent extra when editing. It goes into
    // the saved checklist and into newly added rows.
    private var checklistId: Long = 0
    // Shown in the date field and saved with the checklist. When editing, the loaded value is
    // kept, so saving does not restamp the time.
    private var timestamp: Long = 0
    private var checklist: NoteChecklist? = null
    private var pendingItems: ArrayList<NoteChecklistItem>? = null
    // Rows as loaded from storage, which save deletes by id. It is empty for a new checklist, so
    // nothing is deleted then.
    private var checklistItems: List<NoteChecklistItem> = emptyList()
    private val viewModel: NotesViewModel by viewModels()

    override val navHostViewId: Int? = null

    fun getMenuId(): Int? = null


    override fun onReady() {
        binding!!.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })

        binding!!.includedAdd.addButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                addPendingItemToList()
            }
        })

        binding!!.fab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                saveChecklist()
            }
        })
    }

    override fun setupObservers() {}

    override fun setupViews() {
        val color: Int = getAccentColor(this)
        val navIcon: Drawable? = binding!!.toolbar.navigationIcon
        if (navIcon != null) {
            val colorStateList: ColorStateList = ContextCompat.getColorStateList(this, color)!!
            navIcon.setTintList(colorStateList)
        }

        // The listener gets this activity so it can edit this adapter's items.
        checklistItemListAdapter = ChecklistItemAdapter(ChecklistItemClickListener(this))

        binding!!.setAdapter(checklistItemListAdapter)
        attachTouchHelper(binding!!.rvChecklist, TouchHelperCallback(object : ItemTouchHelperCallback {
            override fun onMove(
                recyclerView: RecyclerView?,
                source: RecyclerView.ViewHolder?,
                target: RecyclerView.ViewHolder?
            ) {
              // A missing view holder is read as position 0.
              checklistItemListAdapter.moveItem(source?.adapterPosition ?: 0, target?.adapterPosition ?: 0)
            }

            override fun onDragStarted(viewHolder: RecyclerView.ViewHolder?) {
                // Dims the dragged row to 20% opacity until onDragFinished restores it.
                viewHolder?.itemView?.alpha = 0.2f
            }

            override fun onDragFinished(viewHolder: RecyclerView.ViewHolder?) {
                viewHolder?.itemView?.alpha = 1.0f
            }
        }))

        if (getIntent() != null && getIntent().hasExtra("notes_checklist")) {
            checklistId = getIntent().getLongExtra("notes_checklist", 0L)
            // first() takes the item list once instead of observing later changes.
            lifecycleScope.launch(Dispatchers.IO) {
                checklist = viewModel.noteChecklistUseCases.getNoteChecklist.repository.getChecklistById(checklistId)
                checklistItems = viewModel.noteChecklistUseCases.getChecklistItems.repository.getChecklistItems(checklistId).first()
                // If no checklist was found, nothing is shown, and timestamp stays 0.
                withContext(Dispatchers.Main) {
                    val current = checklist
                    if (current != null) {
                        val items = checklistItems
                        binding!!.notesTitle.setText(current.title)
                        // The list is cleared before filling so the adapter holds exactly the
                        // loaded rows.
                        checklistItemListAdapter.items.clear()
                        checklistItemListAdapter.items.addAll(items)
                        checklistItemListAdapter.updateItems(items)
                        timestamp = current.timestamp
                        binding!!.tvDate.text = DateTimeUtils.convertLongToTime("EEE, MMM d, yyyy, HH:mm aaa", timestamp)
                    }
                }
            }
        } else {
            // New checklist: its time is fixed now, when the screen opens, not when it is saved.
            timestamp = System.currentTimeMillis()
            binding!!.tvDate.text = DateTimeUtils.convertLongToTime("EEE, MMM d, yyyy, HH:mm aaa", timestamp)
        }
    }

    /** Adds a blank row at the end, to be typed into. */
    private fun addPendingItemToList() {
        // The new row's id fields are overwritten on save, so the 0 id of a new checklist here
        // does no harm.
        checklistItemListAdapter.items.add(NoteChecklistItem(checklistId = checklistId))
        // toList passes a snapshot, not the live items list.
        checklistItemListAdapter.updateItems(checklistItemListAdapter.items.toList())
    }

    /**
     * Saves the checklist and its rows in their shown order (the stored rows are written again),
     * then closes; an empty title is refused on the title field.
     */
    private fun saveChecklist() {
        val title = binding!!.notesTitle.text.toString()
        // Only a fully empty title is refused; a title of spaces passes.
        if (title.isEmpty()) {
            binding!!.notesTitle.error = getString(R.string.title_error)
            return
        }
        lifecycleScope.launch {
            val repository = viewModel.noteChecklistUseCases.addNewNoteChecklist.repository
            // New rows are tied to the returned id, so the rows of a brand-new checklist get its
            // newly assigned id.
            val id = repository.insertChecklist(NoteChecklist(checklistId = checklistId, title = title, timestamp = timestamp))
            // Deletes rows as loaded at open. Rows added or removed since then are covered because
            // every shown row is inserted fresh below.
            checklistItems.forEach { repository.deleteChecklistItem(it.checklistItemId) }
            checklistItemListAdapter.items.forEach {
                // An id of 0 makes each row a new insert, in the adapter's current order,
                // including any order changed by dragging.
                repository.insertChecklistItem(it.copy(checklistItemId = 0, checklistId = id))
            }
            repository.updateChecklistList(id)
            // Widgets are refreshed only after all rows are written, and the screen closes last.
            WidgetRefresher.refresh(this@CreateNoteChecklistActivity, false)
            finish()
        }
    }
}
