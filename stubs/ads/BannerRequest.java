// Stand-in for the ads SDK's banner request as the exit-dialog banner names it: the same request.
package ads;

import app.factory.MultiTypeHolder;

public class BannerRequest extends AdRequest {

    public BannerRequest(MultiTypeHolder builder) {
        super(builder);
    }
}
