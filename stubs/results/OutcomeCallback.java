// Stand-in for an activity-result callback.
package results;

public interface OutcomeCallback {
    void onActivityResult(Object input);
}
