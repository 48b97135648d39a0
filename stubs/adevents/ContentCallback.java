// Stand-in for the ads SDK's full-screen content callback: apps override the events they want.
package adevents;

public abstract class ContentCallback {

    public void onAdFailedToShow() {
    }

    public void onAdDismissed() {
    }

    public void onAdShown() {
    }
}
