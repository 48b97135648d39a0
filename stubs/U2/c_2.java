// Stand-in for a consent SDK holder: only the members this project uses.
package U2;

public class c_2 {
    public Object z;
}
