package app.drive.query;

import java.util.ArrayList;

import app.data.sync.RecordDao;

import applytheme.ApplyThemeOption;

import kotlin.coroutines.Continuation;

import preferences.AccountDao;
import preferences.DraftDao;
import preferences.FileDao;
import preferences.FolderDao;
import preferences.HistoryDao;
import preferences.ItemDao;
import preferences.LinkDao;
import preferences.LogDao;
import preferences.MediaDao;
import preferences.RemoteDao;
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
import preferences.SettingsDao;
import preferences.TagDao;
import preferences.TaskStream;
import preferences.UserPreferences;

import usersession.Cache;

/**
 * Serves item lists from the session cache, and DAOs and single-setting writes built over the same
 * data store.
 */
public final class DiaryRepositoryImpl implements RecordDao {
    public final UserPreferences database;
    public final Cache userSessionCache;

    public DiaryRepositoryImpl(UserPreferences database, Cache userSessionCache) {
        this.database = database;
        this.userSessionCache = userSessionCache;
    }

    @Override
    public ArrayList getSelectedItems(Boolean bool) {
        ArrayList arrayList = this.userSessionCache.items;
        if (bool != null) {
            ArrayList filtered = new ArrayList<>();
            for (Object obj : arrayList) {
                ApplyThemeOption applyThemeOption = (ApplyThemeOption) obj;
                // true keeps the items whose value is -1, false keeps all others
                boolean matches;
                if (bool) {
                    Integer value = applyThemeOption.sceneryThemeRes;
                    // A null value never equals -1, so those items only appear in the false
                    // result.
                    matches = value != null && value.intValue() == -1;
                } else {
                    Integer value = applyThemeOption.sceneryThemeRes;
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
    public ItemDao getItemDao() {
        // Every DAO getter builds a new instance on each call, and none is kept here.
        return new ItemDao(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public SettingsDao getSettingsDao() {
        return new SettingsDao(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public TagDao getTagDao() {
        return new TagDao(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public HistoryDao getHistoryDao() {
        return new HistoryDao(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public TaskStream getCacheDao() {
        return new TaskStream(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public DraftDao getDraftDao() {
        return new DraftDao(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public FolderDao getFolderDao() {
        return new FolderDao(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public FileDao getFileDao() {
        return new FileDao(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public AccountDao getAccountDao() {
        return new AccountDao(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public LinkDao getLinkDao() {
        return new LinkDao(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public LogDao getLogDao() {
        return new LogDao(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public MediaDao getMediaDao() {
        return new MediaDao(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public RemoteDao getRemoteDao() {
        return new RemoteDao(((d1.b_2) this.database.getDataStore()).a());
    }

    @Override
    public Object archive(int value, Continuation<? super d1.d_2> continuation) {
        // Stores the value as the notepad limit count. Each write below passes the store and one
        // update to the same call and returns its result.
        return d1.e_2.a(this.database.getDataStore(), new SaveNotepadLimitCount(value, null), continuation);
    }

    @Override
    public Object deleteById(int value, Continuation<? super d1.d_2> continuation) {
        return d1.e_2.a(this.database.getDataStore(), new SaveTodoLimitCount(value, null), continuation);
    }

    @Override
    public Object findByName(String value, Continuation<? super d1.d_2> continuation) {
        // Stores the value as the diary lock security question answer.
        return d1.e_2.a(this.database.getDataStore(), new SaveDiaryLockSecurityQuestionAnswer(value, null), continuation);
    }

    @Override
    public Object insertTag(String value, SaveValueContinuation continuation) {
        // Stores the value as the diary lock passcode.
        return d1.e_2.a(this.database.getDataStore(), new SaveDiaryLockPasscode(value, null), continuation);
    }

    @Override
    public Object loadById(int value, Continuation<? super d1.d_2> continuation) {
        // Stores the value as the diary limit count.
        return d1.e_2.a(this.database.getDataStore(), new SaveDiaryLimitCount(value, null), continuation);
    }

    @Override
    public Object removeByKey(String value, RemoveByKeyContinuation continuation) {
        return d1.e_2.a(this.database.getDataStore(), new SaveTodoAppTheme(value, null), continuation);
    }

    @Override
    public Object setEnabled(boolean value, Continuation<? super d1.d_2> continuation) {
        // Stores the value as the cloud sync enabled flag.
        return d1.e_2.a(this.database.getDataStore(), new SaveCloudSyncEnabled(value, null), continuation);
    }

    @Override
    public Object setFlag(boolean value, Continuation<? super d1.d_2> continuation) {
        // Stores the value as the diary lock enabled flag.
        return d1.e_2.a(this.database.getDataStore(), new SaveDiaryLockEnabled(value, null), continuation);
    }

    @Override
    public Object setVisible(int value, Continuation<? super d1.d_2> continuation) {
        // Stores the value as the diary lock security question id.
        return d1.e_2.a(this.database.getDataStore(), new SaveDiaryLockSecurityQuestionId(value, null), continuation);
    }

    @Override
    public Object updateName(String value, Continuation<? super d1.d_2> continuation) {
        // Stores the value as the widget theme.
        return d1.e_2.a(this.database.getDataStore(), new SaveWidgetTheme(value, null), continuation);
    }

    @Override
    public Object deleteOlderThan(long value, DeleteOlderThanContinuation continuation) {
        // Stores the value as the daily notification time.
        return d1.e_2.a(this.database.getDataStore(), new SaveDailyNotificationTime(value, null), continuation);
    }

    @Override
    public Object updateSize(long value, SaveValueContinuation continuation) {
        // Stores the value as the widget category filter id.
        return d1.e_2.a(this.database.getDataStore(), new SaveWidgetCategoryFilterId(value, null), continuation);
    }

    @Override
    public Object updateTimestamp(long value, Continuation<? super d1.d_2> continuation) {
        // Stores the value as the all-tasks category id.
        return d1.e_2.a(this.database.getDataStore(), new SaveAllTasksCategoryId(value, null), continuation);
    }
}
