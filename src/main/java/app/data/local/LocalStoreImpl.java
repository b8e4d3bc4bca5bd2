/*
 * Keeps app settings in the one preferences DataStore owned by UserPreferences and exposes them as
 * reads and suspend-style writes. Each getter takes the DataStore's preferences Flow and hands it
 * to a per-setting wrapper class that callers collect. Each save calls PreferencesKt.edit with a
 * per-setting transform object and the caller's continuation, so from Kotlin these are suspend
 * functions. Reads and writes go through the same DataStore, so collected flows emit again after a
 * save finishes.
 */
package app.data.local;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import preferences.PrefLongMap5;
import preferences.AppThemeFlow;
import preferences.PrefIntMap6;
import preferences.PrefIntMap8;
import preferences.PrefIntMap7;
import preferences.FirstTimeFlow;
import preferences.PrefIntMap9;
import preferences.SaveAppLastUsedDate;
import preferences.SaveAppTheme;
import preferences.SaveDocScanFeatureUsedCount;
import preferences.SaveTelvaViaFeaturePerDayUsedCount;
import preferences.SaveTelvaViaFeatureUsedCount;
import preferences.SaveFirstTime;
import preferences.SaveFaxLimitCount;
import preferences.SaveOcrLanguage;
import preferences.OcrLanguageFlow;
import preferences.UserPreferences;

import store.LocalStore;

public final class LocalStoreImpl implements LocalStore {
    /**
     * The DataStore is fetched again from this object on every getter and save call rather than
     * being cached in a field.
     */
    public final UserPreferences database;

    public LocalStoreImpl(UserPreferences database) {
        this.database = database;
    }

    /**
     * The data Flow is cold, so nothing is read until the returned wrapper is collected.
     */
    @Override
    public final PrefIntMap7 getTelvaViaFeatureUsedCount() {
        final Flow<Preferences> flow = this.database.getDataStore().getData();
        return new PrefIntMap7(flow);
    }

    @Override
    public final PrefIntMap6 getDocScanFeatureUsedCount() {
        final Flow<Preferences> flow = this.database.getDataStore().getData();
        return new PrefIntMap6(flow);
    }

    /**
     * The continuation is cast raw because edit resumes with the updated Preferences while callers
     * expect Unit. The Preferences result is then dropped in favour of Unit. The long value pairs
     * with the PrefLongMap5 reader in getAppLastUsedDate.
     */
    @Override
    public final Object saveAppLastUsedDate(long lastUsedDate, Continuation<? super Unit> continuation) {
        // If the edit suspends, the suspension marker is passed back to the caller. Otherwise
        // Unit is returned as the finished result. Every save follows this pattern.
        Object edit = PreferencesKt.edit(database.getDataStore(), new SaveAppLastUsedDate(lastUsedDate, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    /**
     * No bounds are checked here, so zero, negative or wrapped-around counts are stored exactly as
     * passed.
     */
    @Override
    public final Object saveTelvaViaFeaturePerDayUsedCount(int count, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(database.getDataStore(), new SaveTelvaViaFeaturePerDayUsedCount(count, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    /**
     * This passes false to SaveFirstTime rather than removing a key. No method in this class
     * writes true, so once cleared the flag stays false.
     */
    @Override
    public final Object clearFirstTime(Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(database.getDataStore(), new SaveFirstTime(false, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    @Override
    public final Object saveDocScanFeatureUsedCount(int count, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(database.getDataStore(), new SaveDocScanFeatureUsedCount(count, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    /**
     * Any int is accepted; what each theme value means is left to callers and to the AppThemeFlow
     * reader.
     */
    @Override
    public final Object saveAppTheme(int theme, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(database.getDataStore(), new SaveAppTheme(theme, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    /**
     * Each getter call builds a new wrapper, so two callers get independent flows over the same
     * stored data.
     */
    @Override
    public final PrefIntMap8 getTelvaViaFeaturePerDayUsedCount() {
        final Flow<Preferences> flow = this.database.getDataStore().getData();
        return new PrefIntMap8(flow);
    }

    @Override
    public final Object saveOcrLanguage(int ocrLanguage, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(database.getDataStore(), new SaveOcrLanguage(ocrLanguage, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    @Override
    public final OcrLanguageFlow getOcrLanguage() {
        final Flow<Preferences> flow = this.database.getDataStore().getData();
        return new OcrLanguageFlow(flow);
    }

    @Override
    public final AppThemeFlow getAppTheme() {
        final Flow<Preferences> flow = this.database.getDataStore().getData();
        return new AppThemeFlow(flow);
    }

    /**
     * fileId is written as an int with no range check, through SaveFaxLimitCount.
     */
    @Override
    public final Object saveFileId(int fileId, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(database.getDataStore(), new SaveFaxLimitCount(fileId, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    /**
     * The import count parameter is stored as the overall feature use count, independent of the
     * per-day count saved above.
     */
    @Override
    public final Object saveTelvaViaFeatureUsedCount(int telvaViaImportCount, Continuation<? super Unit> continuation) {
        Object edit = PreferencesKt.edit(database.getDataStore(), new SaveTelvaViaFeatureUsedCount(telvaViaImportCount, null), (Continuation) continuation);
        return edit == CoroutineSingletons.COROUTINE_SUSPENDED ? edit : Unit.INSTANCE;
    }

    @Override
    public final PrefIntMap9 getFileId() {
        final Flow<Preferences> flow = this.database.getDataStore().getData();
        return new PrefIntMap9(flow);
    }

    @Override
    public final FirstTimeFlow getFirstTime() {
        final Flow<Preferences> flow = this.database.getDataStore().getData();
        return new FirstTimeFlow(flow);
    }

    @Override
    public final PrefLongMap5 getAppLastUsedDate() {
        final Flow<Preferences> flow = this.database.getDataStore().getData();
        return new PrefLongMap5(flow);
    }
}
