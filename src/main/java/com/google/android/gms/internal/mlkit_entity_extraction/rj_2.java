/*
 * Read-only List view over a pj_2 of integer codes. get maps each code to an fo_2 constant through
 * fo_2.zzc and returns ACTION_UNSPECIFIED for codes it does not recognize. Size and order follow
 * the backing list.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.AbstractList;
import java.util.List;

public final class rj_2 extends AbstractList {
    public final List c;

    public rj_2(pj_2 rawValues) {
        this.c = rawValues;
    }

    @Override
    public final Object get(int i) {
        fo_2 forNumber = fo_2.zzc(((Integer) this.c.get(i)).intValue());
        return forNumber == null ? fo_2.ACTION_UNSPECIFIED : forNumber;
    }

    @Override
    public final int size() {
        return this.c.size();
    }
}
