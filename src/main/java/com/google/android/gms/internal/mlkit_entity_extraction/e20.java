/*
 * Interface of file operations addressed by Uri, each of which may throw IOException, except b0,
 * which takes no Uri and returns a String. h is the only member that takes two Uris, a source and
 * a target.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.net.Uri;
import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public interface e20 {
   Pair a(Uri uri) throws IOException;

   boolean b(Uri uri) throws IOException;

   String b0();

   File c(Uri uri) throws IOException;

   q10 d(Uri uri) throws IOException;

   long e(Uri uri) throws IOException;

   boolean f(Uri uri) throws IOException;

   OutputStream g(Uri uri) throws IOException;

   void h(Uri source, Uri target) throws IOException;

   void i(Uri uri) throws IOException;

   void j(Uri uri) throws IOException;

   OutputStream k(Uri uri) throws IOException;

   ArrayList l(Uri uri) throws IOException;

   void m(Uri uri) throws IOException;
}
