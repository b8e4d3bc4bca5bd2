/*
 * ContentObserver with no handler; every change notification, whether self-caused or not,
 * increments the shared atomic counter q00.h.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.database.ContentObserver;

public final class e00 extends ContentObserver {
   public e00() {
      super(null);
   }

   @Override
   public final void onChange(boolean selfChange) {
      q00.h.incrementAndGet();
   }
}
