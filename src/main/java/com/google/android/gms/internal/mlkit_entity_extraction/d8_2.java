/*
 * An ExecutorService that also submits a Callable through M, which returns a c8_2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public interface d8_2 extends ExecutorService {
    c8_2 M(Callable task);
}
