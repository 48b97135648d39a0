package domainssupport;

import androidx.lifecycle.ViewModel;

/** View model of the domain list; the list is rebuilt from the database with each view. */
public final class DomainsViewModel extends ViewModel {
}
