/*
 * Message type with a modelName_ string and a bitField0_ word. Its single default instance is
 * created and passed to jj_2.q at class load. t answers operation requests, among them a two-entry
 * dl_2 description, a new m9_2 and a lazily built parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ModelInfo extends jj_2 implements sk_2 {
    private static final ModelInfo DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * A fresh instance starts with an empty name rather than null.
     */
    private String modelName_ = "";
    private static volatile zk_2 PARSER;

    static {
        ModelInfo modelInfo = new ModelInfo();
        DEFAULT_INSTANCE = modelInfo;
        jj_2.q(ModelInfo.class, modelInfo);
    }

    public static ModelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(jj_2 provider, int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", ""};
                ModelInfo obj = DEFAULT_INSTANCE;
                return new dl_2(obj, "", objArr);
            case 3:
                return new ModelInfo();
            case 4:
                return new m9_2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read once outside the lock, so calls after the first skip
                // synchronization.
                zk_2 parser = PARSER;
                if (parser == null) {
                    synchronized (ModelInfo.class) {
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
