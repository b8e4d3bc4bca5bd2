/*
 * Holds six int fields plus the int zzg, and keeps one shared default instance, zzb, which the
 * static initializer creates and registers through jj_2.q. The overridden t dispatches on i - 1
 * and returns one of the following: a byte flag of 1, a dl_2 built from zzb and an object table
 * that references ga_2.a and ha_2.a, a fresh instance, an fj_2(2), zzb itself, or a lazily built
 * ej_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class ia_2 extends jj_2 implements sk_2 {
    private static final ia_2 zzb;
    private int zzh;
    private int zzi;
    private int zzj;
    private int zzk;
    private int zzl;
    private int zzm;
    private int zzg;
    private static volatile zk_2 zzf;

    public ia_2() {
    }

    public static ia_2 u() {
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
                Object[] objects = new Object[]{"", "", ga_2.a, "", ha_2.a, "", "", "", ""};
                return new dl_2(zzb, "", objects);
            case 3:
                return new ia_2();
            case 5:
                return zzb;
            case 6:
                zk_2 parser = zzf;
                if (parser == null) {
                    synchronized (ia_2.class) {
                        parser = zzf;
                        if (parser == null) {
                            // The field is checked again under the class lock so that concurrent
                            // first calls still create only one ej_2, and the volatile field
                            // publishes it to other threads.
                            zzf = parser = new ej_2(zzb);
                        }

                    }
                }
                return parser;
            case 4:
                return new fj_2(2);
        }
    }

    static {
        jj_2.q(ia_2.class, zzb = new ia_2());
    }
}
