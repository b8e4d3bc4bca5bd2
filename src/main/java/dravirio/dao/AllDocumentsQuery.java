/*
 * Runs the stored query against the DAO's database and maps every returned row to a FaxEntity.
 * observeAll hands this callable to a Room Flow, which calls it again for each emission.
 */
package dravirio.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import entity.FaxEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AllDocumentsQuery implements Callable<List<? extends FaxEntity>> {
    public final RoomSQLiteQuery statement;
    public final FaxDocumentDaoImpl dao;

    public AllDocumentsQuery(FaxDocumentDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<FaxEntity> call() throws Exception {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each lookup throws if the result lacks that column, failing the whole call before
            // any row is read.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int imagePathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imagePath");
            int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
            // The capacity is set to the row count, so the list never grows while it is being
            // filled.
            ArrayList<FaxEntity> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // SQL NULL becomes null for id and imagePath, while time is read directly as a
                // long.
                arrayList.add(new FaxEntity(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.isNull(imagePathIndex) ? null : cursor.getString(imagePathIndex), cursor.getLong(timeIndex)));
            }
            return arrayList;
        } finally {
            // Closed in finally so that a failed row mapping still frees the cursor.
            cursor.close();
        }
    }

    // The query is reused on every emission, so it is released only when this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }
}
