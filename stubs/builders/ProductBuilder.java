// Stand-in for the Play billing product query entry builder: product id and type.
package builders;

public class ProductBuilder {
    public String productId;
    public String productType;

    public ProductBuilder(int kind, boolean flag) {
    }
}
