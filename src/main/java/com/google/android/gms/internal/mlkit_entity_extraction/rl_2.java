/*
 * Unchecked exception with fixed text, thrown for a message that lacks required fields.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class rl_2 extends RuntimeException {
    public rl_2() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
