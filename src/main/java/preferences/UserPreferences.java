package preferences;

import android.content.Context;

import com.google.android.gms.internal.ads.hh_2;

import java.util.List;

import timeout.a2_2;
import timeout.s0_2;

/**
 * Holds the preference keys and lazily builds one preferences store per instance. The key strings
 * below are what gets persisted, so renaming one strands any values saved under the old name.
 */
public final class UserPreferences {

    public static final jq.g_2<Object>[] DELEGATED_PROPERTIES;

    // Predefined Keys
    public static final d1.d_2.a_2<Boolean> FIRST_TIME;
    public static final d1.d_2.a_2<Integer> APP_THEME;
    public static final d1.d_2.a_2<Integer> OCR_LANGUAGE;
    public static final d1.d_2.a_2<Long> APP_LAST_USED_DATE;
    public static final d1.d_2.a_2<Integer> DOC_SCAN_FEATURE_USED_COUNT;
    public static final d1.d_2.a_2<Integer> BIZ_CARD_FEATURE_USED_COUNT;
    public static final d1.d_2.a_2<Integer> BIZ_CARD_FEATURE_USED_COUNT_PER_DAY;
    public static final d1.d_2.a_2<Integer> FAX_LIMIT_COUNT;
    public static final d1.d_2.a_2<String> TODO_APP_THEME;
    public static final d1.d_2.a_2<String> WIDGET_THEME;
    public static final d1.d_2.a_2<Long> ALL_TASK_CATEGORY_ID;
    public static final d1.d_2.a_2<Long> WIDGET_CATEGORY_FILTER_ID;
    public static final d1.d_2.a_2<Boolean> DIARY_LOCK_ENABLED;
    public static final d1.d_2.a_2<String> DIARY_LOCK_PASS_CODE;
    public static final d1.d_2.a_2<Integer> DIARY_LOCK_SECURITY_QUESTION_ID;
    public static final d1.d_2.a_2<String> DIARY_LOCK_SECURITY_QUESTION_ANSWER;
    public static final d1.d_2.a_2<Integer> TODO_LIMIT_COUNT;
    public static final d1.d_2.a_2<Integer> DIARY_LIMIT_COUNT;
    public static final d1.d_2.a_2<Integer> NOTEPAD_LIMIT_COUNT;
    public static final d1.d_2.a_2<Boolean> CLOUD_SYNC_ENABLED;
    public static final d1.d_2.a_2<Long> DAILY_NOTIFICATION_TIME;

    public final Context context;
    public final c1.c_2 dataStoreDelegate;

    static {
        jq.g_2[] properties = new jq.g_2[1];
        dq.u_2 dataStoreProperty = new dq.u_2();
        properties[0] = dataStoreProperty;
        DELEGATED_PROPERTIES = properties;
        FIRST_TIME = new d1.d_2.a_2<>("first_time");
        APP_THEME = new d1.d_2.a_2<>("app_theme");
        OCR_LANGUAGE = new d1.d_2.a_2<>("ocr_language");
        APP_LAST_USED_DATE = new d1.d_2.a_2<>("app_last_used_date");
        DOC_SCAN_FEATURE_USED_COUNT = new d1.d_2.a_2<>("doc_scan_feature_used_count");
        BIZ_CARD_FEATURE_USED_COUNT = new d1.d_2.a_2<>("biz_card_feature_used_count");
        BIZ_CARD_FEATURE_USED_COUNT_PER_DAY = new d1.d_2.a_2<>("biz_card_feature_used_count_per_day");
        FAX_LIMIT_COUNT = new d1.d_2.a_2<>("fax_limit_count");
        TODO_APP_THEME = new d1.d_2.a_2<>("todo_app_theme");
        WIDGET_THEME = new d1.d_2.a_2<>("widget_theme");
        // The stored name is "all_tasks_category_id", plural unlike the field name. Keep it as is,
        // or existing saved values are no longer found.
        ALL_TASK_CATEGORY_ID = new d1.d_2.a_2<>("all_tasks_category_id");
        WIDGET_CATEGORY_FILTER_ID = new d1.d_2.a_2<>("widget_category_filter_id");
        DIARY_LOCK_ENABLED = new d1.d_2.a_2<>("diary_lock_enabled");
        DIARY_LOCK_PASS_CODE = new d1.d_2.a_2<>("diary_lock_pass_code");
        DIARY_LOCK_SECURITY_QUESTION_ID = new d1.d_2.a_2<>("diary_lock_security_question_id");
        DIARY_LOCK_SECURITY_QUESTION_ANSWER = new d1.d_2.a_2<>("diary_lock_security_question_answer");
        TODO_LIMIT_COUNT = new d1.d_2.a_2<>("todo_limit_count");
        DIARY_LIMIT_COUNT = new d1.d_2.a_2<>("diary_limit_count");
        NOTEPAD_LIMIT_COUNT = new d1.d_2.a_2<>("notepad_limit_count");
        CLOUD_SYNC_ENABLED = new d1.d_2.a_2<>("cloud_sync_enabled");
        DAILY_NOTIFICATION_TIME = new d1.d_2.a_2<>("daily_notification_time");
    }

    /**
     * The scope is built here but only handed to the store the first time getDataStore runs.
     */
    public UserPreferences(Context context) {
        this.context = context;
        tq.b_2 dispatcher = s0_2.b;
        a2_2 supervisorJob = new a2_2(null);
        sq.d_2 scope = nq.f0_2.a(up.f_2.a_2.a(dispatcher, supervisorJob));
        c1.a_2 produceMigrations = c1.a_2.d;
        dataStoreDelegate = new c1.c_2(produceMigrations, scope);
    }

    // Creates the preferences store once, guarded by the delegate's lock, and reuses it afterwards
    public final a1.i_2<d1.d_2> getDataStore() {
        c1.c_2 delegate = dataStoreDelegate;
        Context thisRef = context;
        // Fast path: once the store is built, it is returned without taking the lock.
        d1.b_2 instance = delegate.e;
        if (instance == null) {
            synchronized (delegate.d) {
                // Checked again under the lock so that two threads that both saw null build only
                // one store.
                if (delegate.e == null) {
                    // The application context is used so the long-lived store does not keep the
                    // caller's context alive.
                    Context applicationContext = thisRef.getApplicationContext();
                    cq.l_2<Context, List<a1.d_2<d1.d_2>>> migrationsProducer = delegate.b;
                    List<a1.d_2<d1.d_2>> migrations = migrationsProducer.invoke(applicationContext);
                    nq.e0_2 scope = delegate.c;
                    c1.b_2 produceFile = new c1.b_2(applicationContext, delegate);
                    d1.c_2 checkedProduceFile = new d1.c_2(produceFile);
                    b1.a_2 corruptionHandler = new b1.a_2<>();
                    List initializers = hh_2.w(new a1.e_2(migrations, null));
                    a1.q_2 dataStore = new a1.q_2<>(checkedProduceFile, initializers, corruptionHandler, scope);
                    delegate.e = new d1.b_2(dataStore);
                }
                // Read after the lock in every case, so a thread that lost the race returns the
                // store the winning thread built.
                instance = delegate.e;
            }
        }
        return instance;
    }
}
