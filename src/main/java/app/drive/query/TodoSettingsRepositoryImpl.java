/*
 * Serves app settings backed by a preferences DataStore and a theme list held in a user session
 * cache. Each read method wraps the DataStore's current data flow in a new flow type, and each
 * write runs one Save transform through PreferencesKt.edit, which applies it to the stored
 * preferences and returns the updated Preferences to the continuation. getThemeOptions is the only
 * method that reads the cache rather than the DataStore.
 */
package app.drive.query;

import java.util.ArrayList;

import app.data.sync.TodoSettingsRepository;

import applytheme.ApplyThemeOption;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.coroutines.Continuation;

import preferences.DiaryLockSecurityQuestionAnswerFlow;
import preferences.DailyNotificationTimeFlow;
import preferences.DiaryLockSecurityQuestionIdFlow;
import preferences.DiaryLockEnabledFlow;
import preferences.WidgetCategoryFilterIdFlow;
import preferences.TodoAppThemeFlow;
import preferences.CloudSyncEnabledFlow;
import preferences.LogStream;
import preferences.MediaStream;
import preferences.RemoteStream;
import preferences.SaveAllTasksCategoryId;
import preferences.SaveCloudSyncEnabled;
import preferences.SaveDailyNotificationTime;
import preferences.SaveDiaryLimitCount;
import preferences.SaveDiaryLockEnabled;
import preferences.SaveDiaryLockPasscode;
import preferences.SaveDiaryLockSecurityQuestionAnswer;
import preferences.SaveDiaryLockSecurityQuestionId;
import preferences.SaveNotepadLimitCount;
import preferences.SaveTodoAppTheme;
import preferences.SaveTodoLimitCount;
import preferences.SaveWidgetCategoryFilterId;
import preferences.SaveWidgetTheme;
import preferences.WidgetThemeFlow;
import preferences.DiaryLockPasscodeFlow;
import preferences.AllTasksCategoryIdFlow;
import preferences.UserPreferences;

import usersession.Cache;

public final class TodoSettingsRepositoryImpl implements TodoSettingsRepository {
    /**
     * Source of the DataStore used by every read and write here.
     */
    public final UserPreferences database;
    /**
     * Supplies the theme option list that getThemeOptions filters.
     */
    public final Cache userSessionCache;

    public TodoSettingsRepositoryImpl(UserPreferences database, Cache userSessionCache) {
        this.database = database;
        this.userSessionCache = userSessionCache;
    }

    @Override
    public ArrayList getThemeOptions(Boolean bool) {
        // With a null flag the cache's own list is returned, not a copy, so changes made by a
        // caller reach the cache.
        ArrayList arrayList = this.userSessionCache.items;
        // A non-null flag builds a new list and leaves the cached list untouched.
        if (bool != null) {
            ArrayList filtered = new ArrayList<>();
            for (Object obj : arrayList) {
                ApplyThemeOption applyThemeOption = (ApplyThemeOption) obj;
                // true keeps the items whose value is -1, false keeps all others
                boolean matches;
                // Example: items with sceneryThemeRes of -1, 5 and null; true keeps only the -1
                // item, false keeps the 5 and null items, and null returns all three.
                if (bool) {
                    Integer value = applyThemeOption.sceneryThemeRes;
                    matches = value != null && value.intValue() == -1;
                } else {
                    Integer value = applyThemeOption.sceneryThemeRes;
                    // A null value counts as not -1, so such items fall in the false group.
                    matches = value == null || value.intValue() != -1;
                }
                if (matches) {
                    filtered.add(obj);
                }
            }
            arrayList = filtered;
        }
        return arrayList;
    }

    @Override
    public TodoAppThemeFlow getTodoAppTheme() {
        // Each call builds a new flow over the DataStore data; nothing is cached, so two calls
        // give two independent flows over the same store.
        return new TodoAppThemeFlow(this.database.getDataStore().getData());
    }

    @Override
    public WidgetThemeFlow getWidgetTheme() {
        return new WidgetThemeFlow(this.database.getDataStore().getData());
    }

    @Override
    public DiaryLockPasscodeFlow getDiaryLockPasscode() {
        return new DiaryLockPasscodeFlow(this.database.getDataStore().getData());
    }

    @Override
    public WidgetCategoryFilterIdFlow getWidgetCategoryFilterId() {
        return new WidgetCategoryFilterIdFlow(this.database.getDataStore().getData());
    }

    @Override
    public AllTasksCategoryIdFlow getAllTasksCategoryId() {
        return new AllTasksCategoryIdFlow(this.database.getDataStore().getData());
    }

    @Override
    public DailyNotificationTimeFlow getDailyNotificationTime() {
        return new DailyNotificationTimeFlow(this.database.getDataStore().getData());
    }

    @Override
    public DiaryLockEnabledFlow getDiaryLockEnabled() {
        return new DiaryLockEnabledFlow(this.database.getDataStore().getData());
    }

    @Override
    public DiaryLockSecurityQuestionIdFlow getDiaryLockSecurityQuestionId() {
        return new DiaryLockSecurityQuestionIdFlow(this.database.getDataStore().getData());
    }

    @Override
    public DiaryLockSecurityQuestionAnswerFlow getDiaryLockSecurityQuestionAnswer() {
        return new DiaryLockSecurityQuestionAnswerFlow(this.database.getDataStore().getData());
    }

    @Override
    public CloudSyncEnabledFlow getCloudSyncEnabled() {
        return new CloudSyncEnabledFlow(this.database.getDataStore().getData());
    }

    /**
     * Like the flow getters above, this returns a LogStream built over the preferences data flow.
     */
    @Override
    public LogStream getLogDao() {
        return new LogStream(this.database.getDataStore().getData());
    }

    @Override
    public MediaStream getMediaDao() {
        return new MediaStream(this.database.getDataStore().getData());
    }

    @Override
    public RemoteStream getRemoteDao() {
        return new RemoteStream(this.database.getDataStore().getData());
    }

    @Override
    public Object archive(int value, Continuation<? super Preferences> continuation) {
        // Stores value as the notepad limit count through SaveNotepadLimitCount.
        return PreferencesKt.edit(this.database.getDataStore(), new SaveNotepadLimitCount(value, null), continuation);
    }

    @Override
    public Object deleteById(int value, Continuation<? super Preferences> continuation) {
        return PreferencesKt.edit(this.database.getDataStore(), new SaveTodoLimitCount(value, null), continuation);
    }

    @Override
    public Object saveDiaryLockSecurityQuestionAnswer(String value, Continuation<? super Preferences> continuation) {
        // The answer string goes to the DataStore as given; any hashing or checks happen inside
        // SaveDiaryLockSecurityQuestionAnswer, if anywhere.
        return PreferencesKt.edit(this.database.getDataStore(), new SaveDiaryLockSecurityQuestionAnswer(value, null), continuation);
    }

    @Override
    public Object saveDiaryLockPasscode(String value, Continuation<? super Preferences> continuation) {
        // The passcode string goes to the DataStore as given; any hashing or checks happen inside
        // SaveDiaryLockPasscode, if anywhere.
        return PreferencesKt.edit(this.database.getDataStore(), new SaveDiaryLockPasscode(value, null), continuation);
    }

    @Override
    public Object loadById(int value, Continuation<? super Preferences> continuation) {
        // Stores value as the diary limit count through SaveDiaryLimitCount; nothing is loaded.
        return PreferencesKt.edit(this.database.getDataStore(), new SaveDiaryLimitCount(value, null), continuation);
    }

    @Override
    public Object saveTodoAppTheme(String value, Continuation<? super Preferences> continuation) {
        return PreferencesKt.edit(this.database.getDataStore(), new SaveTodoAppTheme(value, null), continuation);
    }

    @Override
    public Object saveCloudSyncEnabled(boolean value, Continuation<? super Preferences> continuation) {
        return PreferencesKt.edit(this.database.getDataStore(), new SaveCloudSyncEnabled(value, null), continuation);
    }

    @Override
    public Object saveDiaryLockEnabled(boolean value, Continuation<? super Preferences> continuation) {
        return PreferencesKt.edit(this.database.getDataStore(), new SaveDiaryLockEnabled(value, null), continuation);
    }

    @Override
    public Object saveDiaryLockSecurityQuestionId(int value, Continuation<? super Preferences> continuation) {
        return PreferencesKt.edit(this.database.getDataStore(), new SaveDiaryLockSecurityQuestionId(value, null), continuation);
    }

    @Override
    public Object saveWidgetTheme(String value, Continuation<? super Preferences> continuation) {
        return PreferencesKt.edit(this.database.getDataStore(), new SaveWidgetTheme(value, null), continuation);
    }

    @Override
    public Object saveDailyNotificationTime(long value, Continuation<? super Preferences> continuation) {
        // The long value goes into the DataStore unchanged; its unit is decided by
        // SaveDailyNotificationTime and its readers.
        return PreferencesKt.edit(this.database.getDataStore(), new SaveDailyNotificationTime(value, null), continuation);
    }

    @Override
    public Object saveWidgetCategoryFilterId(long value, Continuation<? super Preferences> continuation) {
        return PreferencesKt.edit(this.database.getDataStore(), new SaveWidgetCategoryFilterId(value, null), continuation);
    }

    @Override
    public Object saveAllTasksCategoryId(long value, Continuation<? super Preferences> continuation) {
        return PreferencesKt.edit(this.database.getDataStore(), new SaveAllTasksCategoryId(value, null), continuation);
    }
}
