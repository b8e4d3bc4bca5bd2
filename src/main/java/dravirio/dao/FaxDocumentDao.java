package dravirio.dao;

import entity.FaxEntity;

import qp.t_2;

import qq.z_2;

import up.d_2;

/**
 * Access to rows of fax_document_table. Every method except observeAll takes a continuation.
 */
public interface FaxDocumentDao {
    Object delete(FaxEntity faxEntity, d_2<? super t_2> continuation);

    Object findById(int id, d_2<? super FaxEntity> continuation);

    Object insert(FaxEntity faxEntity, d_2<? super Long> continuation);

    z_2 observeAll();
}
