/*
 * Declares a no-argument action that may throw ks, and an int accessor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public interface ls {
    void zza() throws ks;

    int zzb();
}
