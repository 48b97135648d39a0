// Stand-in for the ads SDK's loaded full-screen ad as its load callback names it (never made without an ad server).
package interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class Interstitial extends InterstitialAd {
}
