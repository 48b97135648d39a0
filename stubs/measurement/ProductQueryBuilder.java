// Stand-in for Play billing's product details query builder: the products to ask about.
package measurement;

import com.google.android.gms.internal.play_billing.C_2;

public class ProductQueryBuilder {
    public C_2 productList;
}
