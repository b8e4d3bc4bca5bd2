/*
 * Serves three roles, each chosen by what c holds. With a reflected Method, b adds a suppressed
 * exception to a throwable and logs a warning if that fails. With an fy array or null, c builds a
 * stack of output streams for a v00 and can record the base and outer streams in the first fy.
 * With a bp_2, zzb_2 returns a new ay.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.zip.DeflaterOutputStream;

public final class d20 implements x00, p5_2, bp_2 {
    public Object c;

    public d20(Object o) {
        c = o;
    }

    @Override
    public final void b(Closeable closeable, Throwable throwable, Throwable suppressed) {
        // Throwable.addSuppressed rejects self-suppression, so an exception identical to the
        // primary one is skipped.
        if (throwable == suppressed) {
            return;
        }
        try {
            ((Method) c).invoke(throwable, suppressed);
        } catch (Throwable err) {
            o5_2.a.logp(Level.WARNING, "com.google.common.io.Closer$LoggingSuppressor", "suppress",
                    "Suppressing exception thrown when closing ".concat(String.valueOf(closeable)), suppressed);
        }
    }

    @Override
    public final Object c(v00 v) throws IOException {
        OutputStream stream = v.b.k(v.f);
        ArrayList list = new ArrayList<>();
        list.add(stream);
        List filters = v.d;
        if (!filters.isEmpty()) {
            int unused = u00.d;
            ArrayList wrappers = new ArrayList<>();
            // Filters that return null from a(v.e) add no wrapper, and a u00 layer is added only
            // when at least one wrapper remains.
            for (c_2 filter : (List<c_2>) filters) {
                x10 wrapper = filter.a(v.e);
                if (wrapper != null) {
                    wrappers.add(wrapper);
                }
            }
            u00 multiStream;
            if (!wrappers.isEmpty()) {
                multiStream = new u00(stream, wrappers);
            } else {
                multiStream = null;
            }
            if (multiStream != null) {
                list.add(multiStream);
            }
        }
        // One deflating layer per entry, each wrapping the previous outermost stream.
        for (d_2 entry : (List<d_2>) v.c) {
            OutputStream last = (OutputStream) k8.e0_2.f0(list);
            list.add(new DeflaterOutputStream(last));
        }
        // After reversal, index 0 is the outermost stream. For example, with one wrapper and two
        // entries, the list grows to base, u00 and two deflaters, and index 0 becomes the last
        // deflater added.
        Collections.reverse(list);
        fy[] holders = (fy[]) this.c;
        if (holders != null) {
            fy holder = holders[0];
            // Throws NullPointerException if the first slot is empty.
            holder.getClass();
            OutputStream last = (OutputStream) k8.e0_2.f0(list);
            // Only a base stream of type r10 is recorded, together with the outermost stream.
            if (last instanceof r10) {
                holder.d = (r10) last;
                holder.c = (OutputStream) list.get(0);
            }
        }
        return (OutputStream) list.get(0);
    }

    @Override
    public final Object zzb_2() {
        ((nw) ((bp_2) this.c).zzb_2()).getClass();
        return new ay();
    }
}
