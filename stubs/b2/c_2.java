// Stand-in for the ads SDK's banner listener: apps override the events they want.
package b2;

public abstract class c_2 {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(l_2 error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
