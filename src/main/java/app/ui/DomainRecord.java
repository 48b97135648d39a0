/*
 * Holds one database row in mutable public fields, each with a setter and a few getters, so a
 * reader can fill a fresh record column by column and hand it to lists or the account spinner.
 * String fields start as empty strings, interval at 0 and userEntry at false, so a column that is
 * never set reads as blank rather than null.
 */
package app.ui;

/**
 * One row read from DomainDatabase: a domain with its account, an account on its own
 * (userEntry), or a log line joined to its domain.
 */
public final class DomainRecord {
    /**
     * getDomainId and setDomainId both work on this one field.
     */
    public String id = "";
    public String userId = "";
    public String username = "";
    public String hostname = "";
    public String ip = "";
    public String actived = "";
    public String onlyWifi = "";
    public String staticIp = "";
    public String staticBssid = "";
    public String fastSync = "";
    public String bssid = "";
    public String ssid = "";
    public String note = "";
    /**
     * A plain int, so a record whose interval is never set reads as 0.
     */
    public int interval;
    public String status = "";
    public String log = "";
    public String logTime = "";
    /**
     * Defaults to false; only setUserEntry changes it.
     */
    public boolean userEntry;
    /**
     * Created once per record and never replaced, so getUsers hands out this same object and
     * callers set its username and password in place.
     */
    public final Account user = new Account();

    public final void setDomainId(String id) {
        this.id = id;
    }

    public final String getDomainId() {
        return id;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setDomain(String hostname) {
        this.hostname = hostname;
    }

    public final void setIp(String ip) {
        this.ip = ip;
    }

    public final String getIp() {
        return ip;
    }

    public final void setActived(String actived) {
        this.actived = actived;
    }

    public final void setOnlyWifi(String onlyWifi) {
        this.onlyWifi = onlyWifi;
    }

    public final void setStaticIp(String staticIp) {
        this.staticIp = staticIp;
    }

    public final void setStaticBssid(String staticBssid) {
        this.staticBssid = staticBssid;
    }

    public final void setFastSync(String fastSync) {
        this.fastSync = fastSync;
    }

    public final void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public final void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final void setInterval(int interval) {
        this.interval = interval;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setLog(String log) {
        this.log = log;
    }

    public final void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public final void setUserEntry(boolean userEntry) {
        this.userEntry = userEntry;
    }

    public final Account getUsers() {
        return user;
    }

    /** The account label, as the account spinner shows it. */
    @Override
    public String toString() {
        // Returns the field as stored, so a record whose username was never set shows an empty
        // label, and one given null through setUsername returns null.
        return username;
    }
}
