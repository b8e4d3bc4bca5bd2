/*
 * Chooses one of three continuations by the kind given to the constructor and applies it to an
 * asynchronous input. Kind 0 checks that a file group was found, stores it in the shared
 * AtomicReference and passes it on. Kind 1 and any other kind hand the stored object and the input
 * to hv.i or nv.f.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.atomic.AtomicReference;

public final class lt implements z6_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public lt(Object target, int kind, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = extra;
    }

    @Override
    public final c8_2 a(Object input) {
        int kind = this.a;
        Object extra = this.c;
        Object target = this.b;
        switch (kind) {
            case 0: {
                ir_2 groupKey = (ir_2) target;
                AtomicReference groupRef = (AtomicReference) extra;
                rq_2 fileGroup = (rq_2) input;
                // A null group ends the chain with a failed future holding a GROUP_NOT_FOUND_ERROR
                // exception named after groupKey.y(), and the reference is left unset.
                if (fileGroup == null) {
                    androidx.viewpager2.widget.d_2 exceptionBuilder = new androidx.viewpager2.widget.d_2();
                    exceptionBuilder.c = ro_2.GROUP_NOT_FOUND_ERROR;
                    String groupName = String.valueOf(groupKey.y());
                    String message = "Nothing to download for file group: ".concat(groupName);
                    if (groupName.length() == 0) {
                        message = new String("Nothing to download for file group: ");
                    }
                    exceptionBuilder.d = message;
                    xp_2 exception = exceptionBuilder.d();
                    return new x7_2(exception);
                }
                // The reference is filled only on this path, before the finished future is
                // returned.
                groupRef.set(fileGroup);
                return v7_2.h(fileGroup);
            }
            case 1:
                return ((hv) target).i((bz) extra, (bz) input);
            default:
                return ((nv) target).f((bz) extra, (bz) input);
        }
    }
}
