/*
 * Holds a zb_2, a wb and a ke_2 reference alongside zzg, and keeps a default instance zzb that the
 * static initializer registers with jj_2.q. The method t answers a numeric code with a byte 1, a
 * dl_2 built on zzb, a fresh ie_2, an i9_2(5), zzb, or an ej_2 created once under the class lock.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ie_2 extends jj_2 implements sk_2 {
    private static final ie_2 zzb;
    private zb_2 zzh;
    private wb zzi;
    private ke_2 zzj;
    private int zzg;
    private static volatile zk_2 zzf;

    public ie_2() {
    }

    public static ie_2 u() {
        return zzb;
    }

    @Override
    public final Object t(jj_2 square, int i) {
        // i is shifted down by one, so the codes start at 1; for example, i = 1 lands on case 0
        // and yields the byte 1, and i = 7 lands on case 6 and yields the cached ej_2.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", ""};
                return new dl_2(zzb, "", objects);
            case 3:
                return new ie_2();
            case 5:
                return zzb;
            case 6:
                zk_2 parser = zzf;
                if (parser == null) {
                    synchronized (ie_2.class) {
                        parser = zzf;
                        if (parser == null) {
                            zzf = parser = new ej_2(zzb);
                        }

                    }
                }
                return parser;
            case 4:
                return new i9_2(5);
        }
    }

    static {
        jj_2.q(ie_2.class, zzb = new ie_2());
    }
}
