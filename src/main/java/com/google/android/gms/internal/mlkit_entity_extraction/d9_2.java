/*
 * A dj_2 whose constructors each pass a default instance from a static u() or v() factory to
 * super, chosen by parameter type or an int code.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class d9_2 extends dj_2 {
    public d9_2() {
        super(mm_2.u());
    }

    public d9_2(int i) {
        // Codes 1 to 5 map to x9_2, ua_2, wb, hd_2 and be_2, and any other value, such as 0, falls
        // back to h9_2.
        super(i == 1 ? x9_2.u() :
                i == 2 ? ua_2.u() :
                        i == 3 ? wb.u() :
                                i == 4 ? hd_2.u() :
                                        i == 5 ? be_2.u() :
                                                h9_2.u());
    }

    public d9_2(a3.u_2 marker) {
        super(xq_2.v());
    }

    public d9_2(c2.d0_2 marker) {
        super(io_2.u());
    }

    public d9_2(Object marker) {
        super(in_2.u());
    }
}
