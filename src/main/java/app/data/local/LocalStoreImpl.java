package app.data.local;

import app.preferences.b_2;
import app.preferences.d_2;
import app.preferences.e_2;

import preferences.AppLastUsedDateFlow;
import preferences.AppThemeFlow;
import preferences.AuthTypeFlow;
import preferences.TelvaViaFeaturePerDayUsedCountFlow;
import preferences.TelvaViaFeatureUsedCountFlow;
import preferences.BooleanFlagFlow;
import preferences.FileIdFlow;
import preferences.SaveAppLastUsedDate;
import preferences.SaveAppTheme;
import preferences.SaveAuthType;
import preferences.SaveTelvaViaFeaturePerDayUsedCount;
import preferences.SaveTelvaViaFeatureUsedCount;
import preferences.SaveBooleanFlag;
import preferences.SaveFileId;
import preferences.SaveSelectedIndex;
import preferences.SelectedIndexFlow;
import preferences.UserPreferences;

import qp.t_2;

import qq.c_2;

import store.LocalStore;

/**
 * LocalStore backed by the data store of UserPreferences. Getters wrap its flow in a typed flow,
 * and each save runs a single edit.
 */
public final class LocalStoreImpl implements LocalStore {
    public final UserPreferences database;

    public LocalStoreImpl(UserPreferences database) {
        this.database = database;
    }

    @Override
    public final TelvaViaFeatureUsedCountFlow getTelvaViaFeatureUsedCount() {
        // Every getter casts getDataStore() to b_2. Any other data store type fails here with
        // ClassCastException.
        final c_2<d_2> flow = ((b_2) this.database.getDataStore()).a();
        return new TelvaViaFeatureUsedCountFlow(flow);
    }

    @Override
    public final AuthTypeFlow getAuthType() {
        final c_2<d_2> flow = ((b_2) this.database.getDataStore()).a();
        return new AuthTypeFlow(flow);
    }

    @Override
    public final Object saveAppLastUsedDate(long lastUsedDate, up.d_2<? super t_2> continuation) {
        // If the edit suspends, the suspension marker is passed back to the caller. Otherwise
        // t_2.a is returned as the finished result. Every save follows this pattern.
        Object edit = e_2.a(database.getDataStore(), new SaveAppLastUsedDate(lastUsedDate, null), (up.d_2) continuation);
        return edit == vp.a_2.COROUTINE_SUSPENDED ? edit : t_2.a;
    }

    @Override
    public final Object saveTelvaViaFeaturePerDayUsedCount(int count, up.d_2<? super t_2> continuation) {
        Object edit = e_2.a(database.getDataStore(), new SaveTelvaViaFeaturePerDayUsedCount(count, null), (up.d_2) continuation);
        return edit == vp.a_2.COROUTINE_SUSPENDED ? edit : t_2.a;
    }

    @Override
    public final Object clearBooleanFlag(up.d_2 continuation) {
        // Always writes false. No method in this class writes true to this flag.
        Object edit = e_2.a(database.getDataStore(), new SaveBooleanFlag(false, null), continuation);
        return edit == vp.a_2.COROUTINE_SUSPENDED ? edit : t_2.a;
    }

    @Override
    public final Object saveAuthType(int authType, up.d_2<? super t_2> continuation) {
        Object edit = e_2.a(database.getDataStore(), new SaveAuthType(authType, null), (up.d_2) continuation);
        return edit == vp.a_2.COROUTINE_SUSPENDED ? edit : t_2.a;
    }

    @Override
    public final Object saveAppTheme(int theme, wp.c_2 continuation) {
        // This save takes a wp.c_2 continuation, so it is passed through without the cast the
        // other saves use.
        Object edit = e_2.a(database.getDataStore(), new SaveAppTheme(theme, null), continuation);
        return edit == vp.a_2.COROUTINE_SUSPENDED ? edit : t_2.a;
    }

    @Override
    public final TelvaViaFeaturePerDayUsedCountFlow getTelvaViaFeaturePerDayUsedCount() {
        final c_2<d_2> flow = ((b_2) this.database.getDataStore()).a();
        return new TelvaViaFeaturePerDayUsedCountFlow(flow);
    }

    @Override
    public final Object saveSelectedIndex(int index, up.d_2<? super t_2> continuation) {
        Object edit = e_2.a(database.getDataStore(), new SaveSelectedIndex(index, null), (up.d_2) continuation);
        return edit == vp.a_2.COROUTINE_SUSPENDED ? edit : t_2.a;
    }

    @Override
    public final SelectedIndexFlow getSelectedIndex() {
        // Each call builds a new wrapper over the data store's flow. No instance is cached between
        // calls.
        final c_2<d_2> flow = ((b_2) this.database.getDataStore()).a();
        return new SelectedIndexFlow(flow);
    }

    @Override
    public final AppThemeFlow getAppTheme() {
        final c_2<d_2> flow = ((b_2) this.database.getDataStore()).a();
        return new AppThemeFlow(flow);
    }

    @Override
    public final Object saveFileId(int fileId, up.d_2<? super t_2> continuation) {
        Object edit = e_2.a(database.getDataStore(), new SaveFileId(fileId, null), (up.d_2) continuation);
        return edit == vp.a_2.COROUTINE_SUSPENDED ? edit : t_2.a;
    }

    @Override
    public final Object saveTelvaViaFeatureUsedCount(int telvaViaImportCount, up.d_2<? super t_2> continuation) {
        Object edit = e_2.a(database.getDataStore(), new SaveTelvaViaFeatureUsedCount(telvaViaImportCount, null), (up.d_2) continuation);
        return edit == vp.a_2.COROUTINE_SUSPENDED ? edit : t_2.a;
    }

    @Override
    public final FileIdFlow getFileId() {
        final c_2<d_2> flow = ((b_2) this.database.getDataStore()).a();
        return new FileIdFlow(flow);
    }

    @Override
    public final BooleanFlagFlow getBooleanFlag() {
        final c_2<d_2> flow = ((b_2) this.database.getDataStore()).a();
        return new BooleanFlagFlow(flow);
    }

    @Override
    public final AppLastUsedDateFlow getAppLastUsedDate() {
        final c_2<d_2> flow = ((b_2) this.database.getDataStore()).a();
        return new AppLastUsedDateFlow(flow);
    }
}
