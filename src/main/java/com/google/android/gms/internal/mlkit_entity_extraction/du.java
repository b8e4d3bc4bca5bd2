/*
 * Implements one z6_2 step with two behaviours chosen by a. Kind 0 turns an rq_2 file group into
 * one c8_2 per data file and joins them. Any other kind handles an nx error for a single file. The
 * manager, the two jj_2 values and e are stored at construction and cast per kind in a(), so the
 * constructor arguments must match the kind chosen.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class du implements z6_2 {
   // Selects which of the two steps below this instance performs.
   public final int a;
   public final vu b;
   public final jj_2 c;
   public final jj_2 d;
   public final Object e;

   public du(vu manager, jj_2 first, jj_2 second, Object extra, int kind) {
      this.a = kind;
      this.b = manager;
      this.c = first;
      this.d = second;
      this.e = extra;
   }

   @Override
   public final c8_2 a(Object input) {
      int kind = this.a;
      vu manager = this.b;
      Object extra = this.e;
      jj_2 second = this.d;
      jj_2 first = this.c;
      switch (kind) {
         case 0: {
            xq_2 requestedOptions = (xq_2)first;
            ir_2 groupKey = (ir_2)second;
            z6_2 nextStep = (z6_2)extra;
            rq_2 fileGroup = (rq_2)input;
            manager.getClass();
            // A null requested option set falls back to the group's own K() value, and that value
            // is what every file in the loop uses.
            xq_2 options = requestedOptions == null ? fileGroup.K() : requestedOptions;
            ArrayList futures = new ArrayList<>();
            Iterator iterator = fileGroup.S().iterator();
            Executor executor;
            while (true) {
               boolean hasNext = iterator.hasNext();
               executor = manager.f;
               if (!hasNext) {
                  break;
               }
               lq_2 dataFile = (lq_2)iterator.next();
               // Files for which cz.h returns true get no future, so they take no part in the join
               // below.
               if (!cz.h(dataFile)) {
                  nr newFileKey = v7_2.a(dataFile, fileGroup.v());
                  o6_2 future;
                  // From API level 30 the work is a chain of v7_2 steps on manager.f: an nx
                  // failure from c.c is routed to st, then yt and iu run in turn. Below 30, c.d is
                  // called directly on this thread.
                  if (Build.VERSION.SDK_INT >= 30) {
                     future = v7_2.k(v7_2.k(v7_2.g(manager.c.c(newFileKey), nx.class, new st(manager, newFileKey, fileGroup, dataFile), executor),
                           new yt(manager, fileGroup, dataFile, newFileKey, 0), executor),
                           new iu(manager, groupKey, dataFile, newFileKey, options, fileGroup), executor);
                  } else {
                     try {
                        future = manager.c.d(groupKey, dataFile, newFileKey, options, fileGroup.z(), fileGroup.T());
                     } catch (RuntimeException exception) {
                        androidx.viewpager2.widget.d_2 errorBuilder = new androidx.viewpager2.widget.d_2();
                        errorBuilder.c = ro_2.UNKNOWN_ERROR;
                        errorBuilder.e = exception;
                        xp_2 error = errorBuilder.d();
                        future = new x7_2(error);
                     }
                  }
                  futures.add(future);
               }
            }
            // All futures, including ones holding errors, go to ht through g7_2 on the same
            // executor, and the raw list is passed along too.
            k4_2 futureList = k4_2.t(futures);
            ht combiner = new ht(manager, groupKey, fileGroup, nextStep, futures);
            return new g7_2(futureList, false, executor, combiner);
         }
         default: {
            nr newFileKey = (nr)first;
            rq_2 fileGroup = (rq_2)second;
            lq_2 dataFile = (lq_2)extra;
            nx exception = (nx)input;
            manager.getClass();
            // The default kind logs the key and calls vu.g with code 26 for this file. It then
            // returns the same exception wrapped in x7_2 instead of throwing it.
            ty.i("FileGroupManager", "%s: Shared file not found, newFileKey = %s", newFileKey);
            vu.g(fileGroup, dataFile, 26);
            exception.getClass();
            return new x7_2(exception);
         }
      }
   }
}
