/*
 * Checked exception with no message, cause or fields of its own.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class FileFoundEvent extends Exception {
    public FileFoundEvent() {

    }
}
