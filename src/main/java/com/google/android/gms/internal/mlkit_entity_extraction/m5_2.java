/*
 * Output stream that discards every byte written to it. The array forms only check for a null
 * array via getClass, and offset and length are not checked.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.OutputStream;

public final class m5_2 extends OutputStream {
    @Override
    public final void write(int value) {
    }

    @Override
    public final void write(byte[] bytes) {
        bytes.getClass();
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        bytes.getClass();
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
