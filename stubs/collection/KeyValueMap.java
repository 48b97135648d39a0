// Stand-in for the library's small key-value map: a plain hash map.
package collection;

import java.util.HashMap;

public class KeyValueMap extends HashMap {
}
