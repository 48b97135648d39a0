// Stand-in for the ads SDK's view holder: only the members this project uses.
package i2;

public class i_2 {
    public com.google.android.gms.internal.ads.zzauo G;
}
