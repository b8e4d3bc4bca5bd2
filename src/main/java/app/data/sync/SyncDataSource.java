package app.data.sync;

import entity.SyncRecord;

import model.SyncItem;

import qp.t_2;

import up.d_2;

/**
 * Uploads take a continuation and may finish after the call returns.
 */
public interface SyncDataSource {

    Object uploadItem(SyncItem item, d_2<? super t_2> continuation);

    Object uploadRecord(SyncRecord record, d_2<? super t_2> continuation);

    Object uploadDeletion(SyncRecord deletion, d_2<? super t_2> continuation);
}
