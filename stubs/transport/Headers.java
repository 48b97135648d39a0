// Stand-in for a library type the provider classes only cast to or pass on.
package transport;

public class Headers {
}
