// Stand-in for a request-log entry that writes itself as JSON.
package logging;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter writer) throws IOException;
}
