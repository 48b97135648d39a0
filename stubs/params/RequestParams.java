// Stand-in for Play billing's product details query: the products asked for.
package params;

import java.util.List;

public class RequestParams {
    public final List productList;

    public RequestParams(measurement.ProductQueryBuilder builder) {
        this.productList = builder.productList;
    }
}
