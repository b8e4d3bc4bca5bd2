/*
 * Wraps a Function so that every apply runs with a fixed ExecutionContext attached, then
 * reattaches the context that was current before, in a finally block, so the caller's context
 * returns even when the delegate throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import androidx.activity.q_2;

public final class ContextPropagatingFunction implements Function {
    public final ExecutionContext context;
    public final Function function;

    public ContextPropagatingFunction(ExecutionContext context, Function function) {
        this.context = context;
        this.function = function;
    }

    @Override
    public final Future2 apply(Object arg) throws Exception {
        ExecutionContext environment = this.context;
        ExecutionContext previous = ContextScope.attach(environment);

        try {
            Function function = this.function;
            return function.apply(arg);
        }
        finally {
            ContextScope.attach(previous);
        }
    }

    @Override
    public final String toString() {
        Function function = this.function;

        String functionName = String.valueOf(function);
        int functionLength = functionName.length();

        // The extra 14 covers the 13 characters of "propagating=[" plus the closing bracket, so a
        // function printing as "f" gives "propagating=[f]", 15 characters.
        return q_2.c(new StringBuilder(functionLength + 14), "propagating=[", functionName, "]");
    }
}
