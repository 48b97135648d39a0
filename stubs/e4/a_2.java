// Stand-in for the analytics connector's listener handle: h registers event names.
package e4;

import java.util.Set;

public interface a_2 {
    void h(Set names);
}
