/*
 * Lists the diary entries and sends the user to the passcode keypad when the lock is on. Entries
 * come from the state of the activity-scoped MainViewModel. The button and a row tap both open
 * CreateDiaryActivity, and a tap also passes the entry's id. The lock flag is read from
 * DiaryViewModel's settings on each view setup.
 */
package com.zalrorio.bizcardreader.todo_diary.diary.presentation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BindingFragment
import app.ui.lists.DiaryAdapter
import com.zalrorio.bizcardreader.todo_diary.MainViewModel
import com.zalrorio.bizcardreader.todo_diary.diary.domain.model.Diary
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.create_diary.CreateDiaryActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentDiaryBinding

/**
 * The Diary tab (diaryNavFragment): the entries from MainViewModel. While the lock is on every
 * opening first asks for the passcode, unless the keypad has just handed the list on unlocked (the
 * "unlocked" key of its back-stack entry, read once).
 */
@AndroidEntryPoint(BindingFragment::class)
class DiaryFragment : Hilt_DiaryFragment<FragmentDiaryBinding>(
    { inflater, parent, _ -> FragmentDiaryBinding(null, inflater.inflate(R.layout.fragment_diary, parent, false)) }),
    DiaryAdapter.Listener {

    private val viewModel: MainViewModel by activityViewModels()
    private val diaryViewModel: DiaryViewModel by activityViewModels()

    override fun initViews() {
        val adapter = DiaryAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.fab.setOnClickListener { startActivity(Intent(requireContext(), CreateDiaryActivity::class.java)) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { adapter.submitList(it.diaries) }
        }
        // remove both reads and clears the flag. Only the first view setup after confirmPasscode
        // sets it skips the check; any later setup gets false and checks the lock again.
        val unlocked = navController.currentBackStackEntry?.savedStateHandle?.remove<Boolean>("unlocked") == true
        if (!unlocked) {
            viewLifecycleOwner.lifecycleScope.launch {
                // == true treats an unset (null) lock flag as off.
                if (diaryViewModel.todoSettingsRepository.getDiaryLockEnabled().first() == true) {
                    // newPin false makes the keypad compare the entry with the saved passcode
                    // rather than save a new one.
                    navController.navigate(R.id.action_global_setDiaryPasscodeFragment, Bundle().apply { putBoolean("newPin", false) })
                }
            }
        }
    }

    override fun onItemClick(position: Int, diary: Diary) {
        // CreateDiaryActivity loads the entry by this "diary_id" to edit it.
        startActivity(Intent(requireContext(), CreateDiaryActivity::class.java).putExtra("diary_id", diary.diaryId))
    }
}
