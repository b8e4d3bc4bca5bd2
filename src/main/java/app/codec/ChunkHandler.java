/*
 * Singleton encoder for ChunkInfo values. Loading the class builds one field descriptor for tag 1
 * with default number encoding.
 */
package app.codec;

import java.io.IOException;

import descriptor.Descriptors;

public final class ChunkHandler implements encoding.Encoder {
    
    public final static ChunkHandler INSTANCE = new ChunkHandler();

    // Field descriptor for tag 1
    static
    {
        Descriptors
                .create(androidx.activity.q_2.f(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object object, Object input) throws IOException {
        // A non-null argument of another type makes either cast throw ClassCastException.
        ChunkInfo input1 = (ChunkInfo) object;
        encoding.EncoderContext input2 = (encoding.EncoderContext) input;
        throw null;
    }
}
