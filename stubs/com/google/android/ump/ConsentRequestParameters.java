// Stand-in for the consent SDK's request parameters (not served here): nothing to set.
package com.google.android.ump;

public class ConsentRequestParameters {
    /**
     * This builder has no setters, unlike the UMP one.
     */
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
