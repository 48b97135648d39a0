// Stand-in for the ads SDK's fixed banner sizes: only the one this project uses.
package ads;

public class BannerSize {
    public static final AdSize BANNER = new AdSize(320, 50);
}
