/*
 * Drives the passcode keypad. Key taps change DiaryViewModel's passcodeState, and the collector
 * here redraws the dots. At four digits, the collector hands the entry to savePasscode or
 * confirmPasscode, depending on the newPin argument. confirmPasscode reaches this fragment's view
 * model and navigation through the accessors below.
 */
package com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.DiaryViewModel
import diary.lock.KeyAdapter
import diary.lock.SetDiaryPasscodeBaseFragment
import diary.lock.SetDiaryPasscodeFragmentArgs
import diary.lock.SetPasscodeKeyListener
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentSetDiaryPasscodeBinding

/**
 * The 4-digit keypad. A new PIN (newPin) is saved and the security question follows; otherwise the
 * entry is checked against the saved passcode (confirmPasscode).
 */
class SetDiaryPasscodeFragment : SetDiaryPasscodeBaseFragment<FragmentSetDiaryPasscodeBinding>(
    { inflater, parent, _ -> FragmentSetDiaryPasscodeBinding(null, inflater.inflate(R.layout.fragment_set_diary_passcode, parent, false)) }) {

    // Scoped to this fragment, so each keypad opening has its own passcodeState.
    private val diaryViewModel: DiaryViewModel by viewModels()

    val args: SetDiaryPasscodeFragmentArgs by lazy { SetDiaryPasscodeFragmentArgs.fromBundle(requireArguments()) }

    fun viewModel(): DiaryViewModel = diaryViewModel

    fun navController(): NavController = navController

    override fun initViews() {
        val keys = KeyAdapter(SetPasscodeKeyListener(this))
        binding.rvKeys.adapter = keys
        keys.submitList(listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "0"))
        // Forgot passcode is only offered when an existing passcode is being checked.
        binding.forgotButton.visibility = if (args.newPin) android.view.View.GONE else android.view.View.VISIBLE
        binding.forgotButton.setOnClickListener { navController.navigate(R.id.action_global_forgetPasscodeFragment) }
        viewLifecycleOwner.lifecycleScope.launch {
            diaryViewModel.passcodeState.collect { passcode ->
                binding.passcodeText.text = "●".repeat(passcode.length) + "○".repeat(4 - passcode.length)
                if (passcode.length == 4) {
                    // Each emission with four digits triggers the check. resetPasscodeEntry clears
                    // the value so the next four digits are checked afresh.
                    if (args.newPin) savePasscode(passcode) else confirmPasscode(passcode)
                }
            }
        }
    }

    /** A wrong passcode: the entry starts again. */
    fun resetPasscodeEntry() {
        // Setting "" makes the collector redraw four empty circles.
        diaryViewModel.passcodeState.value = ""
    }
}
