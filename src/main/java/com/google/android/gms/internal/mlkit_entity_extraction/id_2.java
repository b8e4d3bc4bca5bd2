/*
 * Holds a float, a zb_2, a kd_2, a wb and an int, plus zzg, and keeps a default instance zzb that
 * is registered with jj_2.q when the class loads. The method t takes a code i and branches on i -
 * 1 to return a byte 1, a dl_2 over zzb, a new id_2, an aa_2(3), zzb, or a single ej_2 that is
 * created lazily.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class id_2 extends jj_2 implements sk_2 {
    private static final id_2 zzb;
    private float zzl;
    private zb_2 zzh;
    private kd_2 zzi;
    private wb zzj;
    private int zzk;
    private int zzg;
    private static volatile zk_2 zzf;

    public id_2() {
    }

    public static id_2 u() {
        return zzb;
    }

    @Override
    public final Object t(jj_2 square, int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                return new dl_2(zzb, "", objects);
            case 3:
                return new id_2();
            case 5:
                return zzb;
            case 6:
                zk_2 parser = zzf;
                if (parser == null) {
                    synchronized (id_2.class) {
                        parser = zzf;
                        if (parser == null) {
                            // Reading zzf once into a local and then re-reading it inside the lock
                            // means at most one ej_2 is ever stored, even when threads race on the
                            // first call.
                            zzf = parser = new ej_2(zzb);
                        }

                    }
                }
                return parser;
            case 4:
                return new aa_2(3);
        }
    }

    static {
        jj_2.q(id_2.class, zzb = new id_2());
    }
}
