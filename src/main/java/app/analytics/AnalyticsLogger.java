/*
 * One shared instance serves several callback interfaces at once and keeps no state, so its hooks
 * can be called in any order. Its image hook takes the byte buffer held by the image's contents,
 * turns it into a plain byte array and wraps that array as the result. Its bundle hook drops the
 * event and at most writes a debug log line. Another hook returns an int read through qa_2.d.
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import b4.i_2;

import com.google.android.gms.internal.auth.j0_2;
import com.google.android.gms.internal.measurement.qa_2;
import com.google.android.gms.internal.measurement.ta_2;
import com.google.android.gms.internal.mlkit_entity_extraction.m2_2;
import com.google.android.gms.internal.mlkit_entity_extraction.mj_2;

import d4.v_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import o4.c_2;

import p4.d_2;

import r8.u2_2;
import r8.w_2;

import r9.l_2;

public class AnalyticsLogger implements d_2,mj_2,m2_2,lb.a_2,u2_2 {
  public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

  public AnalyticsLogger() {
  }

  public AnalyticsLogger(int i) {
    Object value = j0_2.f;
  }

  @Override
  public void a(Object value) {
    throw null;
  }

  @Override
  public v_2 d(v_2 image, i_2 config) {
      // The read-only view shares the bytes but has its own position and limit, so the steps below
      // leave the source buffer's markers untouched.
      ByteBuffer buffer = ((c_2) image.get()).c.a.a.a().asReadOnlyBuffer();
      AtomicReference reference = w4.a_2.a;
      byte[] bytes;
      w4.a_2.b_2 byteArray;
      if (!buffer.isReadOnly() && buffer.hasArray()) {
          byteArray = new w4.a_2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit());
      } else {
          byteArray = null;
      }
      // Unless the wrapper exists, its first field is zero and its second equals its array's
      // length, the bytes from index zero up to the limit are copied into a new array; otherwise
      // the backing array is returned as it is.
      if (byteArray == null || (byteArray.a != 0 || byteArray.b != byteArray.c.length)) {
          ByteBuffer asReadOnlyBuffer = buffer.asReadOnlyBuffer();
          bytes = new byte[asReadOnlyBuffer.limit()];
          ((Buffer) asReadOnlyBuffer).position(0);
          asReadOnlyBuffer.get(bytes);
      } else {
          bytes = buffer.array();
      }
      return new l4.b_2(bytes);
  }

  @Override
  public void f(Bundle bundle) {
    // The bundle is ignored, and the message is written only when the tag is loggable at DEBUG
    // level.
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }
  }

  @Override
  public Object zza_3() {
    List values = w_2.a;
    return (int) ((ta_2) qa_2.d.get()).b0();
  }

  public void applyOffset(float dx, float dy, l_2 target) {
    throw null;
  }
}
