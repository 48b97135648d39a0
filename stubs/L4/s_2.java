// Stand-in for the in-app messaging render-error reason: only a type here.
package L4;

public class s_2 {
}
