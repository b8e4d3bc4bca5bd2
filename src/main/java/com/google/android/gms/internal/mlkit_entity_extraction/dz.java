/*
 * Supplier whose zza reports, as a boxed Boolean, whether the pw config's a() value is anything
 * other than PROTOSTORE_ONLY; a null value also yields true.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class dz implements w2_2 {
   public final pw c;

   @Override
   public final Object zza() {
      boolean notProtostoreOnly;
      if (this.c.a() != eq_2.PROTOSTORE_ONLY) {
         notProtostoreOnly = true;
      } else {
         notProtostoreOnly = false;
      }

      return notProtostoreOnly;
   }

   public dz(pw config) {
      this.c = config;
   }
}
