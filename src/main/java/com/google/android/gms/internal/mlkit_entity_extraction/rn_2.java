/*
 * Message type with two strings, two booleans and an int list zzm, registered with jj_2 under the
 * default instance zzf. Static setters w, x, y and z assign a field and set its bit in zzh. A
 * appends to zzm, first replacing a list whose c flag is false with a mutable copy. u obtains a
 * qn_2 builder from the default instance. The t method dispatches on a method code, as in the
 * other message types here.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Arrays;
import java.util.List;

public final class rn_2 extends jj_2 implements sk_2 {
    private static volatile zk_2 zzg;
    private static final qj_2 zzb = new py();
    private static final rn_2 zzf = new rn_2();
    private int zzh;
    private boolean zzj;
    private boolean zzk;
    private String zzi = "";
    private String zzl = "";
    private pj_2 zzm = kj_2.f;

    static {
        jj_2.q(rn_2.class, zzf);
    }

    public static void A(rn_2 message, int i) {
        List list = message.zzm;
        // Replace an immutable list with a larger mutable copy before appending.
        if (!((uh_2) list).c) {
            int size = list.size();
            // Doubles the capacity, with a floor of 10 for an empty list; e.g. size 0 gives 10 and
            // size 4 gives 8.
            int capacity = size == 0 ? 10 : size + size;
            kj_2 current = (kj_2) list;
            // The new array must fit every existing element.
            if (capacity < current.e) {
                throw new IllegalArgumentException();
            }
            // The copy keeps the current e elements; the value appended next is stored as i - 1,
            // not i.
            message.zzm = new kj_2(Arrays.copyOf(current.d, capacity), current.e);
        }
        ((kj_2) message.zzm).h(i - 1);
    }

    public static qn_2 u() {
        // Calls h() on the default instance and casts the result to the qn_2 builder type.
        return (qn_2) zzf.h();
    }

    public static rn_2 v() {
        return zzf;
    }

    public static void w(rn_2 message, String value) {
        // Throws NullPointerException on null before zzh or zzi changes.
        value.getClass();
        // Bit 1 of zzh marks zzi as set; x, y and z use bits 2, 4 and 8 for zzj, zzk and zzl.
        message.zzh |= 1;
        message.zzi = value;
    }

    public static void x(rn_2 message, boolean value) {
        message.zzh |= 2;
        message.zzj = value;
    }

    public static void y(rn_2 message, boolean value) {
        message.zzh |= 4;
        message.zzk = value;
    }

    public static void z(rn_2 message, String value) {
        // Like w, this throws on null before any field changes.
        value.getClass();
        message.zzh |= 8;
        message.zzl = value;
    }

    @Override
    public final Object t(jj_2 message, int method) {
        // Codes 1 to 7 map onto cases 0 to 6; code 2 and any other code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // xn_2.a takes the last slot of the schema array passed to dl_2.
                Object[] objects = {"", "", "", "", "", "", xn_2.a};
                return new dl_2(zzf, "", objects);
            case 3:
                return new rn_2();
            case 4:
                return new qn_2(0);
            case 5:
                return zzf;
            case 6:
                // Double-checked locking on the volatile zzg, so only one parser is ever created
                // and shared.
                zk_2 parser = zzg;
                if (parser == null) {
                    synchronized (rn_2.class) {
                        parser = zzg;
                        if (parser == null) {
                            parser = new ej_2(zzf);
                            zzg = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
