// Stand-in for a Play billing product query entry: product id and type.
package support;

public class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry(builders.ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
