/*
 * Keeps the app's SQLite store in three tables: users, the domains each user owns, and a log of
 * events per domain. Every method opens the database through getReadableDatabase, runs one query
 * or write, then closes its cursor and the database, so no connection stays open past a call.
 * Readers map rows onto DomainRecord or Account objects by column name, and most writers return a
 * row count for the caller to check. onCreate builds the schema and any version change rebuilds it
 * from scratch, while ensureColumn and addColumn can add a text column to the domain table at run
 * time.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class DomainDatabase extends SQLiteOpenHelper {

    public DomainDatabase(Context context) {
        // The file name and version 1 are fixed here; a different version on an existing file runs
        // onUpgrade or onDowngrade, and both wipe all tables.
        super(context, "dnsmananger.db", null, 1);
    }

    /**
     * Joins each log row to its domain and that domain's user, newest log first by id; the inner
     * joins leave out logs whose domain or user row no longer exists.
     */
    public final ArrayList getAllLogs() {
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT a.id,a.status,a.log,a.ip,a.log_time,b.domain,b.bssid,b.ssid,c.username FROM log a  INNER JOIN domain b ON a.domainid = b.id INNER JOIN user c ON c.id = b.userid ORDER BY a.id DESC", null);
        ArrayList<DomainRecord> records = new ArrayList<>();
        while (cursor.moveToNext()) {
            DomainRecord record = new DomainRecord();
            cursor.getString(cursor.getColumnIndexOrThrow("id"));
            record.setUsername(cursor.getString(cursor.getColumnIndexOrThrow("username")));
            record.setDomain(cursor.getString(cursor.getColumnIndexOrThrow("domain")));
            record.setIp(cursor.getString(cursor.getColumnIndexOrThrow("ip")));
            record.setLog(cursor.getString(cursor.getColumnIndexOrThrow("log")));
            record.setBssid(cursor.getString(cursor.getColumnIndexOrThrow("bssid")));
            record.setSsid(cursor.getString(cursor.getColumnIndexOrThrow("ssid")));
            record.setStatus(cursor.getString(cursor.getColumnIndexOrThrow("status")));
            record.setLogTime(cursor.getString(cursor.getColumnIndexOrThrow("log_time")));
            records.add(record);
        }
        cursor.close();
        database.close();
        return records;
    }

    /**
     * The id must exist: with no matching row the cursor stays before the first row and the
     * getString calls throw.
     */
    public final Account getUserById(final String userId) {
        SQLiteDatabase database  = this.getReadableDatabase();
        Cursor cursor = database.query("user", new String[]{"id", "username", "password"}, "id = ?", new String[]{userId}, null, null, "id DESC");
        cursor.moveToFirst();
        Account account = new Account();
        cursor.getString(cursor.getColumnIndexOrThrow("id"));
        account.setUsername(cursor.getString(cursor.getColumnIndexOrThrow("username")));
        account.setPassword(cursor.getString(cursor.getColumnIndexOrThrow("password")));
        cursor.close();
        database.close();
        return account;
    }

    /**
     * Lists every user, highest id first, each wrapped in a DomainRecord flagged with
     * setUserEntry(true).
     */
    public final ArrayList getUsers() {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.query("user", new String[]{"id", "username", "password"}, null, null, null, null, "id DESC");
        ArrayList<DomainRecord> all_records = new ArrayList<>();
        while (cursor.moveToNext()) {
            DomainRecord record = new DomainRecord();
            record.setUserId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
            record.setUsername(cursor.getString(cursor.getColumnIndexOrThrow("username")));
            // The password goes on the object returned by getUsers(), not on the record itself.
            record.getUsers().setPassword(cursor.getString(cursor.getColumnIndexOrThrow("password")));
            record.setUserEntry(true);
            all_records.add(record);
        }
        cursor.close();
        db.close();
        return all_records;
    }

    public final int countDomainMatches(final String domain) {
        SQLiteDatabase db = this.getReadableDatabase();
        int matches = 0;
        // String.valueOf turns a null domain into the text "null", which is then searched for as a
        // name.
        Cursor cursor = db.rawQuery(
                "SELECT * FROM domain WHERE domain=?", new String[]{String.valueOf(domain)});
        // With no match moveToFirst is false and 0 is returned; since the domain column is UNIQUE,
        // a match gives 1.
        if (cursor.moveToFirst()){
            matches += cursor.getCount();
        }
        cursor.close();
        db.close();
        return matches;
    }

    public final DomainRecord getLatestLog(String id) {
        // The subquery picks the highest log id for the domain, so the most recently inserted
        // entry is the one read.
        String query_latest_log = "SELECT * FROM log WHERE id = (SELECT MAX(id) from log where DOMAINID = ?)";
        DomainRecord record = new DomainRecord();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query_latest_log, new String[]{String.valueOf(id)});
        // With no log rows for the domain only the domain id is set on the returned record;
        // status, ip, log and time keep their defaults.
        if (cursor.moveToFirst()){
            record.setStatus(cursor.getString(cursor.getColumnIndexOrThrow("status")));
            record.setIp(cursor.getString(cursor.getColumnIndexOrThrow("ip")));
            record.setLog(cursor.getString(cursor.getColumnIndexOrThrow("log")));
            record.setLogTime(cursor.getString(cursor.getColumnIndexOrThrow("log_time")));
        }
        record.setDomainId(id);
        cursor.close();
        db.close();
        return record;
    }

    /**
     * Sets one column of one domain row; column must name a column of the domain table. Returns
     * the number of changed rows, 0 when the id matches none.
     */
    public final long updateDomainField(String id, String column, String value) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(column, value);
        long rows = db.update("domain", cv, "id = ?", new String[]{id});
        db.close();
        return rows;
    }

    // Probes the domain table for the column and adds it when it is missing.
    public final boolean ensureColumn(String name, String defaultValue) {
        SQLiteDatabase db = this.getReadableDatabase();

        // name is placed directly into the SQL text, so it must be a plain column name.
        String query = "SELECT " + name + " from domain LIMIT 0,1";
        int columnIndex = -1;
        // Selecting a column that does not exist makes rawQuery throw SQLiteException; the catch
        // closes the database and adds the column.
        try {
            Cursor cursor = db.rawQuery(query, null);
            columnIndex = cursor.getColumnIndex(name);
            cursor.close();
            db.close();
        } catch (SQLiteException exception) {
            exception.printStackTrace();
            db.close();
            return this.addColumn(name, defaultValue);
        }

        // Example: ensureColumn("x", "false") on a table without x fails the probe, addColumn runs
        // ALTER TABLE domain ADD COLUMN x TEXT DEFAULT 'false' and calls ensureColumn again, whose
        // probe now finds x and returns true. If the ALTER itself fails, execSQL throws and the
        // recursion ends there.
        return columnIndex != -1 ? true : this.addColumn(name, defaultValue);
    }

    public final boolean addColumn(String name, String defaultValue) {
        SQLiteDatabase db = this.getReadableDatabase();
        // defaultValue is placed between single quotes, so existing rows read it as text.
        String addColumnSql = "ALTER TABLE domain ADD COLUMN " + name +" TEXT DEFAULT '" + defaultValue + "'";
        db.execSQL(addColumnSql);
        db.close();
        return this.ensureColumn(name,defaultValue);
    }

    public final int deleteDomain(String domainNameOrId,String key) {
        SQLiteDatabase db = this.getReadableDatabase();
        // key names the column to compare, such as id or domain. LIKE treats % and _ in the value
        // as wildcards and, in SQLite, ignores case for ASCII letters, so "A.com" also deletes
        // "a.com". Log rows are declared ON DELETE CASCADE, which SQLite applies only when foreign
        // key enforcement is on for the connection.
        int rowsAffected = db.delete("domain",  key.concat(" LIKE ?"), new String[]{domainNameOrId});
        db.close();
        return rowsAffected;
    }

    public final String getDomain(final String domain) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursorUserDomain = db.rawQuery("SELECT id,userid,domain,ip,update_time,actived,staticip,staticbssid,onlywifi,bssid,ssid,favorited,lastinfo,interval,note from domain WHERE domain LIKE ?", new String[]{"%" + domain + "%"});

        // With no match moveToNext is false and the getString calls that follow throw.
        cursorUserDomain.moveToNext();
        String domainId = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("id"));
        String userId = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("userid"));
        String dns = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("domain"));
        String ip = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("ip"));
        String lastUpdate = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("update_time"));
        String actived = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("actived"));
        String staticip = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("staticip"));


        String onlyWifi = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("onlywifi"));
        String staticbssid = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("staticbssid"));
        String bssid = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("bssid"));
        String ssid = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("ssid"));
        String favorited = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("favorited"));
        String lastinfo = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("lastinfo"));
        String note = cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("note"));

        int interval = cursorUserDomain.getInt(cursorUserDomain.getColumnIndexOrThrow("interval"));

        cursorUserDomain.close();
        db.close();
        return ip;
    }

    public final void insertLog(String domainId,String status,String ip,String log,String time) {
        ContentValues cv = new ContentValues();
        cv.put("domainid", domainId);
        cv.put("status", status);
        cv.put("log", log);
        cv.put("ip", ip);
        // All five log columns are NOT NULL, so a null argument leaves the row unstored; insert
        // reports that by returning -1 rather than throwing.
        cv.put("log_time", time);

        SQLiteDatabase db = this.getReadableDatabase();
        try {
            db.insert("log", null, cv);
            db.close(); // Closing database connection
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Runs only when the database file is first created. Flags such as actived and fastsync
        // are stored as the text 'true' or 'false', which the LIKE 'true' filters below compare
        // against, and each domain name can appear only once.
        db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY,username TEXT NOT NULL UNIQUE,password TEXT NOT NULL)");
        db.execSQL("CREATE TABLE domain (id INTEGER PRIMARY KEY,userid INTEGER NOT NULL,domain TEXT NOT NULL UNIQUE,ip TEXT,update_time TEXT DEFAULT 'unrecorded time',actived TEXT DEFAULT 'false',typeconnection TEXT DEFAULT 'wifi',fastsync TEXT DEFAULT 'false',onlywifi TEXT DEFAULT 'true',staticip TEXT DEFAULT 'false',staticbssid TEXT NOT NULL DEFAULT 'false',interval INTEGET NOT NULL DEFAULT 1,bssid TEXT,ssid TEXT,favorited TEXT DEFAULT 'false',lastinfo TEXT DEFAULT 'inactive',note TEXT ,FOREIGN KEY (userid) REFERENCES user(id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE log (id INTEGER PRIMARY KEY,domainid TEXT NOT NULL ,ip TEXT NOT NULL,status TEXT NOT NULL,log TEXT NOT NULL,log_time TEXT NOT NULL,FOREIGN KEY (domainid) REFERENCES domain(id) ON DELETE CASCADE)");
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade is treated like an upgrade, so all data is dropped.
        this.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops all three tables, losing every user, domain and log, then recreates the schema
        // from onCreate; columns added at run time by addColumn are not recreated.
        db.execSQL("DROP TABLE IF EXISTS user");
        db.execSQL("DROP TABLE IF EXISTS domain");
        db.execSQL("DROP TABLE IF EXISTS log");
        this.onCreate(db);
    }

    /**
     * Returns every domain joined with its owner through the WHERE clause, so a domain whose user
     * row is missing is left out. If the query fails, the database is closed and an empty list is
     * returned instead of throwing.
     */
    public final ArrayList<DomainRecord> getDomainsWithUsers() {
        ArrayList<DomainRecord> domainRecords = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursorUserDomain;
        try {
            cursorUserDomain = db.rawQuery("SELECT domain.id,userid,username,password,domain,typeconnection,fastsync,ip,update_time,actived,staticip,staticbssid,onlywifi,bssid,ssid,favorited,lastinfo,interval,note from user,domain where domain.userid=user.id", null);
        } catch (SQLiteException e) {
            db.close();
            return domainRecords;
        }

        while (cursorUserDomain.moveToNext()) {
            DomainRecord record = new DomainRecord();
            // The cursor exposes the selected domain.id under the name id, so this is the domain's
            // id, not the user's.
            record.setDomainId(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("id")));
            record.setUserId(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("userid")));
            record.setUsername(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("username")));
            cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("typeconnection"));
            record.setFastSync(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("fastsync")));
            record.getUsers().setPassword(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("password")));
            record.setDomain(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("domain")));
            record.setIp(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("ip")));
            cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("update_time"));
            record.setActived(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("actived")));
            record.setOnlyWifi(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("onlywifi")));
            record.setStaticIp(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("staticip")));
            record.setStaticBssid(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("staticbssid")));
            record.setBssid(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("bssid")));
            record.setSsid(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("ssid")));
            cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("favorited"));
            cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("lastinfo"));
            record.setNote(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("note")));
            // interval is the only column read as a number; the rest are copied as strings.
            record.setInterval(cursorUserDomain.getInt(cursorUserDomain.getColumnIndexOrThrow("interval")));
            domainRecords.add(record);
        }
        cursorUserDomain.close();
        db.close();
        return domainRecords;
    }

    /**
     * Same mapping as getDomainsWithUsers, limited to domains whose actived text matches 'true';
     * LIKE ignores case, so 'TRUE' counts too. A failed query yields an empty list.
     */
    public final ArrayList<DomainRecord> getActiveDomains() {
        ArrayList<DomainRecord> domainRecords = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursorUserDomain;
        try {
            cursorUserDomain = db.rawQuery("SELECT domain.id,userid,username,password,domain,ip,update_time,actived,typeconnection,fastsync,staticip,onlywifi,staticbssid,bssid,ssid,favorited,lastinfo,interval,note from user,domain where actived LIKE 'true' and domain.userid=user.id", null);
        } catch (SQLiteException e) {
            db.close();
            return domainRecords;
        }

        while (cursorUserDomain.moveToNext()) {
            DomainRecord record = new DomainRecord();
            record.setDomainId(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("id")));
            record.setUserId(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("userid")));
            record.setUsername(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("username")));
            cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("typeconnection"));
            record.setFastSync(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("fastsync")));
            record.getUsers().setPassword(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("password")));
            record.setDomain(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("domain")));
            record.setIp(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("ip")));
            cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("update_time"));
            record.setActived(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("actived")));
            record.setStaticIp(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("staticip")));
            record.setOnlyWifi(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("onlywifi")));
            record.setStaticBssid(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("staticbssid")));
            record.setBssid(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("bssid")));
            record.setSsid(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("ssid")));
            cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("favorited"));
            cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("lastinfo"));
            record.setNote(cursorUserDomain.getString(cursorUserDomain.getColumnIndexOrThrow("note")));
            record.setInterval(cursorUserDomain.getInt(cursorUserDomain.getColumnIndexOrThrow("interval")));
            domainRecords.add(record);
        }
        cursorUserDomain.close();
        db.close();
        return domainRecords;
    }

    /**
     * Same mapping again, limited to domains whose fastsync text matches 'true', with the same
     * empty list when the query fails.
     */
    public final ArrayList<DomainRecord> getFastSyncDomains() {
        ArrayList<DomainRecord> domainRecords = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor fastSyncDomains;
        try {
            fastSyncDomains = db.rawQuery("SELECT domain.id,userid,username,password,domain,ip,update_time,actived,typeconnection,fastsync,staticip,onlywifi,staticbssid,bssid,ssid,favorited,lastinfo,interval,note from user,domain where fastsync LIKE 'true' and domain.userid=user.id", null);
        } catch (SQLiteException e) {
            db.close();
            return domainRecords;
        }

        while (fastSyncDomains.moveToNext()) {
            DomainRecord record = new DomainRecord();
            record.setDomainId(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("id")));
            record.setUserId(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("userid")));
            record.setUsername(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("username")));
            fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("typeconnection"));
            record.setFastSync(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("fastsync")));
            record.getUsers().setPassword(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("password")));
            record.setDomain(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("domain")));
            record.setIp(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("ip")));
            fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("update_time"));
            record.setActived(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("actived")));
            record.setStaticIp(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("staticip")));
            record.setOnlyWifi(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("onlywifi")));
            record.setStaticBssid(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("staticbssid")));
            record.setBssid(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("bssid")));
            record.setSsid(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("ssid")));
            fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("favorited"));
            fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("lastinfo"));
            record.setNote(fastSyncDomains.getString(fastSyncDomains.getColumnIndexOrThrow("note")));
            record.setInterval(fastSyncDomains.getInt(fastSyncDomains.getColumnIndexOrThrow("interval")));
            domainRecords.add(record);
        }

        // The cursor is closed before the database, the same order every method here uses.
        fastSyncDomains.close();
        db.close();
        return domainRecords;
    }
}
