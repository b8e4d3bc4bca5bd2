/*
 * Singleton encoder for RecordInfo values. Class loading builds a single field descriptor for tag
 * 1 with default number encoding.
 */
package app.codec;

import java.io.IOException;

import descriptor.Descriptors;

public final class RecordHandler implements encoding.Encoder {
    
    public final static RecordHandler INSTANCE = new RecordHandler();

    // Field descriptor for tag 1
    static
    {
        Descriptors
                .create(androidx.activity.q_2.f(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object object, Object input) throws IOException {
        // The first argument must be a RecordInfo and the second an EncoderContext; a non-null
        // value of another type fails the cast.
        RecordInfo input1 = (RecordInfo) object;
        encoding.EncoderContext input2 = (encoding.EncoderContext) input;
        throw null;
    }
}
