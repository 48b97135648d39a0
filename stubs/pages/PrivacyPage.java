// Stand-in for an instance source type that AppComponentProvider takes: only used as an InstanceSource.
package pages;

import inject.InstanceSource;

public interface PrivacyPage extends InstanceSource {
}
