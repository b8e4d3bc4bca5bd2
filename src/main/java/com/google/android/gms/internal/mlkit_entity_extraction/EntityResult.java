/*
 * Message type with start_ and end_ ints and a bitField0_ word. Its single default instance is
 * created and passed to jj_2.q when the class loads. t dispatches on an operation number to a
 * constant byte, a dl_2 field description, a new instance, a p9_2, the default instance or a
 * shared parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class EntityResult extends jj_2 implements sk_2 {
    private static final EntityResult DEFAULT_INSTANCE;
    private static volatile zk_2 PARSER;
    private int bitField0_;
    private int end_;
    private int start_;

    static {
        EntityResult entityResult = new EntityResult();
        DEFAULT_INSTANCE = entityResult;
        jj_2.q(EntityResult.class, entityResult);
    }

    public static EntityResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(jj_2 provider, int i) {
        // Numbers start at 1: i = 7 reaches case 6, while i = 2 or anything outside 1 to 7 returns
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ne_2.a, "", jb_2.a};
                EntityResult obj = DEFAULT_INSTANCE;
                return new dl_2(obj, "", objArr);
            case 3:
                return new EntityResult();
            case 4:
                return new p9_2(3);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                zk_2 parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and rechecked under the class lock, so racing callers all
                    // receive the one ej_2.
                    synchronized (EntityResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ej_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
