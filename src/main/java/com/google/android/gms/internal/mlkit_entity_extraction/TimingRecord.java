/*
 * Message type with phase_ and sampleCount_ ints, a long timeNanos_ and a bitField0_ word. Its
 * default instance is registered through jj_2.q when the class loads. t returns, per operation
 * number, a byte, a field description using ye_2.a and jb_2.a, a new instance, a z8_2 built with
 * 5, the default, or the parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class TimingRecord extends jj_2 implements sk_2 {
    private static final TimingRecord DEFAULT_INSTANCE;
    private int bitField0_;
    private int phase_;
    private int sampleCount_;
    private long timeNanos_;
    private static volatile zk_2 PARSER;

    static {
        TimingRecord timingRecord = new TimingRecord();
        DEFAULT_INSTANCE = timingRecord;
        jj_2.q(TimingRecord.class, timingRecord);
    }

    public static TimingRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object t(jj_2 provider, int i) {
        // i = 1 returns the byte 1; i = 2 and unknown numbers return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ye_2.a, "", "", jb_2.a};
                TimingRecord obj = DEFAULT_INSTANCE;
                return new dl_2(obj, "", objArr);
            case 3:
                return new TimingRecord();
            case 4:
                return new z8_2(5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                zk_2 parser = PARSER;
                if (parser == null) {
                    // Rechecking under the lock keeps a racing thread from creating a second ej_2.
                    synchronized (TimingRecord.class) {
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
