/*
 * Edits one diary entry. setupViews loads the entry named by the "diary_id" extra, or stamps a new
 * one with the current time. showDiary then shows the entry's date and font, and onReady wires the
 * font picker and the save button. The working entry lives in diary, and applyFontFamily sets its
 * font. saveDiary adds the typed title and body and sends the entry as an event, and
 * setupObservers waits for the answer.
 */
package com.zalrorio.bizcardreader.todo_diary.diary.presentation.create_diary

import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import app.editor.SelectionListener
import app.fonts.FontAdapter
import app.fonts.FontFamily
import app.fonts.FontFamilies
import app.ui.base.BaseActivity
import app.ui.base.ItemUpdateListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalrorio.bizcardreader.core.utils.DateTimeUtils
import com.zalrorio.bizcardreader.todo_diary.MainViewModel
import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.DiaryViewModel
import com.zalrorio.bizcardreader.todo_diary.task.presentation.TaskEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.ActivityCreateDiaryBinding
import ui.binding.LayoutFontBinding

/**
 * Writes a diary entry (or edits the one named by the "diary_id" extra) in a chosen font; saving
 * goes through MainViewModel's InsertDiary.
 */
@AndroidEntryPoint(BaseActivity::class)
class CreateDiaryActivity : Hilt_CreateDiaryActivity<ActivityCreateDiaryBinding>(
    { ActivityCreateDiaryBinding(null, it.inflate(R.layout.activity_create_diary, null)) }) {

    // viewModels() gives this activity its own MainViewModel instance, separate from the one the
    // to-do screens hold.
    val viewModel: MainViewModel by viewModels()
    private val diaryViewModel: DiaryViewModel by viewModels()

    // The working entry starts with the Roboto font and default fields; setupViews replaces it
    // with the loaded or time-stamped entry.
    var diary = Diary(font = FontFamily.RobotoFont.instance.name)
    override val navHostViewId: Int? = null

    override suspend fun prepareData() {}

    /** MainViewModel's answer to the save: the screen closes once the entry is saved, or shows why it was refused. */
    override fun setupObservers() {
        lifecycleScope.launch {
            viewModel.diaryAnswer.collect { message ->
                if (message == null) finish() else Toast.makeText(this@CreateDiaryActivity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun setupViews() {
        binding!!.toolbar.setNavigationOnClickListener { finish() }
        if (intent.hasExtra("diary_id")) {
            lifecycleScope.launch {
                // The entry is fetched by id through the repository behind insertDiary. When the
                // lookup returns null, the fields and the date line stay empty, because showDiary
                // only runs inside let.
                diaryViewModel.diaryUseCases.insertDiary.repository.getDiaryById(intent.getLongExtra("diary_id", 0L))?.let {
                    diary = it
                    binding!!.titleEditText.setText(it.title)
                    binding!!.bodyEditText.setText(it.body)
                    showDiary()
                }
            }
        } else {
            // Only a new entry gets the current time; an edited entry keeps its own timestamp.
            diary = diary.copy(timestamp = System.currentTimeMillis())
            showDiary()
        }
    }

    override fun onReady() {
        binding!!.fontButton.setOnClickListener { showFontPicker() }
        binding!!.saveButton.setOnClickListener { saveDiary() }
    }

    private fun showDiary() {
        // The date line is formatted from diary.timestamp, so diary must be set before this runs.
        binding!!.dateTextView.text = DateTimeUtils.convertLongToTime("EEE, MMM d, yyyy, HH:mm aaa", diary.timestamp)
        // Re-applies the entry's saved font by name, so an edited entry opens in its own font.
        applyFontFamily(FontFamilies.fontByName(diary.font))
    }

    private fun showFontPicker() {
        val dialog = BottomSheetDialog(this)
        val fontBinding = LayoutFontBinding(null, layoutInflater.inflate(R.layout.layout_font, null))
        // The picker's font list reports its choice through SelectionListener, which is bound to
        // this activity.
        val adapter = FontAdapter(SelectionListener(this, 1) as ItemUpdateListener<FontFamily>)
        fontBinding.rvFonts.adapter = adapter
        adapter.submitList(FontFamilies.allFonts())
        dialog.setContentView(fontBinding.root)
        dialog.show()
    }

    /** Writes the title and body in the font and keeps its name for the saved entry. */
    fun applyFontFamily(font: FontFamily) {
        // Storing the name in diary is what carries the chosen font into saveDiary's copy.
        diary = diary.copy(font = font.name)
        val typeface = ResourcesCompat.getFont(this, font.fontResId)
        binding!!.titleEditText.typeface = typeface
        binding!!.bodyEditText.typeface = typeface
    }

    /** The entry goes to MainViewModel's InsertDiary, which checks it. */
    private fun saveDiary() {
        val title = binding!!.titleEditText.text.toString()
        val body = binding!!.bodyEditText.text.toString()
        // Title and body come from the fields at save time; font and timestamp come from diary.
        viewModel.onEvent(TaskEvent.InsertDiary(diary.copy(title = title, body = body)))
    }
}
