// Stand-in for the analytics SDK's consent types: the kinds of storage and use a consent covers.
package measurement;

public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
