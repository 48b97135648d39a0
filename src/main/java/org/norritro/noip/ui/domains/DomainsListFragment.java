/*
 * Builds an expandable list of domains grouped by account user name from the local domain
 * database, and shows a fallback message when there are no domain records. The whole view is built
 * in onCreateView. Users and domain records are read and joined by user name into a static map.
 * The map's keys become the group list handed to a DomainExpandableAdapter, which gets its own
 * database helper. Expand, collapse and child-click listeners are attached, and
 * MainActivity.showInterstitial is called on each view creation.
 */
package org.norritro.noip.ui.domains;

import app.ui.DomainDatabase;
import app.ui.DomainRecord;
import app.ui.DomainExpandableAdapter;

import domainssupport.GroupExpandListener;
import domainssupport.GroupCollapseListener;
import domainssupport.ChildClickListener;
import domainssupport.DomainsViewModel;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import androidx.fragment.app.Fragment;

import org.norritro.noip.MainActivity;
import org.norritro.noip.R;

public class DomainsListFragment extends Fragment {

    /**
     * Static, so one map is shared by every instance, and it is replaced wholesale each time a
     * view is created.
     */
    public static HashMap<String, List<DomainRecord>> domainsByGroup;
    public ExpandableListView listView;
    public ArrayList groupNames;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_domains, container, false);

        //Find the expandable list view in the layout
        listView = root.findViewById(R.id.domain_listview);
        //Map of user name to the list of that user's domains
        HashMap groupedData = new HashMap<>();

	AppCompatActivity activity = (AppCompatActivity) getActivity();

	DomainDatabase dbhelper = new DomainDatabase(activity);

	ArrayList<DomainRecord> users = dbhelper.getUsers();
	ArrayList<DomainRecord> records = dbhelper.getDomainsWithUsers();

	// The nested scan matches every record against every user, so cost grows with users times
	// records. A user with no records still gets an empty list and therefore still appears as a
	// group. A repeated user name keeps only the list put last.
	for( DomainRecord user : users ) {

		ArrayList<DomainRecord> userDomains = new ArrayList<DomainRecord>();

		for(DomainRecord record : records) {

			if(user.username.equals(record.username) ) {

				userDomains.add(record);
			}

		}

		groupedData.put(user.username, userDomains);
	}

        domainsByGroup = groupedData;
        //Group names are just keySet() of groupChildren map
        Set groupNamesSet = domainsByGroup.keySet();

        // HashMap key order is unspecified, so the groups are not sorted by name and their order
        // can change between runs.
        groupNames = new ArrayList(groupNamesSet);

	// requireContext throws IllegalStateException when the fragment is not attached; its result is
	// discarded, so this line acts only as that check.
	requireContext();

        DomainExpandableAdapter adapter = new DomainExpandableAdapter();
        adapter.context = activity;
        adapter.groups = groupNames;
        adapter.domainStore = new DomainDatabase(activity);

        listView.setAdapter(adapter);

        listView.setOnGroupExpandListener(new GroupExpandListener());

        listView.setOnGroupCollapseListener(new GroupCollapseListener());

        listView.setOnChildClickListener(new ChildClickListener());

        // With a single account, its group opens straight away; with several, all of them start
        // collapsed.
        if(groupNames.size() == 1) {

           listView.expandGroup(0);
        }
	DomainDatabase db = new DomainDatabase(activity);
	TextView textView = root.findViewById(R.id.empty_text_view);
	// The empty message depends on a fresh query of domain records, not on the group count, so
	// accounts with no domains still show it.
	if(db.getDomainsWithUsers().isEmpty()){
		textView.setVisibility(View.VISIBLE);
		textView.setText("There is no data to display at this time.");}
	MainActivity.showInterstitial(activity);
	return root;
     }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
       super.onActivityCreated(savedInstanceState);
       DomainsViewModel viewModel = new ViewModelProvider(this).get(DomainsViewModel.class);
   }

}
