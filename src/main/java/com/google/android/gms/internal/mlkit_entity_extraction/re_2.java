/*
 * Message type holding a long, two ints and three pj_2 lists, registered with jj_2 under the
 * shared default instance zzh when the class loads. The t method dispatches on an integer method
 * code. Depending on the code, it returns a flag byte, a dl_2 schema built from the default
 * instance, a fresh instance, an r8_2 builder, the default instance itself, or a lazily created
 * parser that all callers share.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class re_2 extends jj_2 implements sk_2 {
    private static volatile zk_2 zzi;
    private static final qj_2 zzb = new k8.e0_2();
    private static final qj_2 zzf = new q8_2();
    private static final qj_2 zzg = new com.google.android.gms.internal.measurement.a1_2();
    private static final re_2 zzh = new re_2();
    private int zzj;
    private long zzk;
    private int zzo;
    private pj_2 zzl = kj_2.f;
    /**
     * All three lists start out as the same kj_2.f instance.
     */
    private pj_2 zzm = zzl;
    private pj_2 zzn = zzm;

    static {
        // Runs once when the class loads, so the default instance is registered before any caller
        // can reach it through jj_2.
        jj_2.q(re_2.class, zzh);
    }

    public static re_2 u() {
        return zzh;
    }

    @Override
    public final Object t(jj_2 message, int method) {
        // Subtracting one maps codes 1 to 7 onto cases 0 to 6; code 2 (case 1) and any other code
        // fall to default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                qe_2 verifier = qe_2.a;
                // qe_2.a fills three slots of the schema array passed to dl_2.
                Object[] objects = {"", "", "", verifier, "", verifier, "", verifier, ""};
                return new dl_2(zzh, "", objects);
            case 3:
                return new re_2();
            case 4:
                return new r8_2(5);
            case 5:
                return zzh;
            case 6:
                // Double-checked locking: the volatile zzi lets later calls skip the lock once a
                // parser exists, and the second read under the lock stops two threads from both
                // creating one.
                zk_2 parser = zzi;
                if (parser == null) {
                    synchronized (re_2.class) {
                        parser = zzi;
                        if (parser == null) {
                            parser = new ej_2(zzh);
                            zzi = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
