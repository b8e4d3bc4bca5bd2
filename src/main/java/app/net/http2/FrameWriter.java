/*
 * Contract for writing HTTP/2 frames: the connection preface, SETTINGS and its acknowledgement,
 * HEADERS, DATA, RST_STREAM, GOAWAY, PING and WINDOW_UPDATE, plus an explicit flush.
 */
package app.net.http2;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;

public interface FrameWriter extends Closeable {

    void writeConnectionPreface() throws IOException;

    void ackSettings(Settings peerSettings) throws IOException;

    void headers(boolean outFinished, boolean inFinished, int streamId, ArrayList headerBlock)
        throws IOException;

    void data(boolean outFinished, int streamId, lr.b_2 source, int byteCount) throws IOException;

    void rstStream(int streamId, ErrorCode errorCode) throws IOException;

    int maxDataLength();

    void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException;

    /**
     * HTTP/2 PING carries eight payload bytes, passed here as two ints; ack marks a reply to the
     * peer's ping.
     */
    void ping(int payload1, int payload2, boolean ack) throws IOException;

    void settings(Settings settings) throws IOException;

    /**
     * HTTP/2 allows increments from 1 to 2^31-1 only, though a long is accepted.
     */
    void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;

    void flush() throws IOException;
}
