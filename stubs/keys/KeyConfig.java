// Stand-in for the key config type the provider switch hands out.
package keys;

public interface KeyConfig {
}
