/*
 * OutputStream that forwards bytes to the lr.d_2 sink while counting them in c against an expected
 * length d, where -1 means the length is unknown. A write that would go past d, or a close that
 * comes before reaching it, throws ProtocolException. Close sets the d flag on the sp_2
 * connection; after that, write throws IOException and flush does nothing. An interrupted write to
 * the sink is rethrown as SocketTimeoutException.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;

public final class rp_2 extends OutputStream {
    public long c;
    public final sp_2 f;
    public final long d;
    public final lr.d_2 e;

    public rp_2(sp_2 connection, long expectedLength, lr.d_2 sink) {
        this.f = connection;
        this.d = expectedLength;
        this.e = sink;
    }

    @Override
    public final void close() throws IOException {
        // The flag is set before the length check, so the stream counts as closed even when that
        // check throws and the sink is never closed.
        this.f.d = true;
        long j = this.d;
        // For example, d = 10 with only 7 bytes written throws "expected 10 bytes but received 7".
        if (j != -1 && this.c < j) {
            long j2 = this.c;
            StringBuilder sb = new StringBuilder(69);
            sb.append("expected ");
            sb.append(j);
            sb.append(" bytes but received ");
            sb.append(j2);
            throw new ProtocolException(sb.toString());
        }
        this.e.close();
    }

    @Override
    public final void flush() throws IOException {
        if (this.f.d) {
            return;
        }
        this.e.flush();
    }

    @Override
    public final void write(int i) throws IOException {
        // Wraps the single byte in a one-byte array so it gets the same checks and counting as
        // bulk writes.
        write(new byte[]{(byte) i}, 0, 1);
    }

    @Override
    public final void write(byte[] source, int offset, int byteCount) throws IOException {
        if (this.f.d) {
            throw new IOException("closed");
        }
        long j = this.d;
        // Checked before counting: with d = 10 and c = 8, a 3-byte write throws reporting 11, and
        // c stays 8.
        if (j != -1 && this.c + byteCount > j) {
            long j2 = this.c;
            StringBuilder sb = new StringBuilder(80);
            sb.append("expected ");
            sb.append(j);
            sb.append(" bytes but received ");
            sb.append(j2 + byteCount);
            throw new ProtocolException(sb.toString());
        }
        // c advances before the sink call, so a failing sink write still counts toward the total.
        this.c += byteCount;
        try {
            this.e.V0(offset, byteCount, source);
        } catch (InterruptedIOException interrupted) {
            throw new SocketTimeoutException(interrupted.getMessage());
        }
    }
}
