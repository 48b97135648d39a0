// Stand-in for AndroidX webkit's boundary helper: hands on to the real one.
package O6;

import java.lang.reflect.InvocationHandler;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class b_2 {
    public static Object f(Class type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
