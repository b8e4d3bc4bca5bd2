package app.data.sync;

import java.util.ArrayList;

import preferences.AccountStream;
import preferences.FileStream;
import preferences.FolderStream;
import preferences.HistoryStream;
import preferences.ItemStream;
import preferences.LinkStream;
import preferences.LogStream;
import preferences.MediaStream;
import preferences.PrefLongMap;
import preferences.RemoteStream;
import preferences.SettingsStream;
import preferences.TagStream;
import preferences.TaskStream;

import up.d_2;

/**
 * Record access plus one accessor per stream type. Calls with a continuation may suspend, while
 * the stream getters return directly.
 */
public interface RecordDao {

    Object findByName(String name, d_2<? super d1.d_2> continuation);

    MediaStream getMediaDao();

    FileStream getFileDao();

    LinkStream getLinkDao();

    FolderStream getFolderDao();

    TagStream getTagDao();

    HistoryStream getHistoryDao();

    AccountStream getAccountDao();

    SettingsStream getSettingsDao();

    /**
     * The name, size, timestamp and tag calls take their own continuation types rather than d_2.
     */
    Object updateName(String name, UpdateContinuation continuation);

    TaskStream getCacheDao();

    LogStream getLogDao();

    RemoteStream getRemoteDao();

    PrefLongMap getDraftDao();

    Object updateSize(long size, UpdateContinuation continuation);

    Object updateTimestamp(long timestamp, TimestampContinuation continuation);

    ItemStream getItemDao();

    Object setVisible(int visible, d_2<? super d1.d_2> continuation);

    Object insertTag(String name, InsertTagContinuation continuation);

    Object loadById(int id, d_2<? super d1.d_2> continuation);

    Object removeByKey(String str, d_2<? super d1.d_2> continuation);

    /**
     * The argument is a boxed Boolean, so null can be passed as well as true or false.
     */
    ArrayList getSelectedItems(Boolean isSelected);

    Object deleteById(int id, d_2<? super d1.d_2> continuation);

    Object setEnabled(boolean enabled, d_2<? super d1.d_2> continuation);

    Object setFlag(boolean flag, d_2<? super d1.d_2> continuation);

    Object deleteOlderThan(long limit, d_2<? super d1.d_2> continuation);

    Object archive(int id, d_2<? super d1.d_2> continuation);
}
