// Stand-in for a reactive library's disposable container: keeps what it is given.
package E5;

import java.util.ArrayList;

public class c_2 {
    final ArrayList<b_2> held = new ArrayList<>();

    public void d(b_2 disposable) {
        held.add(disposable);
    }
}
