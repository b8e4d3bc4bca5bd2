/*
 * Shared Runnable that throws IllegalStateException whenever it is run, so running it signals an
 * invalid span end.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class e1_2 implements Runnable {
   public static final e1_2 c = new e1_2();

   @Override
   public final void run() {
      throw new IllegalStateException("Span was closed by an invalid call to SpanEndSignal.run()");
   }
}
