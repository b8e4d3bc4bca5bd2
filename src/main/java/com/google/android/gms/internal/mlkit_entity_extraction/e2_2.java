/*
 * One class serving two roles over three untyped fields. As a builder, d is a list of segments:
 * consecutive text from b merges into one String, and consecutive amounts from a merge into one
 * Float. c and e track the open String or Float, so the two kinds never merge across each other.
 * As a SuccessContinuation, then reads a v2_2 from e and maps a w00 result to a Task holding it,
 * or null, according to its status.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.util.Log;

import util.ToStringHelper;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class e2_2 implements SuccessContinuation {
   public Object d;
   public Object c;
   public Object e;

   /**
    * Only kind 4 allocates the segment list; any other kind leaves d null, which b and a need to
    * be set.
    */
   public e2_2(int kind) {
      if (kind != 4) {
         return;
      }
      this.d = new ArrayList<>();
   }

   public e2_2(String text) {
      this.d = new ArrayList<>();
      this.b(text);
   }

   /**
    * Empty text is ignored. Otherwise b("ab") then b("c") leaves the single segment "abc", and e
    * is cleared so a later a starts a new Float.
    */
   public final void b(String text) {
      if (text.length() > 0) {
         if ((String)this.c != null) {
            this.c = ToStringHelper.concat(new StringBuilder(), (String)this.c, text);
            ((ArrayList)this.d).set(((ArrayList)this.d).size() - 1, this.c);
         } else {
            this.c = text;
            ((ArrayList)this.d).add(text);
         }

         this.e = null;
      }
   }

   /**
    * A zero amount is ignored. a(2) then a(-2) sums to 0 and removes that Float segment, while
    * a(2) then a(1) leaves 3.0.
    */
   public final void a(float amount) {
      if (amount != 0.0F) {
         Float total;
         ArrayList parts;
         if (this.e != null) {
            this.e = (float)((Float)this.e + amount);
            total = (Float)this.e;
            if (total == 0.0F) {
               parts = (ArrayList)this.d;
               parts.remove(parts.size() - 1);
               this.e = null;
            } else {
               total = (Float)this.e;
               parts = (ArrayList)this.d;
               parts.set(parts.size() - 1, total);
            }
         } else {
            Float first = (float)amount;
            this.e = first;
            ((ArrayList)this.d).add(first);
         }

         this.c = null;
      }
   }

   @Override
   public final Task then(Object input) {
      v2_2 stopwatch = (v2_2)this.e;
      w00 result = (w00)input;
      Log.i("MddModelManager", "getDownloadedFilesForModel(): started");
      Log.i("MddModelManager", "getDownloadedFilesForModel(): acquired result.");
      if (result != null) {
         f00 status = result.y();
         new i2_2(Objects.requireNonNull(status));
      }

      TimeUnit.MILLISECONDS.convert(stopwatch.b ? stopwatch.a.b() - stopwatch.c : 0L, TimeUnit.NANOSECONDS);
      Task task;
      // A null result yields a completed Task holding null rather than a failed Task.
      if (result == null) {
         Log.e("MddModelManager", "getDownloadedFilesForModel(): Resulting file group empty.");
         task = Tasks.forResult(null);
      } else {
         f00 unspecified = f00.UNSPECIFIED;
         int ordinal = result.y().ordinal();
         // Ordinal 1 is returned as is; 0, 2 and 3 are logged as not correctly downloaded.
         if (ordinal != 0) {
            if (ordinal == 1) {
               return Tasks.forResult(result);
            }
            if (ordinal != 2 && ordinal != 3) {
               return Tasks.forResult(null);
            }
         }

         int stateCode = result.y().zza();
         Log.e("MddModelManager",
               new StringBuilder(89)
               .append("getDownloadedFilesForModel(): Resulting file not correctly downloaded. State: ")
               .append(stateCode).toString());
         task = Tasks.forResult(null);
      }

      return task;
   }

   public e2_2() {
   }

   public e2_2(Object first, Object second, Object third) {
      this.c = first;
      this.d = second;
      this.e = third;
   }
}
