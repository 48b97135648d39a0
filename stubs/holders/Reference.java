// Stand-in for a holder of one value.
package holders;

public class Reference {
    public Object value;
}
