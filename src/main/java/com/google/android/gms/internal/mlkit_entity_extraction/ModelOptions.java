/*
 * Message type with a kd_2 settings_ field, type_ and version_ ints and a bitField0_ word,
 * registered with jj_2.q through its default instance at class load. t returns, per operation, the
 * objects the base class needs, such as an aa_2 built with 2 and a single shared parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelOptions extends jj_2 implements sk_2 {
    private static final ModelOptions DEFAULT_INSTANCE;
    private static volatile zk_2 PARSER;
    private int bitField0_;
    private kd_2 settings_;
    private int type_;
    private int version_;

    static {
        ModelOptions modelOptions = new ModelOptions();
        DEFAULT_INSTANCE = modelOptions;
        jj_2.q(ModelOptions.class, modelOptions);
    }

    public static ModelOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(jj_2 provider, int i) {
        // Operation 1 yields the byte 1, and operation 3 yields a dl_2 built from the default
        // instance and a six-entry array.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ne_2.a, "", jb_2.a};
                ModelOptions obj = DEFAULT_INSTANCE;
                return new dl_2(obj, "", objArr);
            case 3:
                return new ModelOptions();
            case 4:
                return new aa_2(2);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                zk_2 parser = PARSER;
                // Double-checked locking on the class limits creation to one ej_2.
                if (parser == null) {
                    synchronized (ModelOptions.class) {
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
