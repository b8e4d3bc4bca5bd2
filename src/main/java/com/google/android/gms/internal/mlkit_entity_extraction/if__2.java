/*
 * Holds a list of hf_2 elements and four strings, with zzg recording which strings have been set.
 * The static helpers x, y, z and A each store one string and set its own bit in zzg. The helper w
 * appends an element after replacing the list through jj_2.n whenever zzc() reports false. The
 * method u obtains an ff_2 from the default instance's h(). The method t follows the same numeric
 * dispatch as the other classes in this package, and its object table references hf_2.class.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class if__2 extends jj_2 implements sk_2 {
    private static final if__2 zzb;
    private int zzg;
    private String zzi;
    private String zzj;
    private sj_2 zzh;
    private String zzk;
    private String zzl;
    private static volatile zk_2 zzf;

    /**
     * Every field starts out non-null: the list starts as cl_2.f and the strings start empty, so
     * reading a field before any setter has run never yields null.
     */
    public if__2() {
        this.zzh = cl_2.f;
        this.zzi = "";
        this.zzj = "";
        this.zzk = "";
        this.zzl = "";
    }

    public static void A(if__2 extractionRequest, String value) {
        // getClass() throws NullPointerException on a null value before any state is touched, so a
        // rejected call changes neither zzg nor the field.
        value.getClass();
        // Each string has its own bit: x sets 1, y sets 2, z sets 4 and A sets 8. For example,
        // calling x and then A leaves zzg at 9.
        extractionRequest.zzg |= 8;
        extractionRequest.zzl = value;
    }

    /**
     * The result of h() on the shared default instance is cast to ff_2. The cast fails with
     * ClassCastException if h() returns any other type.
     */
    public static ff_2 u() {
        return (ff_2) zzb.h();
    }

    public static if__2 v() {
        return zzb;
    }

    public static void w(if__2 extractionRequest, hf_2 element) {
        sj_2 list = extractionRequest.zzh;
        // When zzc() is false, the list is swapped for jj_2.n(list) before the add, so the element
        // always goes into the list that the object holds afterwards.
        if (!list.zzc()) {
            extractionRequest.zzh = jj_2.n(list);
        }
        extractionRequest.zzh.add(element);
    }

    public static void x(if__2 extractionRequest, String value) {
        value.getClass();
        extractionRequest.zzg |= 1;
        extractionRequest.zzi = value;
    }

    public static void y(if__2 extractionRequest, String value) {
        value.getClass();
        extractionRequest.zzg |= 2;
        extractionRequest.zzj = value;
    }

    public static void z(if__2 extractionRequest, String value) {
        value.getClass();
        extractionRequest.zzg |= 4;
        extractionRequest.zzk = value;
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
                Object[] objects = new Object[]{"", "", hf_2.class, "", "", "", ""};
                return new dl_2(zzb, "", objects);
            case 3:
                return new if__2();
            case 5:
                return zzb;
            case 6:
                zk_2 parser = zzf;
                if (parser == null) {
                    synchronized (if__2.class) {
                        parser = zzf;
                        if (parser == null) {
                            zzf = parser = new ej_2(zzb);
                        }

                    }
                }
                return parser;
            case 4:
                return new ff_2(0);
        }
    }

    static {
        jj_2.q(if__2.class, zzb = new if__2());
    }
}
