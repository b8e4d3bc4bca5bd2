/*
 * Abstract, cloneable generic builder base whose d() returns a jj_2 message.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class rh_2<MessageType extends sh_2<MessageType, BuilderType>, BuilderType extends rh_2<MessageType, BuilderType>>
        implements Cloneable, sk_2 {
    public abstract jj_2 d();
}
