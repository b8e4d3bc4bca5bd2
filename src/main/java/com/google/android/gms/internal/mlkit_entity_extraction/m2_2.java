/*
 * Single-method callback that receives one value and returns nothing.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public interface m2_2 {
    void a(Object value);
}
