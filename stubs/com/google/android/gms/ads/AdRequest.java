// Stand-in for the ads SDK's ad request (no ad server here): only the members this project calls.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
