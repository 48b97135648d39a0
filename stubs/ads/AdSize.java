// Stand-in for the ads SDK's banner size: width and height in dp, and the adaptive height when set.
package ads;

public class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    public int adaptiveHeight;
    public boolean isAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
