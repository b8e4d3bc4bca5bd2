/*
 * Abstract operations on o6_2 targets and n6_2 nodes. e, f and g each take an expected value and
 * an update and return a boolean, while a takes an update and returns a g6_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class d6_2 {
    public abstract g6_2 a(o6_2 target, g6_2 update);

    public abstract n6_2 b(o6_2 target);

    public abstract void c(n6_2 node, n6_2 next);

    public abstract void d(n6_2 node, Thread thread);

    public abstract boolean e(o6_2 target, g6_2 expected, g6_2 update);

    public abstract boolean f(o6_2 target, Object expected, Object update);

    public abstract boolean g(o6_2 target, n6_2 expected, n6_2 update);
}
