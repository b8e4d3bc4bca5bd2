/*
 * Holds a repeated list of ar_2 items, a boolean flag and two other objects, with presence bits in
 * zzg. The static helpers y and z replace or append an item; when zzc() reports false, they first
 * swap the list for a copy from jj_2.n. A sets the flag together with bit 2, and t serves generic
 * requests by operation number, lazily building one shared parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class lr_2 extends jj_2 implements sk_2 {
    private static final lr_2 zzb;
    private static volatile zk_2 zzf;
    private int zzg;
    private sj_2 zzi;
    private ql_2 zzh;
    private boolean zzj;
    private or zzk;

    static {
        lr_2 batch = new lr_2();
        zzb = batch;
        jj_2.q(lr_2.class, batch);
    }

    public lr_2() {
        this.zzi = cl_2.f;
    }

    public static void A(lr_2 batch) {
        batch.zzg |= 2;
        batch.zzj = true;
    }

    /**
     * v and w both return the same shared default instance.
     */
    public static lr_2 v() {
        return zzb;
    }

    public static lr_2 w() {
        return zzb;
    }

    public static void y(lr_2 batch, int index, ar_2 value) {
        sj_2 items = batch.zzi;
        // When zzc() is false, set goes to the new copy, not to the list held before.
        boolean mutable = items.zzc();
        if (!mutable) {
            sj_2 newList = jj_2.n(items);
            batch.zzi = newList;
        }
        batch.zzi.set(index, value);
    }

    public static void z(lr_2 batch, ar_2 value) {
        // getClass throws NullPointerException on a null value before the list is touched, so a
        // failed call leaves the batch unchanged.
        value.getClass();
        sj_2 items = batch.zzi;
        boolean mutable = items.zzc();
        if (!mutable) {
            sj_2 newList = jj_2.n(items);
            batch.zzi = newList;
        }
        batch.zzi.add(value);
    }

    public final boolean B() {
        return this.zzj;
    }

    // Dispatches on the operation index: initialization check, message info, new instance,
    // builder, default instance and parser.
    @Override
    public final Object t(jj_2 argument, int method) {
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] elements = new Object[6];
                elements[0] = "";
                elements[1] = "";
                elements[2] = "";
                elements[3] = ar_2.class;
                elements[4] = "";
                elements[5] = "";
                return new dl_2(zzb, "", elements);
            case 3:
                return new lr_2();
            case 4:
                return new kr_2(0);
            case 5:
                return zzb;
            case 6:
                // Double-checked creation under the class lock, so racing callers receive the same
                // ej_2.
                zk_2 parser = zzf;
                if (parser == null) {
                    synchronized (lr_2.class) {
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

    public final ar_2 u(int index) {
        return (ar_2) this.zzi.get(index);
    }

    /**
     * Returns the held list itself, not a copy; a later y or z may replace the field with a new
     * list.
     */
    public final sj_2 x() {
        return this.zzi;
    }
}
