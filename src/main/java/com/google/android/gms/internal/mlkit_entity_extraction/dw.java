/*
 * Stateless singleton step that copies an er_2 into a br_2 builder, runs er_2.B on the builder's d
 * after i() handles its e flag, and returns the rebuilt value.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class dw implements c2_2 {
   public static final dw a = new dw();

   @Override
   public final Object a(Object input) {
      dj_2 builder = (br_2)((er_2)input).i();
      if (builder.e) {
         builder.i();
         builder.e = false;
      }

      er_2.B((er_2)builder.d);
      return (er_2)builder.g();
   }
}
