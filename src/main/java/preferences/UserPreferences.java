/*
 * Defines the typed keys of one preferences store and builds that store lazily for a given
 * Context. Each key pairs a stored name with a value type, and the Save classes in this package
 * write through these constants. getDataStore creates the DataStore on its first call, using
 * double-checked locking on a private lock and a volatile field, and hands the store an
 * IO-dispatched scope with a SupervisorJob.
 */
package preferences;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Collections;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class UserPreferences {

    /** The file name of the store (user_preferences.preferences_pb in the app's files). */
    public static final String DATA_STORE_NAME = "user_preferences";

    // Predefined Keys
    public static final Preferences.Key<Boolean> FIRST_TIME;
    public static final Preferences.Key<Integer> APP_THEME;
    public static final Preferences.Key<Integer> OCR_LANGUAGE;
    public static final Preferences.Key<Long> APP_LAST_USED_DATE;
    public static final Preferences.Key<Integer> DOC_SCAN_FEATURE_USED_COUNT;
    public static final Preferences.Key<Integer> BIZ_CARD_FEATURE_USED_COUNT;
    public static final Preferences.Key<Integer> BIZ_CARD_FEATURE_USED_COUNT_PER_DAY;
    public static final Preferences.Key<Integer> FAX_LIMIT_COUNT;
    public static final Preferences.Key<String> TODO_APP_THEME;
    public static final Preferences.Key<String> WIDGET_THEME;
    public static final Preferences.Key<Long> ALL_TASK_CATEGORY_ID;
    public static final Preferences.Key<Long> WIDGET_CATEGORY_FILTER_ID;
    public static final Preferences.Key<Boolean> DIARY_LOCK_ENABLED;
    public static final Preferences.Key<String> DIARY_LOCK_PASS_CODE;
    public static final Preferences.Key<Integer> DIARY_LOCK_SECURITY_QUESTION_ID;
    public static final Preferences.Key<String> DIARY_LOCK_SECURITY_QUESTION_ANSWER;
    public static final Preferences.Key<Integer> TODO_LIMIT_COUNT;
    public static final Preferences.Key<Integer> DIARY_LIMIT_COUNT;
    public static final Preferences.Key<Integer> NOTEPAD_LIMIT_COUNT;
    public static final Preferences.Key<Boolean> CLOUD_SYNC_ENABLED;
    public static final Preferences.Key<Long> DAILY_NOTIFICATION_TIME;

    static {
        // The strings given here are the names stored in the file; renaming one leaves any values
        // saved under the old name unread.
        FIRST_TIME = PreferencesKeys.booleanKey("first_time");
        APP_THEME = PreferencesKeys.intKey("app_theme");
        OCR_LANGUAGE = PreferencesKeys.intKey("ocr_language");
        APP_LAST_USED_DATE = PreferencesKeys.longKey("app_last_used_date");
        DOC_SCAN_FEATURE_USED_COUNT = PreferencesKeys.intKey("doc_scan_feature_used_count");
        BIZ_CARD_FEATURE_USED_COUNT = PreferencesKeys.intKey("biz_card_feature_used_count");
        BIZ_CARD_FEATURE_USED_COUNT_PER_DAY = PreferencesKeys.intKey("biz_card_feature_used_count_per_day");
        FAX_LIMIT_COUNT = PreferencesKeys.intKey("fax_limit_count");
        TODO_APP_THEME = PreferencesKeys.stringKey("todo_app_theme");
        WIDGET_THEME = PreferencesKeys.stringKey("widget_theme");
        // The stored name reads all_tasks_category_id although the constant says TASK; only the
        // string matters on disk.
        ALL_TASK_CATEGORY_ID = PreferencesKeys.longKey("all_tasks_category_id");
        WIDGET_CATEGORY_FILTER_ID = PreferencesKeys.longKey("widget_category_filter_id");
        DIARY_LOCK_ENABLED = PreferencesKeys.booleanKey("diary_lock_enabled");
        DIARY_LOCK_PASS_CODE = PreferencesKeys.stringKey("diary_lock_pass_code");
        DIARY_LOCK_SECURITY_QUESTION_ID = PreferencesKeys.intKey("diary_lock_security_question_id");
        DIARY_LOCK_SECURITY_QUESTION_ANSWER = PreferencesKeys.stringKey("diary_lock_security_question_answer");
        TODO_LIMIT_COUNT = PreferencesKeys.intKey("todo_limit_count");
        DIARY_LIMIT_COUNT = PreferencesKeys.intKey("diary_limit_count");
        NOTEPAD_LIMIT_COUNT = PreferencesKeys.intKey("notepad_limit_count");
        CLOUD_SYNC_ENABLED = PreferencesKeys.booleanKey("cloud_sync_enabled");
        DAILY_NOTIFICATION_TIME = PreferencesKeys.longKey("daily_notification_time");
    }

    public final Context context;
    /**
     * Has no parent job; the SupervisorJob keeps a failing child from cancelling the others, and
     * the DataStore runs its work in this scope.
     */
    public final CoroutineScope scope;
    /**
     * Volatile, so a thread taking the unlocked fast path sees a fully built store.
     */
    private volatile DataStore<Preferences> dataStore;
    private final Object lock = new Object();

    public UserPreferences(Context context) {
        this.context = context;
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    }

    // Creates the preferences store once, guarded by the lock, and reuses it afterwards
    public final DataStore<Preferences> getDataStore() {
        // Reads the volatile field once, so the fast path costs a single read when the store
        // already exists.
        DataStore<Preferences> instance = dataStore;
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock, because another thread may have created the store
                // while this one waited.
                if (dataStore == null) {
                    Context applicationContext = context.getApplicationContext();
                    // Passes no corruption handler, no migrations, the shared scope, and a file
                    // producer that captures the application context rather than the context that
                    // was passed in.
                    dataStore = PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(), scope,
                            () -> PreferenceDataStoreFile.preferencesDataStoreFile(applicationContext, DATA_STORE_NAME));
                }
                // Re-read inside the lock, so a thread that waited returns the instance the first
                // thread created.
                instance = dataStore;
            }
        }
        return instance;
    }
}
