/*
 * Checks the answer to the stored security question and, on a match, opens the keypad to set a new
 * passcode. The question index is read once from DiaryViewModel's settings repository, and the
 * stored answer is read again on every tap.
 */
package com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.DiaryViewModel
import diary.lock.ForgetPasscodeBaseFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentForgetPasscodeBinding

/** Forgot passcode: the right answer to the saved question lets a new PIN be set. */
class ForgetPasscodeFragment : ForgetPasscodeBaseFragment<FragmentForgetPasscodeBinding>(
    { inflater, parent, _ -> FragmentForgetPasscodeBinding(null, inflater.inflate(R.layout.fragment_forget_passcode, parent, false)) }) {

    private val viewModel: DiaryViewModel by viewModels()

    override fun initViews() {
        val settings = viewModel.todoSettingsRepository
        viewLifecycleOwner.lifecycleScope.launch {
            val questions = resources.getStringArray(R.array.diary_security_questions)
            // An unset id falls back to 0, and an index past the array falls back to its first
            // question. For example, a stored 7 with five questions shows questions[0].
            binding.questionText.text = questions.getOrElse(settings.getDiaryLockSecurityQuestionId().first() ?: 0) { questions[0] }
        }
        binding.resetButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                val answer = binding.answerEditText.text.toString().trim()
                // Only the input is trimmed, and case is ignored. An empty input is refused before
                // comparing, so it never matches an empty stored answer.
                if (answer.isNotEmpty() && answer.equals(settings.getDiaryLockSecurityQuestionAnswer().first(), ignoreCase = true)) {
                    navController.navigate(R.id.action_global_setDiaryPasscodeFragment, Bundle().apply { putBoolean("newPin", true) })
                } else {
                    binding.answerEditText.error = getString(R.string.diary_wrong_answer)
                }
            }
        }
    }
}
