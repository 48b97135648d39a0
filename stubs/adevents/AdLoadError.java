// Stand-in for the ads SDK's load error: only its code is read.
package adevents;

public class AdLoadError {
    public final int code;

    public AdLoadError(int code) {
        this.code = code;
    }
}
