/*
 * Entry-set view backed by the map e of the owning g3_2. Iteration is delegated to f3_2, and
 * removal is applied to the o3_2 held in the owner's f.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class e3_2 extends s4_2 {
   public final g3_2 c;

   public e3_2(g3_2 owner) {
      this.c = owner;
   }

   @Override
   public final boolean contains(Object candidate) {
      // Lookups the map rejects with ClassCastException or NullPointerException are answered false
      // rather than thrown.
      Collection entries = this.c.e.entrySet();
      entries.getClass();

      try {
         return entries.contains(candidate);
      } catch (ClassCastException ignored) {
         return false;
      } catch (NullPointerException ignored) {
         return false;
      }
   }

   @Override
   public final Iterator iterator() {
      return new f3_2(this.c);
   }

   @Override
   public final boolean remove(Object candidate) {
      if (!this.contains(candidate)) {
         return false;
      } else {
         Map.Entry entry = (Map.Entry)candidate;
         entry.getClass();
         o3_2 multimap = this.c.f;
         Object key = entry.getKey();
         Map map = multimap.e;
         Object removed = null;
         try {
            removed = map.remove(key);
         } catch (ClassCastException | NullPointerException ignored) {
            // Keys the map rejects are treated as absent.
         }
         // Removing a key drops its whole value collection: the collection is cleared and its size
         // subtracted from the multimap's count f, so 3 values lower f by 3.
         Collection values = (Collection)removed;
         if (values != null) {
            int size = values.size();
            values.clear();
            multimap.f -= size;
         }

         return true;
      }
   }
}
