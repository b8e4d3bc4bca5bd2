/*
 * Shows the diary lock switch and its actions. The stored lock flag sets the switch and whether
 * Change PIN is enabled. Turning the switch on and pressing Change PIN both open the keypad, with
 * different arguments. Turning the switch off stores the flag as false.
 */
package com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.clicks.FragmentClickListener
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.DiaryViewModel
import diary.lock.SetDiaryLockBaseFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentSetDiaryLockBinding

/**
 * Diary lock settings: turning it on sets a new PIN; Change PIN asks for the current one first; the
 * security-question row changes the question and answer.
 */
class SetDiaryLockFragment : SetDiaryLockBaseFragment<FragmentSetDiaryLockBinding>(
    { inflater, parent, _ -> FragmentSetDiaryLockBinding(null, inflater.inflate(R.layout.fragment_set_diary_lock, parent, false)) }) {

    private val viewModel: DiaryViewModel by viewModels()

    override fun initViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // An unset flag (null) counts as off.
            val enabled = viewModel.todoSettingsRepository.getDiaryLockEnabled().first() == true
            binding.lockSwitch.isChecked = enabled
            binding.changePinButton.isEnabled = enabled
            // The listener is attached only after isChecked is set. Showing the stored state
            // therefore does not itself open the keypad or clear the flag.
            binding.lockSwitch.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    navController.navigate(R.id.action_global_setDiaryPasscodeFragment, Bundle().apply { putBoolean("newPin", true) })
                } else {
                    binding.changePinButton.isEnabled = false
                    // Only turning the lock off is saved in this fragment; turning it on saves
                    // nothing here.
                    viewLifecycleOwner.lifecycleScope.launch { viewModel.todoSettingsRepository.saveDiaryLockEnabled(false) }
                }
            }
        }
        binding.securityQuestionButton.setOnClickListener(FragmentClickListener(this, 7))
        binding.changePinButton.setOnClickListener {
            // newPin false with changePin true makes the keypad check the current passcode. On a
            // match, confirmPasscode switches the lock off and reopens this screen.
            navController.navigate(
                R.id.action_global_setDiaryPasscodeFragment,
                Bundle().apply { putBoolean("newPin", false); putBoolean("changePin", true) }
            )
        }
    }
}
