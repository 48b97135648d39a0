/*
 * Renders library versions as space-separated name/version tokens. The constructor formats its own
 * set once and keeps the text. getVersionString then appends whatever the ProxyHolder's set
 * currently holds.
 */
package libversion;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final String libraries;
    public final ProxyHolder provider;

    public LibraryVersionSet(Set<LibraryVersion> libraries, ProxyHolder provider) {
        this.libraries = formatLibraries(libraries);
        this.provider = provider;
    }

    /**
     * Order follows the set's iterator. For example, a set holding a at 1 and b at 2 renders as
     * "a/1 b/2".
     */
    public static String formatLibraries(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            // Adds a space only when another entry follows, so the text never ends with a
            // separator.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getVersionString() {
        Set<LibraryVersion> snapshot = provider.getSnapshot();

        // With an empty snapshot the fixed part is returned alone, which avoids a dangling space.
        if (snapshot.isEmpty()) {
            return this.libraries;
        }

        return this.libraries + " " + formatLibraries(provider.getSnapshot());
    }
}
