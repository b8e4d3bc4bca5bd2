package dravirio.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import c2.c0_2;
import c2.f0_2;
import c2.g_2;
import c2.j_2;
import c2.k_2;

import entity.FaxEntity;

import g2.f_2;

import java.util.concurrent.Callable;

import qp.t_2;

import qq.z_2;

import up.d_2;

public final class FaxDocumentDaoImpl implements FaxDocumentDao {
    public final c0_2 database;
    public final InsertAdapter insertAdapter;
    public final DeleteAdapter deleteAdapter;

    public static final class InsertAdapter extends k_2 {
        protected InsertAdapter(c0_2 database) {
            super(database);
        }

        @Override
        public void e(f_2 statement, Object obj) {
            FaxEntity faxEntity = (FaxEntity) obj;
            Integer id = faxEntity.id;
            // Parameter indexes are 1-based and must follow the column order in the INSERT text:
            // id, imagePath, time.
            if (id == null) {
                statement.B0(1);
            } else {
                statement.a0(1, id.intValue());
            }
            String str = faxEntity.imagePath;
            if (str == null) {
                statement.B0(2);
            } else {
                statement.o(2, str);
            }
            // time is a primitive, so it is always bound as a number and never as NULL.
            statement.a0(3, faxEntity.time);
        }

        @Override
        public String c() {
            // OR REPLACE means inserting an existing id overwrites that row instead of failing on
            // the key.
            return "INSERT OR REPLACE INTO `fax_document_table` (`id`,`imagePath`,`time`) VALUES (?,?,?)";
        }
    }

    public FaxDocumentDaoImpl(c0_2 database) {
        this.database = database;
        this.insertAdapter = new InsertAdapter(database);
        this.deleteAdapter = new DeleteAdapter(database);
    }

    public static final class DeleteAdapter extends j_2 {
        protected DeleteAdapter(c0_2 database) {
            super(database);
        }

        @Override
        public void e(f_2 statement, Object obj) {
            Integer num = ((FaxEntity) obj).id;
            if (num == null) {
                statement.B0(1);
            } else {
                statement.a0(1, num.intValue());
            }
        }

        @Override
        public String c() {
            // With a null id the condition compares to NULL, which matches no row, so nothing is
            // deleted.
            return "DELETE FROM `fax_document_table` WHERE `id` = ?";
        }
    }

    @Override
    public z_2 observeAll() {
        f0_2 query = f0_2.e(0, "SELECT * FROM fax_document_table ORDER BY time DESC");
        // The statement is handed to AllDocumentsQuery, which keeps it for reuse and releases it
        // itself.
        return g_2.k(this.database, false, new String[]{"fax_document_table"}, new AllDocumentsQuery(this, query));
    }

    @Override
    public Object findById(int id, d_2<? super FaxEntity> continuation) {
        f0_2 query = f0_2.e(1, "SELECT * FROM fax_document_table WHERE id = ?");
        // The int id is widened to long for binding.
        query.a0(1, (long) id);
        return g_2.n(this.database, false, new CancellationSignal(), new Callable<FaxEntity>() {
            @Override
            public final FaxEntity call() throws Exception {
                Cursor cursor = androidx.databinding.a_2.i(FaxDocumentDaoImpl.this.database, query, false);
                FaxEntity result = null;
                try {
                    int idIndex = x7.a_2.k(cursor, "id");
                    int imagePathIndex = x7.a_2.k(cursor, "imagePath");
                    int timeIndex = x7.a_2.k(cursor, "time");
                    // Only the first row is read. When no row matches, the result stays null.
                    if (cursor.moveToFirst()) {
                        // isNull checks keep NULL columns as null instead of reading them as 0.
                        result = new FaxEntity(cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex)), cursor.isNull(imagePathIndex) ? null : cursor.getString(imagePathIndex), cursor.getLong(timeIndex));
                    }
                } finally {
                    // The cursor and the query are both released even when reading throws.
                    cursor.close();
                    query.g();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insert(FaxEntity faxEntity, d_2<? super Long> continuation) {
        return g_2.m(this.database, new Callable<Long>() {
            @Override
            public final Long call() throws Exception {
                FaxDocumentDaoImpl.this.database.c();
                // q() is reached only if the insert returns normally, while l() in finally runs on
                // every path. Keep this order.
                try {
                    long id = FaxDocumentDaoImpl.this.insertAdapter.h(faxEntity);
                    FaxDocumentDaoImpl.this.database.q();
                    return Long.valueOf(id);
                } finally {
                    FaxDocumentDaoImpl.this.database.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(FaxEntity faxEntity, d_2<? super t_2> continuation) {
        return g_2.m(this.database, new Callable<t_2>() {
            @Override
            public final t_2 call() throws Exception {
                // Same ordering as insert: q() only after a successful delete, and l() always.
                FaxDocumentDaoImpl.this.database.c();
                try {
                    FaxDocumentDaoImpl.this.deleteAdapter.f(faxEntity);
                    FaxDocumentDaoImpl.this.database.q();
                    return t_2.a;
                } finally {
                    FaxDocumentDaoImpl.this.database.l();
                }
            }
        }, continuation);
    }
}
