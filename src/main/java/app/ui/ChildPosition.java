package app.ui;

import android.widget.TextView;

/** View holder of a domain row in DomainExpandableAdapter, with the row's current positions. */
public final class ChildPosition {
    public TextView domainTextView;
    public TextView isActived;
    public TextView logStatus;
    public TextView logDate;
    public TextView logMessage;
    public TextView lastupdate;
    public TextView intervalInfo;
    public TextView interval;
    public TextView ipType;
    /**
     * Click listeners read these when clicked, so a reused holder must be given its new row's
     * positions.
     */
    public int groupPosition;
    public int childPosition;
}
