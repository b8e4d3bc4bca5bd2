/*
 * Saves the security question and answer that ForgetPasscodeFragment later checks. The question
 * list comes from the diary_security_questions array, and the answer must not be blank. On save,
 * both go to DiaryViewModel's settings repository; then the back stack is popped, or the diary is
 * opened.
 */
package com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zalrorio.bizcardreader.todo_diary.diary.presentation.DiaryViewModel
import diary.lock.SecurityQuestionBaseFragment
import diary.lock.SecurityQuestionClickHandler
import kotlinx.coroutines.launch
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R
import ui.binding.FragmentDiarySecurityQuestionBinding

/**
 * After a new PIN, or from the lock settings' security-question row: the question and answer that
 * reset a forgotten passcode; then back to the lock settings (after a forgotten passcode, to the
 * diary, which asks for the new one).
 */
class DiarySecurityQuestionFragment : SecurityQuestionBaseFragment<FragmentDiarySecurityQuestionBinding>(
    { inflater, parent, _ -> FragmentDiarySecurityQuestionBinding(null, inflater.inflate(R.layout.fragment_diary_security_question, parent, false)) }) {

    private val viewModel: DiaryViewModel by viewModels()

    override fun initViews() {
        binding.questionView.setItems(resources.getStringArray(R.array.diary_security_questions).toList())
        // Preselecting index 0 means a question is chosen even if the user never opens the list.
        binding.questionView.selectItemByIndex(0)
        val dismissOutside = SecurityQuestionClickHandler(this)
        binding.questionView.setOnSpinnerOutsideTouchListener { view, event -> dismissOutside.invoke(view, event) }
        binding.saveButton.setOnClickListener {
            // The answer is trimmed, so an answer of only spaces counts as empty and is refused.
            val answer = binding.answerEditText.text.toString().trim()
            if (answer.isEmpty()) {
                binding.answerEditText.error = getString(R.string.diary_answer_hint)
                return@setOnClickListener
            }
            viewLifecycleOwner.lifecycleScope.launch {
                // The stored value is the index into diary_security_questions;
                // ForgetPasscodeFragment looks the text up again by this index.
                viewModel.todoSettingsRepository.saveDiaryLockSecurityQuestionId(binding.questionView.selectedIndex)
                viewModel.todoSettingsRepository.saveDiaryLockSecurityQuestionAnswer(answer)
                // popBackStack returns false when setDiaryLockFragment is not on the back stack,
                // as after a forgotten passcode; only then is the diary opened instead.
                if (!navController.popBackStack(R.id.setDiaryLockFragment, false)) {
                    navController.navigate(R.id.action_global_diaryNavFragment)
                }
            }
        }
    }
}
