/*
 * Holds a message with strings, ints, three nested objects and a repeated tq_2 list. Bits in zzg
 * record which optional fields are present: N and O write a string and set its bit, and P through
 * U each test one bit. Nested getters return a default instance in place of null. u, V and W map
 * stored numbers to 1 or 2, and t answers generic requests by operation number, building one
 * shared parser lazily.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class lq_2 extends jj_2 implements sk_2 {
    /**
     * Shared default instance, built once in the static block and returned by y and by operation 6
     * of t.
     */
    private static final lq_2 zzb;
    /**
     * Volatile, so the double-checked creation in t publishes a fully built ej_2 to other threads.
     */
    private static volatile zk_2 zzf;
    /**
     * Presence bits: 0x10 for zzl and 0x40 for zzn, plus 2, 0x20, 0x100 and 0x2000, which U, R, T
     * and Q test.
     */
    private int zzg;
    private wh_2 zzv;
    private oo_2 zzm;
    private oo_2 zzp;
    private String zzh;
    private int zzj;
    private String zzi;
    private String zzl;
    private int zzk;
    private String zzn;
    private int zzr;
    private sj_2 zzq;
    private int zzo;
    private int zzs;
    private String zzt;
    private String zzu;

    static {
        lq_2 defaultInstance = new lq_2();
        zzb = defaultInstance;
        jj_2.q(lq_2.class, defaultInstance);
    }

    /**
     * String fields start as empty strings, so their getters return null only if a setter stored
     * null.
     */
    public lq_2() {
        this.zzq = cl_2.f;
        this.zzh = "";
        this.zzi = "";
        this.zzl = "";
        this.zzn = "";
        this.zzt = "";
        this.zzu = "";
    }

    public static void N(lq_2 document, String value) {
        // Sets bit 0x10 together with the value, so P reports true afterwards even when value is
        // empty.
        document.zzg |= 0x10;
        document.zzl = value;
    }

    public static void O(lq_2 document, String value) {
        document.zzg |= 0x40;
        document.zzn = value;
    }

    public static lq_2 y() {
        return zzb;
    }

    /**
     * A, B and C fall back to wh_2.v() or oo_2.y() when their field is null.
     */
    public final wh_2 A() {
        wh_2 metadata;
        metadata = this.zzv;
        if (metadata == null) {
            metadata = wh_2.v();
        }
        return metadata;
    }

    public final oo_2 B() {
        oo_2 options;
        options = this.zzm;
        if (options == null) {
            options = oo_2.y();
        }
        return options;
    }

    public final oo_2 C() {
        oo_2 fallback;
        fallback = this.zzp;
        if (fallback == null) {
            fallback = oo_2.y();
        }
        return fallback;
    }

    public final String D() {
        return this.zzt;
    }

    public final String E() {
        return this.zzl;
    }

    public final String F() {
        return this.zzn;
    }

    public final String G() {
        return this.zzh;
    }

    public final String H() {
        return this.zzu;
    }

    public final String K() {
        return this.zzi;
    }

    public final sj_2 M() {
        return this.zzq;
    }

    public final boolean P() {
        // Each of P to U masks one bit; for example zzg = 0x50 makes P and S true and the rest
        // false.
        int mask = 0x10;
        int flags = this.zzg & mask;
        return !(flags == 0);
    }

    public final boolean Q() {
        int mask = 0x2000;
        int flags = this.zzg & mask;
        return !(flags == 0);
    }

    public final boolean R() {
        int mask = 0x20;
        int flags = this.zzg & mask;
        return !(flags == 0);
    }

    public final boolean S() {
        int mask = 0x40;
        int flags = this.zzg & mask;
        return !(flags == 0);
    }

    public final boolean T() {
        int mask = 0x100;
        int flags = this.zzg & mask;
        return !(flags == 0);
    }

    public final boolean U() {
        int mask = 2;
        int flags = this.zzg & mask;
        return !(flags == 0);
    }

    public final int V() {
        // Stored 0 becomes 1 and 1 becomes 2; any other number first gives 0 and then becomes 1,
        // so zzs = 7 returns 1.
        int stateValue = this.zzs;
        int result;
        switch (stateValue) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            default:
                result = 0;
                break;
        }
        // Unrecognized numbers fall back to the first value.
        return result != 0 ? result : 1;
    }

    public final int W() {
        // Same mapping as V, applied to zzr.
        int priorityValue = this.zzr;
        int result;
        switch (priorityValue) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            default:
                result = 0;
                break;
        }
        // Unrecognized numbers fall back to the first value.
        return result != 0 ? result : 1;
    }

    // Dispatches on the operation index: initialization check, message info, new instance,
    // builder, default instance and parser.
    @Override
    public final Object t(jj_2 argument, int method) {
        // The operation number is one-based: method 1 reaches case 0 and returns 1 as a byte, and
        // method 7 reaches case 6.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Entries 8, 11, 14 and 16 carry the tq_2 class and kq_2.a, iq_2.a and hq_2.a, and
                // are passed to dl_2 with the default instance.
                Object[] elements = new Object[20];
                elements[0] = "";
                elements[1] = "";
                elements[2] = "";
                elements[3] = "";
                elements[4] = "";
                elements[5] = "";
                elements[6] = "";
                elements[7] = "";
                elements[8] = tq_2.class;
                elements[9] = "";
                elements[10] = "";
                elements[11] = kq_2.a;
                elements[12] = "";
                elements[13] = "";
                elements[14] = iq_2.a;
                elements[15] = "";
                elements[16] = hq_2.a;
                elements[17] = "";
                elements[18] = "";
                elements[19] = "";
                return new dl_2(zzb, "", elements);
            case 3:
                return new lq_2();
            case 4:
                return new jq_2(0);
            case 5:
                return zzb;
            case 6:
                // The volatile field is read once, then checked again under the class lock, so
                // racing threads create at most one ej_2.
                zk_2 parser = zzf;
                if (parser == null) {
                    synchronized (lq_2.class) {
                        zk_2 existing = zzf;
                        parser = existing;
                        if (existing == null) {
                            parser = new ej_2(zzb);
                            zzf = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    public final int u() {
        // Same mapping as V, applied to zzk.
        int modeValue = this.zzk;
        int result;
        switch (modeValue) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            default:
                result = 0;
                break;
        }
        // Unrecognized numbers fall back to the first value.
        return result != 0 ? result : 1;
    }

    public final int v() {
        return this.zzj;
    }

    public final int w() {
        return this.zzq.size();
    }

    public final int x() {
        return this.zzo;
    }

    public final tq_2 z(int index) {
        // The element is cast to tq_2, so an element of another type fails here with
        // ClassCastException.
        return (tq_2) this.zzq.get(index);
    }
}
