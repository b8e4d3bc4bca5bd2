/*
 * One z6_2 step type with two behaviours picked by a, with b cast to m0_2 for kind 0 and to bw
 * otherwise.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class e0_2 implements z6_2 {
   // Selects which of the two steps below this instance performs.
   public final int a;
   public final Object b;

   public e0_2(Object target, int kind) {
      this.a = kind;
      this.b = target;
   }

   @Override
   public final c8_2 a(Object input) {
      int kind = this.a;
      Object target = this.b;
      switch (kind) {
         case 0: {
            m0_2 owner = (m0_2)target;
            h_2 ignored = (h_2)input;
            // The h_2 input is ignored, and the result is whatever owner.e.a() returns.
            return owner.e.a();
         }
         default: {
            bw manager = (bw)target;
            Boolean initialized = (Boolean)input;
            manager.getClass();
            c8_2 future;
            // Unboxing the Boolean throws NullPointerException on null input. False logs the
            // failure and returns manager.a(), while true returns y7_2.d.
            if (!initialized) {
               ty.l("MDDManager", "%s Failed to init shared file metadata.");
               future = manager.a();
            } else {
               future = y7_2.d;
            }
            return future;
         }
      }
   }
}
