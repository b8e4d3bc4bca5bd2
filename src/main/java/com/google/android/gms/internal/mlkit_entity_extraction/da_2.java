/*
 * A message type with one shared default instance, zzb, that jj_2.q registers when the class
 * loads. t dispatches on i - 1: 0 yields the byte 1, 2 a dl_2 built from zzb, 3 a new instance, 4
 * a new ca_2(0), 5 the default, and 6 a lazily created ej_2 parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class da_2 extends jj_2 implements sk_2 {
    /**
     * Volatile, so the double-checked creation in t publishes the parser safely to other threads.
     */
    private static volatile zk_2 zzf;
    private static final da_2 zzb = new da_2();
    private int zzg;
    private zb_2 zzh;
    private uc_2 zzi;
    private long zzj;
    private float zzk;
    private wb zzl;

    static {
        jj_2.q(da_2.class, zzb);
    }

    public static da_2 u() {
        return zzb;
    }

    @Override
    public final Object t(jj_2 other, int i) {
        // Codes with no case, such as i=2 (i - 1 = 1), return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return new dl_2(zzb, "", objects);
            case 3:
                return new da_2();
            case 4:
                return new ca_2(0);
            case 5:
                return zzb;
            case 6:
                zk_2 parser = zzf;
                if (parser == null) {
                    synchronized (da_2.class) {
                        // Reading again under the class lock means racing threads create only one
                        // ej_2.
                        parser = zzf;
                        if (parser == null) {
                            parser = new ej_2(zzb);
                            zzf = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}
