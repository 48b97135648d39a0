// Stand-in for the DI library's factory interface that generated providers implement.
package di;

import inject.InstanceSource;

public interface InstanceFactory extends InstanceSource {
}
