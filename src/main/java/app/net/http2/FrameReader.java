/*
 * Contract for reading an HTTP/2 connection preface, then frames one per nextFrame call.
 */
package app.net.http2;

import java.io.Closeable;
import java.io.IOException;

public interface FrameReader extends Closeable {

    void readConnectionPreface() throws IOException;

    boolean nextFrame(Handler handler) throws IOException;

    interface Handler {
    }
}
