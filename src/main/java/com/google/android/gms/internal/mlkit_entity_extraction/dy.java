/*
 * Provider that builds a new mw on each zzb_2 call. It asks its six stored providers for their
 * values in field order, then passes the context, backend, settings and executor to the mw
 * constructor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;

import java.util.concurrent.Executor;

public final class dy implements bp_2 {
   public Object c;
   public Object d;
   public Object e;
   public Object f;
   public Object g;
   public Object h;

   public dy(vx contextProvider, bp_2 backendProvider, bp_2 unusedServiceProvider, bp_2 settingsProvider, bp_2 executorProvider, bp_2 unusedComponentProvider) {
      this.c = contextProvider;
      this.d = backendProvider;
      this.e = unusedServiceProvider;
      this.f = settingsProvider;
      this.g = executorProvider;
      this.h = unusedComponentProvider;
   }

   @Override
   public final Object zzb_2() {
      // The c field is cast straight to vx and read with a(), while the others are read through
      // zzb_2.
      Context context = ((vx)((bp_2)this.c)).a();
      js backend = (js)((bp_2)this.d).zzb_2();
      zx unusedService = (zx)((bp_2)this.e).zzb_2();
      n_2 settings = (n_2)((bp_2)this.f).zzb_2();
      Executor executor = (Executor)((bp_2)this.g).zzb_2();
      bq_2 unusedComponent = (bq_2)((bp_2)this.h).zzb_2();
      return new mw(context, backend, settings, executor);
   }
}
