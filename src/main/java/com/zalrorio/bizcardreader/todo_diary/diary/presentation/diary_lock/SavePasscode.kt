package com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock

import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

// Stores the new passcode, then opens the security question screen on the main thread
internal suspend fun SetDiaryPasscodeFragment.savePasscode(passcode: String) {
    viewModel().saveDiaryLockPasscode(passcode)
    // Saving runs on the caller's dispatcher, and only the navigation switches to Main, which
    // navigation requires.
    withContext(Dispatchers.Main) {
        navController().navigate(ActionOnlyNavDirections(R.id.action_global_diarySecurityQuestionFragment))
    }
}
