/*
 * Static holder for a UserManager reference and a volatile boolean, both shared by every caller in
 * the process.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.os.UserManager;

public final class dx {
   public static volatile boolean b;
   public static UserManager a;
}
