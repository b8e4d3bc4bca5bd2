/*
 * Builds a passcode one key at a time in an observable state flow, capped at four characters. It
 * then stores a given passcode through the settings repository, together with turning the diary
 * lock on.
 */
package com.zalrorio.bizcardreader.todo_diary.diary.presentation

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import app.data.sync.TodoSettingsRepository

import diary.usecase.DiaryUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DiaryViewModel @Inject constructor(
    val diaryUseCases: DiaryUseCases,
    val todoSettingsRepository: TodoSettingsRepository
) : ViewModel() {
    val passcodeState = MutableStateFlow("")

    fun addPasscodeDigit(key: String) {
        val newValue = passcodeState.value + key
        // A key that would push the length past four is dropped whole, so "123" plus "45" leaves
        // "123".
        if (newValue.length <= 4) { // Limit to 4 digits
            passcodeState.value = newValue
        }
    }

    /**
     * The parameter shadows the passcodeState property, so the argument is stored rather than the
     * flow's current value.
     */
    suspend fun saveDiaryLockPasscode(passcodeState:String){
        todoSettingsRepository.saveDiaryLockEnabled(true)
        todoSettingsRepository.saveDiaryLockPasscode(passcodeState)
    }

}
