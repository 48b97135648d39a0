// Stand-in for the stream library's base type: only the default buffer size.
package flow;

public class BaseStream {
    public static int bufferSize = 128;
}
