/*
 * Single-method interface turning a v00 reader into a result; it may throw IOException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;

public interface ResultParser {
    Object parse(v00 resultReader) throws IOException;
}
