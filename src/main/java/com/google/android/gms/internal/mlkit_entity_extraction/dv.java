/*
 * Chains a step after an earlier bz result: it runs manager.f on c.a(fileGroup), then passes that
 * outcome and the bz to yu on executor h.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class dv implements z6_2 {
   public final hv a;
   public final rq_2 b;

   public dv(hv manager, rq_2 fileGroup) {
      this.a = manager;
      this.b = fileGroup;
   }

   @Override
   public final c8_2 a(Object input) {
      bz result = (bz)input;
      hv manager = this.a;
      return v7_2.k(manager.f(manager.c.a(this.b)), new yu(manager, result), manager.h);
   }
}
