/*
 * Message contract extending sk_2: it writes to an oi_2 or OutputStream, reports L, and supplies
 * rh_2 builders and a zk_2 parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;
import java.io.OutputStream;

public interface rk_2 extends sk_2 {
    rh_2 J();

    int L();

    void a(oi_2 output) throws IOException;

    void c(OutputStream stream) throws IOException;

    gi_2 k();

    zk_2 m();

    rh_2 o();
}
