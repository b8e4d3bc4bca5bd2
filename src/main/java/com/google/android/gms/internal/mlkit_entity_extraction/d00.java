/*
 * Declares one callback, zza, that takes no arguments and returns nothing.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public interface d00 {
    void zza();
}
