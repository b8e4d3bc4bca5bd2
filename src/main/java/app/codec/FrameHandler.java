/*
 * Singleton encoder for FrameInfo values. Class initialization creates INSTANCE and then builds
 * field descriptors for tags 1 and 2, both using default number encoding.
 */
package app.codec;

import java.io.IOException;

import descriptor.Descriptors;

public final class FrameHandler implements encoding.Encoder {
    
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * builds the descriptors.
     */
    public final static FrameHandler INSTANCE = new FrameHandler();

    // Field descriptors for tags 1 and 2
    static
    {
        Descriptors
                .create(androidx.activity.q_2.f(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        Descriptors.create(androidx.activity.q_2.f(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object object, Object input) throws IOException {
        FrameInfo input1 = (FrameInfo) object;
        encoding.EncoderContext input2 = (encoding.EncoderContext) input;
        throw null;
    }
}
