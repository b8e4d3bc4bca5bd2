/*
 * Asynchronous task whose behaviour depends on kind. Kind 0 runs a delegate task with the given
 * l1_2 installed through t1_2.a. Any other kind looks up a file group for a cq_2 request through
 * an hs manager.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class m1_2 implements y6_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public m1_2(Object state, int kind, Object delegate) {
        this.c = kind;
        this.d = state;
        this.e = delegate;
    }

    @Override
    public final String toString() {
        switch (this.c) {
            case 0: {
                String delegateText = ((y6_2) this.e).toString();
                // The 14 covers "propagating=[" (13 characters) and "]" (1).
                return androidx.activity.q_2.c(new StringBuilder(delegateText.length() + 14),
                        "propagating=[", delegateText, "]");
            }
        }

        return super.toString();
    }

    @Override
    public final c8_2 zza_2() throws Exception {
        switch (this.c) {
            case 0: {
                // The previous value is restored in finally, so it comes back even when the
                // delegate throws.
                l1_2 previous = t1_2.a((l1_2) this.d);
                try {
                    return ((y6_2) this.e).zza_2();
                } finally {
                    t1_2.a(previous);
                }
            }
        }

        hs manager = (hs) this.d;
        cq_2 request = (cq_2) this.e;
        manager.getClass();
        Object[] logArgs = new Object[3];
        logArgs[0] = "MDDManager";
        // The group key joins the request's c() value with the app's package name, and both key
        // parts are logged before the lookup.
        hr_2 builder = ir_2.u();
        builder.l(request.c());
        builder.n(manager.a.getPackageName());
        ir_2 groupKey = (ir_2) builder.g();
        bw groupStore = manager.c;
        groupStore.getClass();
        logArgs[1] = groupKey.y();
        logArgs[2] = groupKey.z();
        ty.b("%s getFileGroup %s %s", logArgs);
        return v7_2.k(v7_2.k(groupStore.b(), new a0_2(groupStore, groupKey), groupStore.g),
                new bs_2(manager, groupKey, request), manager.f);
    }
}
