/*
 * Holds a single int field zzh next to zzg and keeps a default instance zzb, which is created and
 * registered with jj_2.q during class initialization. The method t switches on i - 1 to hand back
 * a byte 1, a dl_2 whose table references gc_2.a, a new instance, a j9_2(3), zzb, or an ej_2 that
 * is built once and cached.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ic_2 extends jj_2 implements sk_2 {
    private static final ic_2 zzb;
    private int zzh;
    private int zzg;
    private static volatile zk_2 zzf;

    public ic_2() {
    }

    public static ic_2 u() {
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
                Object[] objects = new Object[]{"", "", gc_2.a};
                return new dl_2(zzb, "", objects);
            case 3:
                return new ic_2();
            case 5:
                return zzb;
            case 6:
                zk_2 parser = zzf;
                if (parser == null) {
                    synchronized (ic_2.class) {
                        parser = zzf;
                        if (parser == null) {
                            zzf = parser = new ej_2(zzb);
                        }

                    }
                }
                return parser;
            case 4:
                return new j9_2(3);
        }
    }

    static {
        // zzb is assigned before jj_2.q receives it, so once the class is initialized, u() and
        // every branch that returns zzb always yield a non-null instance.
        jj_2.q(ic_2.class, zzb = new ic_2());
    }
}
