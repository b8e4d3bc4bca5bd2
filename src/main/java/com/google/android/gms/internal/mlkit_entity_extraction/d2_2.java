package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Adds no members; it is an e2_2 under its own final type.
 */
public final class d2_2 extends e2_2 {}
