package dravirio.dao;

import entity.FaxEntity;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

/**
 * Access to rows of fax_document_table. Every method except observeAll takes a continuation.
 */
public interface FaxDocumentDao {
    Object delete(FaxEntity faxEntity, Continuation<? super Unit> continuation);

    Object findById(int id, Continuation<? super FaxEntity> continuation);

    Object insert(FaxEntity faxEntity, Continuation<? super Long> continuation);

    Flow<List<FaxEntity>> observeAll();
}
