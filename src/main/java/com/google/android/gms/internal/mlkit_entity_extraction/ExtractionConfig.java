/*
 * Message type carrying count_, enabled_, a wb data_ field, a uc_2 entities_ field and a
 * bitField0_ word. One default instance is registered through jj_2.q at class load. Its t method
 * returns, by operation number, the objects the base class asks for, including a w8_2 built with 0
 * and a parser created on first use.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ExtractionConfig extends jj_2 implements sk_2 {
    private static final ExtractionConfig DEFAULT_INSTANCE;
    private static volatile zk_2 PARSER;
    private int bitField0_;
    private int count_;
    private boolean enabled_;
    private wb data_;
    private uc_2 entities_;

    static {
        ExtractionConfig extractionConfig = new ExtractionConfig();
        DEFAULT_INSTANCE = extractionConfig;
        jj_2.q(ExtractionConfig.class, extractionConfig);
    }

    public static ExtractionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(jj_2 provider, int i) {
        // An operation number of 2, or one above 7, falls through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", jb_2.a, "", "", ""};
                ExtractionConfig obj = DEFAULT_INSTANCE;
                return new dl_2(obj, "", objArr);
            case 3:
                return new ExtractionConfig();
            case 4:
                return new w8_2(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                zk_2 parser = PARSER;
                if (parser == null) {
                    // The lock is taken only while PARSER is null, and the second read stops a
                    // racing thread from replacing an already published parser.
                    synchronized (ExtractionConfig.class) {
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
