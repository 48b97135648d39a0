/*
 * Updates a dynamic DNS record for one domain and account: it finds a public address, builds a
 * provider-specific update URL, sends it over HTTP and writes a log row for each non-success
 * outcome. Addresses come either from echo services tried in order, or from the system resolver
 * with a fallback to web lookup services that also send the update once they find an address. All
 * HTTP goes through fetchUrl, which stores the open connection in a field and turns each caught
 * exception into a fixed word such as Timeout that updateDns then matches. updateDns may strip the
 * provider prefix from account.username in place before fetchUrl calls addAuthHeaders, so the
 * username field keeps the stored form. The marker %ipv6% in a name selects IPv6 and is removed
 * before the name is sent anywhere, and a separate method returns cached settings only while they
 * are unexpired.
 */
package app.dalrelin;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

import app.measurement.Clock;
import app.ui.Account;
import app.ui.DomainDatabase;
import app.ui.DomainRecord;
import org.norritro.noip.ui.adddomains.AddDomainFragment;
import org.json.JSONException;
import org.json.JSONObject;

import cache.SettingsCache;

/**
 * An instance holds one domain and one account for its lifetime, and its methods read and write
 * shared fields, so calls on one instance must run one at a time.
 */
public final class IpUpdater {
    /**
     * Set by every constructor that takes a context, so it holds the context of the most recently
     * built instance; updateDns uses it for log timestamps.
     */
    public static Context context;
    /**
     * Each of the four service fields holds a String[] typed as Object and cast back at each use;
     * each list is tried in order and the first usable answer ends the search.
     */
    public Object ipv4Services;
    public Object ipv6Services;
    /**
     * In these templates the word domain is replaced by the hostname, and each reply is expected
     * as JSON with the address under address, ip or query.
     */
    public Object ipv4DomainServices;
    public Object ipv6DomainServices;
    /**
     * Holds the HttpURLConnection of the request in progress; fetchUrl sets it and addAuthHeaders
     * adds headers to it, so headers go on between opening and reading.
     */
    public Object connection;
    /**
     * The DomainRecord being updated; its hostname builds the update URL and its id tags each log
     * row.
     */
    public Object config;
    public Object ipValidator;
    /**
     * The Account whose password goes into the query string and whose username and password form
     * the Basic credentials.
     */
    public Object account;
    /**
     * Log store where updateDns writes one row for each non-success outcome.
     */
    public Object resultStore;
    /** The account's username as stored, with its provider prefix; updateDns strips the prefix in place. */
    public Object username;

    /**
     * Fills the service lists and copies the account's username reference into username, so later
     * prefix stripping on the account leaves the stored form intact.
     */
    public IpUpdater(Context ctx, DomainRecord mydomain, Account myaccount) {
        this.ipv4Services = new String[]{"http://ip1.dynupdate.no-ip.com", "https://ip4.seeip.org", "https://api.ipify.org", "https://v4.ident.me", "https://www.trackip.net/ip", "https://api.my-ip.io/ip"};
        this.ipv6Services = new String[]{"https://ipv6.seeip.org", "https://v6.ident.me", "https://api64.ipify.org", "https://api6.my-ip.io/ip", "https://ip1.dynupdate6.no-ip.com"};
        this.ipv4DomainServices = new String[]{"http://ip-api.com/json/domain?fields=query", "https://api.ipify.org/?format=json&url=domain"};
        this.ipv6DomainServices = new String[]{"https://api64.ipify.org/?format=json&url=domain", "https://v6.ipv6-test.com/api/myip.php/domain?json"};
        this.connection = null;
        this.resultStore = new DomainDatabase(ctx);
        context = ctx;
        this.config = mydomain;
        this.account = myaccount;
        this.username = myaccount.username;
        this.ipValidator = app.validation.IpValidator.INSTANCE;
    }

    /**
     * Log a JSON-serializable object.
     *
     * @param prefix A prefix for the printed string.
     * @param json   A JSON object to be logged.
     */
    public static void logJson(final String prefix, JSONObject json) {
        // The message is built even when the tag is not loggable at debug level; only the write is
        // skipped.
        final String jsonString = util.Logger.newBuilder(prefix).append(json.toString()).toString();
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", jsonString, null);
        }
    }

    // Update IP using domain address ip-api.com and ipify.org
    public String resolveIp(String domainName) {
        // keyIp is not reset between services; if a reply has none of the three keys, the previous
        // key (or the empty string on the first pass) is looked up, getString throws and the catch
        // records the error.
        String keyIp = "";
        // The last site's error, returned when no site gives an address.
        String error = null;
        // Only the marker's presence picks the list. Example: %ipv6%myhost takes the IPv6 branch
        // and sends myhost to the services.
        boolean isIpvSix = domainName.contains("%ipv6%");
        if (!isIpvSix) {
            for (String service : (String[]) ipv4DomainServices) {
                service = service.replace("domain", domainName);
                // Failures come back as plain words like Timeout, which are not JSON objects, so
                // the parse below throws and the loop moves to the next service.
                String fetch = fetchUrl(service, false);
                try {
                    JSONObject json = new JSONObject(fetch);
                    if (json.has("address")) {
                        keyIp = "address";
                    } else if (json.has("ip")) {
                        keyIp = "ip";
                    } else if (json.has("query")) {
                        keyIp = "query";
                    }
                    // A value that fails the format check, or an update that does not report
                    // success, also moves on to the next service without setting error.
                    if (((app.validation.IpValidator) ipValidator).isIpv4(json.getString(keyIp))) {
                        // The update is sent from here, so a successful lookup both finds the
                        // address and pushes it; the address is returned only when updateDns
                        // reports success.
                        String update = updateDns(json.getString(keyIp));
                        if (update.equals("success")) {
                            return json.getString(keyIp);
                        }
                    }
                } catch (JSONException e) {
                    error = e.getMessage();
                }
            }
        } else {
            for (String service : (String[]) ipv6DomainServices) {
                service = service.replace("domain", domainName.replace("%ipv6%", ""));
                String fetch = fetchUrl(service, false);
                try {
                    JSONObject json = new JSONObject(fetch);
                    if (json.has("address")) {
                        keyIp = "address";
                    } else if (json.has("ip")) {
                        keyIp = "ip";
                    } else if (json.has("query")) {
                        keyIp = "query";
                    }
                    if (((app.validation.IpValidator) ipValidator).isIpv6(json.getString(keyIp))) {
                        String update = updateDns(json.getString(keyIp));
                        if (update.equals("success")) {
                            return json.getString(keyIp);
                        }
                    }
                } catch (JSONException e) {
                    error = e.getMessage();
                }
            }
        }
        // Returns the last JSON error message, or APIUnknownHost when no service produced one, for
        // example when every reply parsed but held no valid address or each update failed.
        return error != null ? error : "APIUnknownHost";
    }

    /**
     * Returns null when level 2 matches, when nothing is cached, when the data has expired and
     * level 3 does not apply, or when any exception is caught and logged.
     */
    public settings.CachedSettings getCachedSettings(int logLevel) {
        try {
            // 2 skips the cache lookup
            if (util.Logger.matches(2, logLevel)) {
                return null;
            }
            final JSONObject settingsJson = ((SettingsCache) resultStore).read();
            if (settingsJson == null) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }
                return null;
            }
            // Parsing runs before the log call, so a malformed cache goes to the catch instead of
            // being logged as loaded.
            final settings.CachedSettings cachedSettings = ((parser.SettingsParser) ipv4DomainServices).parse(settingsJson);
            logJson("Loaded cached settings: ", settingsJson);
            ((Clock) ipv6DomainServices).getClass();
            final long currentTimestampMillis = System.currentTimeMillis();
            // 3 also accepts expired settings
            if (util.Logger.matches(3, logLevel) || (cachedSettings.expiresAtMillis >= currentTimestampMillis)) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
                }
                return cachedSettings;
            }

            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
            }
            return null;
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
            return null;
        }
    }

    /**
     * Tries the system resolver first and returns its first IPv4 address without sending any
     * update; only when resolution fails or yields no IPv4 address does it fall back to resolveIp,
     * which also sends the update.
     */
    public String resolveIpv4(String domainName) {
        String hostname = domainName.replace("%ipv6%", "");
        InetAddress[] inetAddrs;
        try {
            inetAddrs = InetAddress.getAllByName(hostname);
        } catch (RuntimeException | UnknownHostException e) {
            // The original name, marker included, is passed on, so resolveIp picks its address
            // family from the marker rather than from this method.
            return resolveIp(domainName);
        }
        for (InetAddress inetAddr : inetAddrs) {

            if (inetAddr instanceof Inet4Address) {
                return inetAddr.getHostAddress();
            }
        }
        return resolveIp(domainName);
    }

    /**
     * Same flow as resolveIpv4 for the first IPv6 address, with the same fallback that sends an
     * update.
     */
    public String resolveIpv6(String domainName) {
        String hostname = domainName.replace("%ipv6%", "");
        try {
            InetAddress[] inetAddrs = InetAddress.getAllByName(hostname);
            for (InetAddress inetAddr : inetAddrs) {
                if (inetAddr instanceof Inet6Address) {
                    return inetAddr.getHostAddress();
                }

            }
        } catch (RuntimeException | UnknownHostException e) {
            e.printStackTrace();
            return resolveIp(domainName);
        }
        return resolveIp(domainName);
    }

    public settings.CachedSettings getSettings() {
        return (settings.CachedSettings) ((AtomicReference) this.account).get();
    }

    /**
     * Returns the body for a 200 reply, the error body for any other status, or one of Timeout,
     * FileNotFound, MalformedURL, UnknownHost or RuntimeException when an exception is caught;
     * callers tell these apart by matching the words.
     */
    public String fetchUrl(String url, boolean authenticate) {
        InputStream inputStream = null;
        StringBuffer stringBuffer = new StringBuffer();
        try {
            this.connection = (HttpURLConnection) new URL(url).openConnection();
            if (authenticate) {
                // Credentials are attached only when authentication is asked for and the
                // lowercased URL contains one of these four substrings; other update URLs carry
                // their credentials in the query string.
                if (url.toLowerCase().contains("dynupdate")
                        || url.toLowerCase().contains("ydns")
                        || url.toLowerCase().contains("changeip")
                        || url.toLowerCase().contains("dnsexit")) {
                    addAuthHeaders();
                }
            }

            ((HttpURLConnection) this.connection).setRequestMethod("GET");
            ((HttpURLConnection) this.connection).setRequestProperty("Accept", "application/text");
            ((HttpURLConnection) this.connection).setConnectTimeout(20000);

            // getResponseCode sends the request, so every header has to be set before this call.
            if (((HttpURLConnection) this.connection).getResponseCode()
                    == HttpURLConnection.HTTP_OK) {
                inputStream = new BufferedInputStream(((HttpURLConnection) this.connection)
                        .getInputStream());
            } else {
                // A non-200 reply is read from the error stream so its text, such as an auth
                // failure message, reaches updateDns for matching.
                inputStream = new BufferedInputStream(((HttpURLConnection) this.connection)
                        .getErrorStream());
            }
            final InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            final BufferedReader reader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line ends, so a two-line reply such as nochg followed by a second
                // line comes back joined with no separator.
                stringBuffer.append(line);

            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();
            return "Timeout";
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
            return "FileNotFound";
        } catch (final MalformedURLException e) {
            e.printStackTrace();
            return "MalformedURL";
        } catch (final UnknownHostException e) {
            e.printStackTrace();
            return "UnknownHost";
        } catch (final IOException | RuntimeException e) {
            e.printStackTrace();
            return "RuntimeException";
        } finally {
            // Because connection is a field, this disconnects whichever request this instance
            // opened last.
            if (this.connection != null) {
                ((HttpURLConnection) this.connection).disconnect();
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }

        return stringBuffer.toString();

    }

    /**
     * Builds one provider URL from the username prefix, sends it with authentication requested,
     * and returns success, nohost or badauth, or otherwise the raw reply after logging it.
     */
    public String updateDns(String ip) {
        DomainRecord config = (DomainRecord) this.config;
        String hostname = config.hostname;
        hostname = hostname.replace("%ipv6%", "");
        String url = "";
        Account account = (Account) this.account;
        // An earlier call may have stripped the prefix, so the provider is read from the stored name.
        account.username = (String) this.username;
        // The if chain below tests these flags in its own order, so a name holding two prefixes
        // uses the first matching branch, and a name with none reaches the final branch.
        boolean dynv6 = account.username.toLowerCase().contains("dynv6:");
        boolean duckdns = account.username.toLowerCase().contains("duckdns:");
        boolean freedns = account.username.toLowerCase().contains("freedns:");
        boolean changeip = account.username.toLowerCase().contains("changeip:");
        boolean dnsexit = account.username.toLowerCase().contains("dnsexit:");
        boolean ydns = account.username.toLowerCase().contains("ydns:");
        // This test has no colon, so it matches those letters anywhere in a name that no earlier
        // branch took.
        boolean dynu = account.username.toLowerCase().contains("dynu");
        // Query values are encoded, so "&", "#" or spaces in them reach the provider as typed.
        String password = Uri.encode(account.password);

        // Where a branch checks the address family, an address that is neither IPv4 nor IPv6
        // leaves url empty; fetchUrl then returns MalformedURL and the matching branch below logs
        // it.
        if (dynv6) {
            if (((app.validation.IpValidator) ipValidator).isIpv4(ip)) {
                url = "https://ipv4.dynv6.com/api/update?token=" + password + "&hostname=" + hostname + "&ipv4=" + ip;
            } else if (((app.validation.IpValidator) ipValidator).isIpv6(ip)) {
                url = "https://ipv6.dynv6.com/api/update?token=" + password + "&hostname=" + hostname + "&ipv6=" + ip;
            }
        } else if (duckdns) {
            if (((app.validation.IpValidator) ipValidator).isIpv4(ip)) {
                url = "https://www.duckdns.org/update?token=" + password + "&domains=" + hostname + "&ip=" + ip;
            } else if (((app.validation.IpValidator) ipValidator).isIpv6(ip)) {
                url = "https://www.duckdns.org/update?token=" + password + "&domains=" + hostname + "&ipv6=" + ip;
            }
        } else if (freedns) {
            // The prefix is removed case-insensitively into a local copy, so account.username
            // keeps it.
            String username = Uri.encode(account.username.replaceAll("(?i)FreeDns:", ""));
            if (((app.validation.IpValidator) ipValidator).isIpv4(ip)) {
                url = "https://sync.afraid.org/u/?u=" + username + "&p=" + password + "&h=" + hostname + "&ip=" + ip;
            } else if (((app.validation.IpValidator) ipValidator).isIpv6(ip)) {
                url = "https://v6.sync.afraid.org/u/?u=" + username + "&p=" + password + "&h=" + hostname + "&ip=" + ip;
            }
        } else if (changeip) {
            // This branch, the one for ydns and the final one strip the prefix from
            // account.username itself, because addAuthHeaders sends that field as the Basic
            // username.
            account.username = account.username.replaceAll("(?i)Changeip:", "");
            if (((app.validation.IpValidator) ipValidator).isIpv4(ip)) {
                url = "https://nic.changeIP.com/nic/update?hostname=" + hostname + "&ip=" + ip;
            } else if (((app.validation.IpValidator) ipValidator).isIpv6(ip)) {
                url = "https://nic.changeIP.com/nic/update?hostname=" + hostname + "&ipv6=" + ip;
            }
        } else if (dnsexit) {
            String username = Uri.encode(account.username.replaceAll("(?i)DnsExit:", ""));
            // This branch has no address-family check, so any ip string is sent as given.
            url = "https://update.dnsexit.com/RemoteUpdate.sv?host=" + hostname + "&myip=" + ip + "&login=" + username + "&password=" + password + "&force=Y";
        } else if (ydns) {
            account.username = account.username.replaceAll("(?i)Ydns:", "");
            url = "https://ydns.io/api/v1/update/?host=" + hostname + "&ip=" + ip;
        } else if (dynu) {
            String username = Uri.encode(account.username.replaceAll("(?i)Dynu:", ""));
            if (((app.validation.IpValidator) ipValidator).isIpv4(ip)) {
                url = "https://api.dynu.com/nic/update?hostname=" + hostname + "&myip=" + ip + "&username=" + username + "&password=" + password;
            } else if (((app.validation.IpValidator) ipValidator).isIpv6(ip)) {
                url = "https://api.dynu.com/nic/update?hostname=" + hostname + "&myipv6=" + ip + "&username=" + username + "&password=" + password;
            }
        } else {
            // Any name without a recognised prefix updates here, with this branch's own prefix
            // removed if present.
            account.username = account.username.replaceAll("(?i)Noip:", "");
            if (((app.validation.IpValidator) ipValidator).isIpv4(ip)) {
                url = "https://dynupdate.no-ip.com/nic/update?hostname=" + hostname + "&myip=" + ip;
            } else if (((app.validation.IpValidator) ipValidator).isIpv6(ip)) {
                url = "https://dynupdate.no-ip.com/nic/update?hostname=" + hostname + "&myipv6=" + ip;
            }
        }
        // authenticate is true, so fetchUrl adds Basic credentials when the URL matches its
        // substring list.
        String response = fetchUrl(url, true);
        // Removes that status-line text wherever it appears in the body, so the words below are
        // matched against the rest of the reply.
        String text = response.replace("HTTP/1.1 200 OK", "");
        String status;
        DomainDatabase resultStore = (DomainDatabase) this.resultStore;
        if (resultStore != null) {
            // The success test runs first, so a reply containing any of these words counts as
            // success even if it also holds an error word; ok matches only as the whole trimmed
            // reply.
            if (text.toLowerCase().contains("good") || text.toLowerCase().contains("nochg")
                    || text.toLowerCase().contains("unchanged") || text.trim().equalsIgnoreCase("ok")
                    || text.toLowerCase().contains("updated")
                    || text.toLowerCase().contains("has not changed") || text.toLowerCase().contains("no ip change detected")
                    || text.toLowerCase().contains("successful") || text.toLowerCase().contains("ip not changed")
                    || text.toLowerCase().contains("success") || text.toLowerCase().contains("ip is the same")) {
                status = "success";
                text = status;
            } else if (text.toLowerCase().contains("nohost") || text.toLowerCase().contains("not found")
                    || text.toLowerCase().contains("hostname pattern does not exist")
                    || text.toLowerCase().contains("fail to find")) {
                // This branch and badauth replace the reply with their status word, which the
                // final return passes back.
                status = "nohost";
                String nohost = "Hostname does not exist in the specified account";
                text = status;
                String timestamp = AddDomainFragment.currentTimestamp(context);
                resultStore.insertLog(config.id, "no host", ip, nohost, timestamp);
            } else if (text.toLowerCase().contains("badauth") || text.toLowerCase().contains("invalid password")
                    || text.toLowerCase().contains("user not found")) {
                status = "badauth";
                String timestamp = AddDomainFragment.currentTimestamp(context);
                resultStore.insertLog(config.id, "bad auth", ip, "Invalid username/password/hostname combination", timestamp);
                text = status;
            } else if (text.toLowerCase().contains("abuse")) {
                String message = "Username is blocked due to abuse";
                String timestamp = AddDomainFragment.currentTimestamp(context);
                resultStore.insertLog(config.id, "abuse", ip, message, timestamp);
                return text;
            } else if (text.contains("Timeout")) {
                String message = "HTTP Error 408 - Request Timeout";
                String timestamp = AddDomainFragment.currentTimestamp(context);
                resultStore.insertLog(config.id, "Timeout", ip, message, timestamp);
                return text;
            } else if (text.contains("UnknownHost")) {
                String message = "Hostname cannot be resolved";
                String timestamp = AddDomainFragment.currentTimestamp(context);
                resultStore.insertLog(config.id, "UnknownHost", ip, message, timestamp);
                return text;
            } else if (text.equalsIgnoreCase("KO")) {
                String message = "The token or hostname is not correct.";
                String timestamp = AddDomainFragment.currentTimestamp(context);
                resultStore.insertLog(config.id, "failure", ip, message, timestamp);
                return text;
            } else if (text.toLowerCase().contains("invalid authentication token")) {
                String message = "Invalid authentication token";
                String timestamp = AddDomainFragment.currentTimestamp(context);
                resultStore.insertLog(config.id, "failure", ip, message, timestamp);
                return text;
            } else if (text.contains("RuntimeException")) {
                String message = "An unexpected internal error.";
                String timestamp = AddDomainFragment.currentTimestamp(context);
                resultStore.insertLog(config.id, "failure", ip, message, timestamp);
                return text;
            } else if (text.toLowerCase().contains("unable to locate")
                    || text.toLowerCase().contains("freedns.afraid.org") && !text.toLowerCase().contains("unable to authenticate")) {
                String message = "Check hostname/username/password are correct.";
                String timestamp = AddDomainFragment.currentTimestamp(context);
                resultStore.insertLog(config.id, "failure", ip, message, timestamp);
                return text;
            } else if (text.toLowerCase().contains("unable to authenticate")
                    || text.toLowerCase().contains("freedns.afraid.org")) {
                String message = "Unable to authenticate with that user/password combo";
                String timestamp = AddDomainFragment.currentTimestamp(context);
                resultStore.insertLog(config.id, "failure", ip, message, timestamp);
                return text;
            } else if (text.contains("MalformedURL")) {
                String message = "Unable to get your ip. Check your settings connection.";
                String timestamp = AddDomainFragment.currentTimestamp(context);
                resultStore.insertLog(config.id, "failure", ip, message, timestamp);
                return text;
            } else {
                String timestamp = AddDomainFragment.currentTimestamp(context);
                resultStore.insertLog(config.id, "failure", ip, text, timestamp);
                return text;
            }
        }

        // Reached for success, nohost, badauth, or when resultStore is null, in which case the
        // reply comes back unclassified and nothing is logged.
        return text;
    }

    /**
     * Returns the first reply that validates as IPv4; failure words and non-address bodies fail
     * validation, and Undefined is returned when no service passes.
     */
    public String getIpv4Address() {
        String ip = "Undefined";
        for (String service : (String[]) this.ipv4Services) {
            String ipv4Address = fetchUrl(service, false);
            if (((app.validation.IpValidator) ipValidator).isIpv4(ipv4Address)) {
                ip = ipv4Address;
                return ip;
            }
        }
        return ip;
    }

    /**
     * Same search as getIpv4Address, with the IPv6 list and check.
     */
    public String getIpv6Address() {
        String ip = "Undefined";
        for (String service : (String[]) this.ipv6Services) {
            String ipv6Address = fetchUrl(service, false);
            if (((app.validation.IpValidator) this.ipValidator).isIpv6(ipv6Address)) {
                ip = ipv6Address;
                return ip;
            }
        }
        return ip;
    }

    /**
     * Adds User-Agent, carrying the OS release, and a Basic Authorization header to the open
     * connection; it must run before the request is sent, and uses account.username as updateDns
     * left it.
     */
    public void addAuthHeaders() {

        String release = Build.VERSION.RELEASE;
        final String client = "Sample DnsClient/Android-";
        Account account = (Account) this.account;
        String credentials = account.username + ":" + account.password;
        // NO_WRAP keeps the Base64 text on one line, since a line break would split the header
        // value.
        String authorization = "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
        ((HttpURLConnection) this.connection)
                .setRequestProperty("User-Agent", (client + release + " support@mail.example"));
        ((HttpURLConnection) this.connection).setRequestProperty("Authorization", authorization);
    }

    /**
     * Sets no fields: all stay null, the service lists included, until assigned.
     */
    public IpUpdater() {}
}
