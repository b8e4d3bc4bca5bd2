/*
 * IOException subtype with no message or cause.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;

public final class StoreIOException extends IOException {

    public StoreIOException() {
    }
}
