/*
 * Singleton encoder for SessionInfo values. When the class initializes, it creates INSTANCE and
 * then builds field descriptors for tags 1, 2 and 3, each using NumberEncoding.DEFAULT.
 */
package app.codec;

import java.io.IOException;

import descriptor.Descriptors;

public final class SessionHandler implements encoding.Encoder {
    
    public final static SessionHandler INSTANCE = new SessionHandler();

    // Field descriptors for tags 1 to 3
    static
    {
        Descriptors
                .create(androidx.activity.q_2.f(FieldTag.class, new FieldTagImpl(1, NumberEncoding.DEFAULT)));
        // Tags 2 and 3 use the same setup as tag 1 and differ only in the tag number.
        Descriptors.create(androidx.activity.q_2.f(FieldTag.class, new FieldTagImpl(2, NumberEncoding.DEFAULT)));
        Descriptors.create(androidx.activity.q_2.f(FieldTag.class, new FieldTagImpl(3, NumberEncoding.DEFAULT)));
    }

    @Override
    public void encode(Object object, Object input) throws IOException {
        // Both parameters are typed Object, so these casts are the only type check; a wrong
        // non-null type throws ClassCastException.
        SessionInfo input1 = (SessionInfo) object;
        encoding.EncoderContext input2 = (encoding.EncoderContext) input;
        throw null;
    }
}
