// Stand-in for the value type a ParcelableNetworkItem wraps.
package values;

public class ParcelableValue {
}
