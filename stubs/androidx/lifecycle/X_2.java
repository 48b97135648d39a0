// Stand-in for a view-model factory: by class alone, or by class and creation extras.
package androidx.lifecycle;

import viewmodel.Extras;

public interface X_2 {
    U_2 a(Class modelClass);

    U_2 g(Class modelClass, Extras extras);
}
