/*
 * Singleton encoder for TokenInfo values. Class loading builds a field descriptor for tag 1 with
 * default number encoding.
 */
package app.codec;

import java.io.IOException;

import descriptor.Descriptors;

public final class TokenHandler implements encoding.Encoder {
    
    public final static TokenHandler INSTANCE = new TokenHandler();

    // Field descriptor for tag 1
    static
    {
        Descriptors
                .create(androidx.activity.q_2.f(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object object, Object input) throws IOException {
        // Casting to TokenInfo and EncoderContext rejects any non-null argument of another type
        // with ClassCastException.
        TokenInfo input1 = (TokenInfo) object;
        encoding.EncoderContext input2 = (encoding.EncoderContext) input;
        throw null;
    }
}
