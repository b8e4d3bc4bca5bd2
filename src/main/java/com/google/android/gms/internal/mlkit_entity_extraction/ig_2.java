/*
 * Collects unrelated static helpers and a few small interface implementations. The helpers check
 * arguments and nulls, validate UTF-8 byte ranges, and pack a list of rk_2 messages into one
 * ByteBuffer as length-prefixed, CRC32-checked frames. Other helpers copy a file into, or probe
 * for, a blob in shared storage, turning p10, o10 and IOException failures into zy with a numeric
 * code. The method h creates the hg_2 in c once and asks it for a bg_2 under the class lock, and d
 * opens a span below the current parent. Of the instance methods, a always throws, c opens a file
 * descriptor, and b logs suppressed close exceptions.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.CRC32;

public final class ig_2 implements x00, qj_2, mj_2, m2_2, p5_2 {
    /**
     * This field is created on the first call to h and then reused, and it is only read or written
     * while the ig_2.class monitor is held.
     */
    public static hg_2 c;
    public static ig_2 d;
    public static final ig_2 e = new ig_2();
    public static final ig_2 f = new ig_2();

    public ig_2() {
    }

    public ig_2(int ignored) {
    }

    public ig_2(Object ignored) {
    }

    /**
     * The message is formatted only when the check fails, so a passing check pays no formatting
     * cost.
     */
    public static void g(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    /**
     * Only the first count slots are scanned, and count must not exceed elements.length. The first
     * null found is reported, so for count 3 and elements {a, null, null} the message is "at index
     * 1".
     */
    public static void i(int count, Object[] elements) {
        for (int index = 0; index < count; index++) {
            if (elements[index] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
            }
        }
    }

    // Returns whether bytes[index, limit) is well-formed UTF-8.
    public static boolean j(int index, int limit, byte[] bytes) {
        // Java bytes are signed, so a value of 0 or more is an ASCII byte (0x00–0x7F); a leading
        // ASCII run is skipped without any further checks.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        while (index < limit) {
            int next = index + 1;
            int lead = bytes[index];
            // A non-negative byte inside the loop just advances by one. Negative values are bytes
            // 0x80–0xFF and start a multi-byte sequence sized by the lead byte.
            if (lead < 0) {
                if (lead < -32) {
                    // two-byte sequence
                    if (next >= limit) {
                        return false;
                    }
                    // A lead below -62 is either a continuation byte (-128 to -65) used as a lead
                    // or one of the overlong leads 0xC0 and 0xC1. A follower above -65 is not a
                    // continuation byte, and either case makes the range invalid.
                    if (lead < -62 || bytes[next] > -65) {
                        return false;
                    }
                    next += 1;
                } else if (lead < -16) {
                    // three-byte sequence
                    if (next >= limit - 1) {
                        // When fewer than two bytes follow the lead, the truncated tail is handed
                        // to fm_2.a and accepted only if that call returns 0.
                        return fm_2.a(next, limit, bytes) == 0;
                    }
                    byte second = bytes[next];
                    // The second byte must be a continuation byte. Lead 0xE0 (-32) with a second
                    // byte below 0xA0 (-96) is overlong. Lead 0xED (-19) with a second byte of
                    // 0xA0 or more would encode a surrogate.
                    if (second > -65
                            || (lead == -32 && second < -96)
                            || (lead == -19 && second >= -96)
                            || bytes[next + 1] > -65) {
                        return false;
                    }
                    next += 2;
                } else {
                    // four-byte sequence
                    if (next >= limit - 2) {
                        return fm_2.a(next, limit, bytes) == 0;
                    }
                    int second = bytes[next];
                    // The second check folds the lead and the second byte into one test that
                    // rejects overlong forms and values above U+10FFFF. For example, lead 0xF0
                    // (-16) shifted left by 28 gives 0, and second byte 0x8F (-113) plus 112 gives
                    // -1; -1 >> 30 is -1, which is not 0, so the sequence is rejected.
                    if (second > -65
                            || ((second + 112) + (lead << 28)) >> 30 != 0
                            || bytes[next + 1] > -65
                            || bytes[next + 2] > -65) {
                        return false;
                    }
                    next += 3;
                }
            }
            index = next;
        }
        return true;
    }

    /**
     * Each frame is a 4-byte length, then the message bytes, then an 8-byte CRC32. For example,
     * messages of 5 and 3 bytes need (5+12)+(3+12) = 32 bytes in total.
     */
    public static ByteBuffer e(ArrayList messages) {
        long totalSize = 0L;
        int count = 0;
        for (rk_2 message : (ArrayList<rk_2>) messages) {
            int size = message.L();
            ++count;
            // The total is summed in a long so that many large messages cannot overflow during the
            // addition itself.
            totalSize += (long) (size + 8 + 4);
        }
        // An empty list gives a zero-capacity buffer rather than null; null is returned only on
        // failure.
        if (count == 0) {
            return ByteBuffer.allocate(0);
        }
        ByteBuffer byteBuffer = null;
        try {
            // If allocation throws IllegalArgumentException for the int-cast total, the size is
            // logged with a unit chosen by magnitude (over 2^30, 2^20 or 1024 bytes) and null is
            // returned.
            byteBuffer = ByteBuffer.allocate((int) totalSize);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            Log.e("ProtoLiteUtil", String.format("Too big to serialize, %s", totalSize > 0x40000000L ? String.format(Locale.US, "", Double.valueOf((double) totalSize / 1.073741824E9)) : (totalSize > 0x100000L ? String.format(Locale.US, "", Double.valueOf((double) totalSize / 1048576.0)) : (totalSize > 1024L ? String.format(Locale.US, "", Double.valueOf((double) totalSize / 1024.0)) : String.format(Locale.US, "%d Bytes", Long.valueOf(totalSize))))), illegalArgumentException);
            return null;
        }
        int offset = 0;
        byte[] bytes = byteBuffer.array();
        // This second pass re-reads each size. A message that grew after the first pass can hit
        // the overflow handlers, which log the error and return null rather than a partial result.
        for (rk_2 message : (ArrayList<rk_2>) messages) {
            int size = message.L();
            try {
                byteBuffer.putInt(size);
                offset += 4;
            }
            catch (BufferOverflowException bufferOverflowException) {
                Log.e("ProtoLiteUtil", "Buffer underflow. A message may have an invalid serialized form or has been concurrently modified.", bufferOverflowException);
                return null;
            }
            try {
                // initializes oi_2 before the message is written
                Logger logger = oi_2.b;
                // The message is serialized straight into the backing array at offset. That offset
                // equals the buffer position right after putInt, because allocate gives a heap
                // buffer whose array starts at index 0.
                message.a(new li_2(bytes, offset, size));
            }
            catch (IOException iOException) {
                Log.e("ProtoLiteUtil", "Exception while writing to buffer.", iOException);
                return null;
            }
            try {
                // The just-written bytes are copied onto themselves. The effect is to move the
                // buffer position past them, so that putLong writes the checksum after the
                // message.
                byteBuffer.put(bytes, offset, size);
            }
            catch (BufferOverflowException bufferOverflowException) {
                Log.e("ProtoLiteUtil", "Buffer underflow. A message may have an invalid serialized form or has been concurrently modified.", bufferOverflowException);
                return null;
            }
            CRC32 crc = new CRC32();
            // offset + size - size is just offset, so the checksum covers only the message bytes
            // and not the length prefix. putLong then stores the 32-bit CRC value in 8 bytes.
            crc.update(bytes, offset + size - size, size);
            byteBuffer.putLong(crc.getValue());
            offset += size;
            offset += 8;
        }
        ((Buffer) byteBuffer).rewind();
        return byteBuffer;
    }

    /**
     * Copies the content at uri into the blob named by blobId. Any failure is turned into a zy
     * carrying a code: 24 for p10, 17 for o10, and 21 for IOException, or 22 when
     * alternateErrorCode is true. A normal return means the copy finished.
     */
    public static void f(Context context, String blobId, Uri uri, rq_2 fileGroup, lq_2 dataFile, y00 fileStorage, boolean alternateErrorCode) throws zy {
        String message = "";
        int code = 0;
        try {
            // The read of g10.a serves only to trigger g10's static initialization before f10 is
            // used.
            t2_2 unused = g10.a;
            f10 blobUriBuilder = new f10(context);
            blobUriBuilder.a = blobId;
            Uri blobUri = blobUriBuilder.a();
            try (InputStream inputStream = (InputStream) fileStorage.c(uri, new b20());
                 OutputStream outputStream = (OutputStream) fileStorage.c(blobUri, new d20())) {
                // Try-with-resources closes both streams even when the copy throws, and the
                // resulting IOException then reaches the catch below.
                n5_2.a(inputStream, outputStream);
            }
        }
        catch (p10 unsupportedOperation) {
            // A null or empty exception message leaves nothing after the prefix in the text passed
            // to zy.
            if (!TextUtils.isEmpty(unsupportedOperation.getMessage())) {
                message = unsupportedOperation.getMessage();
            }
            ty.k("%s: Failed to share after download for file %s, file group %s. UnsupportedFileStorageOperation was thrown with message \"%s\"", "AndroidSharingUtil", dataFile.G(), fileGroup.P(), message);
            StringBuilder builder = new StringBuilder("UnsupportedFileStorageOperation was thrown: ".length() + message.length());
            builder.append("UnsupportedFileStorageOperation was thrown: ");
            builder.append(message);
            message = builder.toString();
            code = 24;
        }
        catch (o10 malformedUri) {
            ty.g("%s: Malformed lease uri file %s, file group %s", "AndroidSharingUtil", dataFile.G(), fileGroup.P());
            message = String.format("Malformed blob Uri for file %s, group %s", dataFile.G(), fileGroup.P());
            code = 17;
        }
        catch (IOException iOException) {
            ty.g("%s: Failed to copy to the blobstore after download for file %s, file group %s", "AndroidSharingUtil", dataFile.G(), fileGroup.P());
            // With alternateErrorCode false the code is 21, and with it true the code is 22; the
            // log line and the message are the same either way.
            if (true != alternateErrorCode) {
                code = 21;
            } else {
                code = 22;
            }
            message = String.format("Error while copying file %s, group %s, to the shared blob storage", dataFile.G(), fileGroup.P());
        }
        // Code 0 means no exception was caught. Every catch sets a nonzero code, so each failure
        // is logged first and then thrown as zy.
        if (code != 0) {
            throw new zy(code, message);
        }
    }

    /**
     * Reports whether the blob for blobId exists in shared storage. Failures are mapped to zy the
     * same way as in f, except that an IOException uses code 19. The result is returned only when
     * no error occurred.
     */
    public static boolean k(Context context, String blobId, rq_2 fileGroup, lq_2 dataFile, y00 fileStorage) throws zy {
        boolean exists = false;
        String message = "";
        int code = 0;
        try {
            t2_2 unused = g10.a;
            f10 blobUriBuilder = new f10(context);
            blobUriBuilder.a = blobId;
            // exists changes only when the storage call returns, so any exception leaves it false
            // until the error is thrown.
            exists = fileStorage.g(blobUriBuilder.a());
        }
        catch (p10 unsupportedOperation) {
            if (!TextUtils.isEmpty(unsupportedOperation.getMessage())) {
                message = unsupportedOperation.getMessage();
            }
            ty.k("%s: Failed to share for file %s, file group %s. UnsupportedFileStorageOperation was thrown with message \"%s\"", "AndroidSharingUtil", dataFile.G(), fileGroup.P(), message);
            StringBuilder builder = new StringBuilder("UnsupportedFileStorageOperation was thrown: ".length() + message.length());
            builder.append("UnsupportedFileStorageOperation was thrown: ");
            builder.append(message);
            message = builder.toString();
            exists = false;
            code = 24;
        }
        catch (o10 malformedUri) {
            ty.g("%s: Malformed lease uri file %s, file group %s", "AndroidSharingUtil", dataFile.G(), fileGroup.P());
            message = String.format("Malformed blob Uri for file %s, group %s", dataFile.G(), fileGroup.P());
            exists = false;
            code = 17;
        }
        catch (IOException iOException) {
            ty.g("%s: Failed to check existence in the shared storage for file %s, file group %s", "AndroidSharingUtil", dataFile.G(), fileGroup.P());
            message = String.format("Error while checking if file %s, group %s, exists in the shared blob storage.", dataFile.G(), fileGroup.P());
            exists = false;
            code = 19;
        }
        if (code != 0) {
            throw new zy(code, message);
        }
        return exists;
    }

    /**
     * Because the method is static synchronized, it already holds the ig_2.class monitor. The
     * inner block re-enters that same monitor, so creating c and calling c.d always happen under
     * one lock. c is built once, but d runs on every call.
     */
    public static synchronized bg_2 h() {
        // Both required properties are always set here, so the error branch is not reached.
        byte setProperties = (byte) ((byte) 1 | 2);
        if (setProperties == 3) {
            uf_2 options = new uf_2("entity-extraction", true, 1);
            bg_2 instance;
            synchronized (ig_2.class) {
                if (c == null) {
                    c = new hg_2(0);
                }
                instance = (bg_2) c.d(options);
            }
            return instance;
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Each clear bit adds the name of the matching required property to the error message: bit
        // 1 for the first and bit 2 for the second.
        if ((setProperties & 1) == 0) {
            stringBuilder.append(" enableFirelog");
        }
        if ((setProperties & 2) == 0) {
            stringBuilder.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
    }

    /**
     * The new span's parent comes from t1_2.b.get(). Without a parent the span is created as a
     * fresh d1_2, and an a1_2 parent builds it through T0 with false. Any other parent uses n. The
     * span is then handed to t1_2.a and returned wrapped in f1_2.
     */
    public static f1_2 d(String name) {
        g1_2 options = g1_2.d;
        l1_2 parent = ((u1_2) t1_2.b.get()).b;
        d1_2 span;
        if (parent == null) {
            span = new d1_2(name, options);
        } else if (parent instanceof a1_2) {
            span = ((a1_2) parent).T0(name, options, false);
        } else {
            span = parent.n(name, options);
        }
        t1_2.a(span);
        return new f1_2(span);
    }

    @Override
    public void a(Object value) {
        // Throwing null raises a NullPointerException, so every call to this method fails.
        throw null;
    }

    @Override
    public Object c(v00 request) throws IOException {
        ParcelFileDescriptor descriptor = z10.b(request);
        // The descriptor is wrapped from offset 0 for its stat size, covering the whole file that
        // z10.b opened for the request.
        return new AssetFileDescriptor(descriptor, 0L, descriptor.getStatSize());
    }

    @Override
    public void b(Closeable closeable, Throwable thrown, Throwable suppressed) {
        // The suppressed exception is logged at WARNING with the closeable's string form instead
        // of being rethrown, so closing continues.
        o5_2.a.logp(Level.WARNING, "com.google.common.io.Closer$LoggingSuppressor", "suppress", "Suppressing exception thrown when closing ".concat(String.valueOf(closeable)), suppressed);
    }
}
