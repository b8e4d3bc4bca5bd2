/*
 * Interface with one method, returning a future for pending content.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public interface PendingSource {
    Future2 getPending();
}
