package com.zalrorio.bizcardreader.todo_diary.diary.presentation.diary_lock

import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import navigation.navigateSafe
import pdf.cam.scanner.scan.ocr.qrcodescanner.barcodescanner.qrscanner.qrcodereader.R

// Compares the entered passcode with the saved one and moves on when they match
internal suspend fun SetDiaryPasscodeFragment.confirmPasscode(passcode: String) {
    // first() takes the current stored passcode once and stops collecting, so later changes do not
    // re-run this check.
    val saved = viewModel().todoSettingsRepository
        .getDiaryLockPasscode()
        .first()

    withContext(Dispatchers.Main) {
        if (saved != passcode) {
            resetPasscodeEntry()
        } else {
            viewModel().passcodeState.value = ""

            // When changing the PIN, the lock is switched off before reopening the lock setup
            // screen.
            if (args.changePin) {
                viewModel().todoSettingsRepository.saveDiaryLockEnabled(false)
                navController().navigateSafe(
                    ActionOnlyNavDirections(R.id.action_global_setDiaryLockFragment),
                    R.id.setDiaryPasscodeFragment
                )
            } else {
                navController().navigateSafe(
                    ActionOnlyNavDirections(R.id.action_global_diaryNavFragment),
                    R.id.setDiaryPasscodeFragment
                )
                // The list that replaces the keypad (the action pops both) opens unlocked, this once.
                navController().currentBackStackEntry?.savedStateHandle?.set("unlocked", true)
            }
        }
    }
}
