// Stand-in for the ads SDK's banner request (no ad server here): made from the request builder, read by no one.
package ads;

import app.factory.MultiTypeHolder;

public class AdRequest {
    public final MultiTypeHolder builder;

    public AdRequest(MultiTypeHolder builder) {
        this.builder = builder;
    }
}
