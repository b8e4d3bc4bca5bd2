/*
 * Message type with count_, a wb data_ field, a ke_2 entities_ field, enabled_ and
 * optimizeForLatency_ flags and a bitField0_ word. Its default instance is built and registered
 * through jj_2.q at class load. t serves the operation requests, returning a d9_2 built with 1 for
 * operation 5.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ExtractionRequest extends jj_2 implements sk_2 {
    private static final ExtractionRequest DEFAULT_INSTANCE;
    private static volatile zk_2 PARSER;
    private int bitField0_;
    private int count_;
    private wb data_;
    private ke_2 entities_;
    private boolean enabled_;
    private boolean optimizeForLatency_;

    static {
        ExtractionRequest extractionRequest = new ExtractionRequest();
        DEFAULT_INSTANCE = extractionRequest;
        jj_2.q(ExtractionRequest.class, extractionRequest);
    }

    public static ExtractionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(jj_2 provider, int i) {
        // For example, i = 4 gives case 3, a fresh ExtractionRequest, and i = 6 gives case 5, the
        // shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", jb_2.a, "", "", "", ""};
                ExtractionRequest obj = DEFAULT_INSTANCE;
                return new dl_2(obj, "", objArr);
            case 3:
                return new ExtractionRequest();
            case 4:
                return new d9_2(1);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                zk_2 parser = PARSER;
                // Only the first caller to find PARSER null under the lock builds the ej_2; later
                // callers read the volatile field without locking.
                if (parser == null) {
                    synchronized (ExtractionRequest.class) {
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
