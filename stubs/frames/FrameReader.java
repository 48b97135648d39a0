// Stand-in for the HTTP/2 frame reader: reading frames off the wire is the transport library's work, so this is the interface it is used through.
package frames;

import java.io.Closeable;
import java.io.IOException;

public interface FrameReader extends Closeable {
    /** Reads one frame and hands it to the handler; false at the end of the stream. */
    boolean nextFrame(Object handler) throws IOException;
}
