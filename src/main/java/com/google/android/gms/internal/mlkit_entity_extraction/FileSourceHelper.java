/*
 * Final class with no fields or methods; only its type is usable.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class FileSourceHelper {
}
