// Stand-in for the limiter type the provider switch hands out.
package core;

public class Limiter {
}
