/*
 * An o3_2 subtype whose protected constructor always passes null to super.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public class d3_2 extends o3_2 {
    protected d3_2() {
        super(null);
    }
}
