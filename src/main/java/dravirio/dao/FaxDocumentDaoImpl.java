/*
 * Room data access for fax_document_table. Writes go through CoroutinesRoom.execute inside an
 * explicit transaction: InsertAdapter handles insert-or-replace and DeleteAdapter handles delete
 * by id. Reads either run once through findById, which releases its query afterwards, or go
 * through observeAll. The Flow from observeAll reruns AllDocumentsQuery whenever Room reports that
 * the table changed.
 */
package dravirio.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import entity.FaxEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public final class FaxDocumentDaoImpl implements FaxDocumentDao {
    public final RoomDatabase database;
    /**
     * Both adapters are built once in the constructor over the same database and reused for every
     * insert or delete.
     */
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    public static final class InsertAdapter extends EntityInsertionAdapter {
        protected InsertAdapter(RoomDatabase database) {
            super(database);
        }

        /**
         * Binds placeholders 1 to 3 in the column order of createQuery (id, imagePath, time); a
         * null id or imagePath is bound as SQL NULL.
         */
        @Override
        public void bind(SupportSQLiteStatement statement, Object obj) {
            FaxEntity faxEntity = (FaxEntity) obj;
            Integer id = faxEntity.id;
            if (id == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, id.intValue());
            }
            String str = faxEntity.imagePath;
            if (str == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, str);
            }
            statement.bindLong(3, faxEntity.time);
        }

        @Override
        public String createQuery() {
            // OR REPLACE makes an insert that collides with an existing row's unique key replace
            // that row instead of failing.
            return "INSERT OR REPLACE INTO `fax_document_table` (`id`,`imagePath`,`time`) VALUES (?,?,?)";
        }
    }

    public FaxDocumentDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        this.deleteAdapter = new DeleteAdapter(database);
    }

    public static final class DeleteAdapter extends EntityDeletionOrUpdateAdapter {
        protected DeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object obj) {
            Integer num = ((FaxEntity) obj).id;
            // With a null id the query becomes id = NULL, which matches no row in SQL, so nothing
            // is deleted.
            if (num == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, num.intValue());
            }
        }

        @Override
        public String createQuery() {
            return "DELETE FROM `fax_document_table` WHERE `id` = ?";
        }
    }

    @Override
    public Flow observeAll() {
        // No arguments are bound, and DESC puts the newest time first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fax_document_table ORDER BY time DESC", 0);
        // Passing the table name lets Room rerun the callable whenever fax_document_table is
        // invalidated. The query is not released here because every rerun needs it.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"fax_document_table"}, new AllDocumentsQuery(this, query));
    }

    @Override
    public Object findById(int id, Continuation<? super FaxEntity> continuation) {
        // One placeholder is declared, and id is bound to it as a long at index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM fax_document_table WHERE id = ?", 1);
        query.bindLong(1, (long) id);
        // The CancellationSignal lets a cancelled calling coroutine abort the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<FaxEntity>() {
            @Override
            public final FaxEntity call() throws Exception {
                Cursor cursor = androidx.room.util.DBUtil.query(FaxDocumentDaoImpl.this.database, query, false, null);
                FaxEntity result = null;
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int imagePathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imagePath");
                    int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    // Only the first row is read; when nothing matches, the result stays null.
                    if (cursor.moveToFirst()) {
                        result = new FaxEntity(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.isNull(imagePathIndex) ? null : cursor.getString(imagePathIndex), cursor.getLong(timeIndex));
                    }
                } finally {
                    cursor.close();
                    // Released in finally because this query serves a single call, unlike the one
                    // held by observeAll.
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insert(FaxEntity faxEntity, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override
            public final Long call() throws Exception {
                FaxDocumentDaoImpl.this.database.beginTransaction();
                // setTransactionSuccessful() is reached only if the insert returns normally, while
                // endTransaction() in finally runs on every path. Keep this order.
                try {
                    // insertAndReturnId gives the row id of the stored row as a long, which
                    // becomes the suspend result.
                    long id = FaxDocumentDaoImpl.this.insertAdapter.insertAndReturnId(faxEntity);
                    FaxDocumentDaoImpl.this.database.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    FaxDocumentDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(FaxEntity faxEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() throws Exception {
                // Same ordering as insert: setTransactionSuccessful() only after a successful delete,
                // and endTransaction() always.
                FaxDocumentDaoImpl.this.database.beginTransaction();
                try {
                    // handle returns a count of affected rows, which is discarded here; callers
                    // only receive Unit.
                    FaxDocumentDaoImpl.this.deleteAdapter.handle(faxEntity);
                    FaxDocumentDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    FaxDocumentDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
