package preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The to-do and diary settings that app.data.sync.TodoSettingsRepository reads; each is null until saved.

/** The all-tasks category id (ALL_TASK_CATEGORY_ID). */
class AllTasksCategoryIdFlow(upstream: Flow<Preferences>) : Flow<Long?> by upstream.map({ it[UserPreferences.ALL_TASK_CATEGORY_ID] })

/** The widget's category filter id (WIDGET_CATEGORY_FILTER_ID). */
class WidgetCategoryFilterIdFlow(upstream: Flow<Preferences>) : Flow<Long?> by upstream.map({ it[UserPreferences.WIDGET_CATEGORY_FILTER_ID] })

/** Whether the diary lock is on (DIARY_LOCK_ENABLED). */
class DiaryLockEnabledFlow(upstream: Flow<Preferences>) : Flow<Boolean?> by upstream.map({ it[UserPreferences.DIARY_LOCK_ENABLED] })

/** The diary passcode (DIARY_LOCK_PASS_CODE). */
class DiaryLockPasscodeFlow(upstream: Flow<Preferences>) : Flow<String?> by upstream.map({ it[UserPreferences.DIARY_LOCK_PASS_CODE] })

/** The diary lock's security question id (DIARY_LOCK_SECURITY_QUESTION_ID). */
class DiaryLockSecurityQuestionIdFlow(upstream: Flow<Preferences>) : Flow<Int?> by upstream.map({ it[UserPreferences.DIARY_LOCK_SECURITY_QUESTION_ID] })

/** The answer to the security question (DIARY_LOCK_SECURITY_QUESTION_ANSWER). */
class DiaryLockSecurityQuestionAnswerFlow(upstream: Flow<Preferences>) : Flow<String?> by upstream.map({ it[UserPreferences.DIARY_LOCK_SECURITY_QUESTION_ANSWER] })

/** Whether cloud sync is on (CLOUD_SYNC_ENABLED). */
class CloudSyncEnabledFlow(upstream: Flow<Preferences>) : Flow<Boolean?> by upstream.map({ it[UserPreferences.CLOUD_SYNC_ENABLED] })

/** The to-do limit count (TODO_LIMIT_COUNT). */
class LogStream(upstream: Flow<Preferences>) : Flow<Int?> by upstream.map({ it[UserPreferences.TODO_LIMIT_COUNT] })

/** The diary limit count (DIARY_LIMIT_COUNT). */
class MediaStream(upstream: Flow<Preferences>) : Flow<Int?> by upstream.map({ it[UserPreferences.DIARY_LIMIT_COUNT] })

/** The notepad limit count (NOTEPAD_LIMIT_COUNT). */
class RemoteStream(upstream: Flow<Preferences>) : Flow<Int?> by upstream.map({ it[UserPreferences.NOTEPAD_LIMIT_COUNT] })
