// Stand-in for the crash reporter's breadcrumb source: takes the receiver of its breadcrumbs.
package sources;

import breadcrumbs.Message;

public interface BreadcrumbSource {
    void accept(Message message);
}
