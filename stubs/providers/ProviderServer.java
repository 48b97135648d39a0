// Stand-in for the DNS providers and IP services the app calls by fixed hostnames: one local
// HTTP/HTTPS server that tells the sites apart by the Host header. It keeps accounts, hostnames with
// their current IPs and the public IPs it reports as the caller's (read from a small data file),
// and computes every answer from those records and the request.
package providers;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.*;

public final class ProviderServer {
    // Role, then the names served in that role; build/certs.sh reads the names from here for the
    // certificate and the hosts file. A provider's update site asked with no query is its home page.
    static final String ROLES = """
            echo4 ip1.dynupdate.no-ip.com ip4.seeip.org v4.ident.me www.trackip.net api.my-ip.io
            echo6 ipv6.seeip.org v6.ident.me api6.my-ip.io ip1.dynupdate6.no-ip.com
            ipify4 api.ipify.org
            ipify6 api64.ipify.org
            ipapi ip-api.com
            ipv6test v6.ipv6-test.com
            noip dynupdate.no-ip.com
            dynu api.dynu.com
            changeip nic.changeIP.com
            ydns ydns.io
            dnsexit update.dnsexit.com
            duckdns www.duckdns.org
            dynv6 ipv4.dynv6.com ipv6.dynv6.com
            freedns sync.afraid.org v6.sync.afraid.org
            home freedns.afraid.org www.dynu.com dnsexit.com www.changeip.com dynv6.com www.noip.com www.google.com
            """;

    // Each provider's words for good | nochg | badauth | nohost (%h host, %i IP); the no-ip-style
    // ones (noip, dynu, ydns) answer "good <ip>", "nochg <ip>", "badauth", "nohost"; all say "abuse".
    static final String WORDS = """
            duckdns OK|OK|KO|KO
            dynv6 addresses updated|addresses unchanged|invalid authentication token|zone not found
            changeip 200 Successful Update|200 Successful Update|401 Invalid password|Hostname pattern does not exist
            dnsexit 0=Success|1=IP is the same as the IP on the system|2=Invalid passwords|3=Fail to find the host %h
            freedns Updated 1 host(s) %h to %i|No IP change detected for %h with IP %i, skipping update|\
            Unable to authenticate with that user/password combo|Unable to locate this record
            """;

    private final Map<String, String> roles = new HashMap<>();
    private final Map<String, String[]> accounts = new ConcurrentHashMap<>(); // "provider user" -> password, flag
    private final Map<String, String[]> hosts = new ConcurrentHashMap<>(); // name -> provider, user, v4, v6
    private final List<HttpServer> servers = new ArrayList<>();
    private volatile String ipv4, ipv6;

    public ProviderServer(Path data) throws IOException {
        for (String line : ROLES.split("\n")) {
            String[] w = line.trim().split(" ");
            for (int i = 1; i < w.length; i++) roles.put(w[i].toLowerCase(), w[0]);
        }
        for (String line : Files.readAllLines(data)) {
            String[] w = line.trim().split("\\s+");
            switch (w[0]) {
                case "ipv4" -> ipv4 = at(w, 1);
                case "ipv6" -> ipv6 = at(w, 1);
                case "account" -> accounts.put(w[1] + " " + w[2], new String[]{at(w, 3), at(w, 4)});
                case "host" -> hosts.put(w[3].toLowerCase(), new String[]{w[1], w[2], at(w, 4), at(w, 5)});
                default -> { }
            }
        }
    }

    private static String at(String[] w, int i) {
        return i < w.length && !w[i].equals("-") ? w[i] : null;
    }

    /** Sets the public addresses reported as the caller's (null: none). */
    public void setPublic(String v4, String v6) {
        ipv4 = v4;
        ipv6 = v6;
    }

    /** The current IPv4 or IPv6 of a hostname in the records, or null. */
    public String ip(String hostname, boolean v6) {
        String[] h = hostname == null ? null : hosts.get(hostname.toLowerCase());
        return h == null ? null : h[v6 ? 3 : 2];
    }

    /** Listens for HTTP and HTTPS (its key in a PKCS12 keystore) on the loopback address. */
    public void start(int httpPort, int httpsPort, Path keystore, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        // The first TLS provider: the JDK's, or Conscrypt in a Robolectric JVM (where the JDK's fails).
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpsPort), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer s : List.of(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 50), https)) {
            s.createContext("/", this::handle);
            s.start();
            servers.add(s);
        }
    }

    public void stop() {
        servers.forEach(s -> s.stop(0));
        servers.clear();
    }

    private void handle(HttpExchange ex) throws IOException {
        String name = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "").toLowerCase();
        String role = roles.getOrDefault(name, "none");
        String path = ex.getRequestURI().getRawPath(), raw = ex.getRequestURI().getRawQuery();
        Map<String, String> q = new HashMap<>();
        for (String p : raw == null ? new String[0] : raw.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) q.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String[] basic = auth == null || !auth.startsWith("Basic ") ? new String[]{null, null}
                : Arrays.copyOf(new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2), 2);
        // The caller's address as the site sees it; a v6-only site has none without a public IPv6.
        boolean six = role.matches("echo6|ipify6|ipv6test") || name.matches("(ipv6|v6)\\..*");
        String caller = six && ipv6 != null ? ipv6 : role.equals("echo6") ? null : ipv4;
        String lookup = path.matches("/(json|api/myip\\.php)/.+") ? path.substring(path.lastIndexOf('/') + 1) : q.get("url");
        String body;
        int code = 200;
        if (role.equals("home") || raw == null && role.matches("ydns|duckdns")) {
            body = "<html><body>" + name + "</body></html>";
        } else if (role.startsWith("echo") || role.startsWith("ipify") && lookup == null) {
            body = caller == null ? "no IPv6 address" : "json".equals(q.get("format")) ? "{\"ip\":\"" + caller + "\"}" : caller;
            code = caller == null ? 503 : 200;
        } else if (role.matches("ipapi|ipify.|ipv6test")) {
            // The hostname's current address: v6 for the v6 lookup, v6 or else v4 for ipify's 64 site.
            String ip = ip(lookup, role.equals("ipv6test") || role.equals("ipify6") && ip(lookup, true) != null);
            // A real ip-api.com success answer also carries fields such as country, city and isp;
            // this one gives only status and query.
            body = !role.equals("ipapi") ? "{\"" + (role.equals("ipv6test") ? "address" : "ip") + "\":\"" + (ip == null ? "" : ip) + "\"}"
                    : ip == null ? "{\"status\":\"fail\",\"message\":\"invalid query\",\"query\":\"" + lookup + "\"}"
                    : "{\"status\":\"success\",\"query\":\"" + ip + "\"}";
        } else if (!role.equals("none")) {
            String user = switch (role) {
                case "dynu" -> q.get("username");
                case "dnsexit" -> q.get("login");
                case "duckdns", "dynv6" -> q.get("token");
                case "freedns" -> q.get("u");
                default -> basic[0];
            };
            String pass = q.getOrDefault("password", q.getOrDefault("p", role.matches("duckdns|dynv6") ? null : basic[1]));
            String names = q.getOrDefault("hostname", q.getOrDefault("host", q.getOrDefault("domains", q.getOrDefault("h", ""))));
            String ip = null;
            for (String k : new String[]{"ipv6", "ipv4", "ip", "myipv6", "myip"}) ip = q.getOrDefault(k, ip);
            body = update(role, user, pass, names, ip == null || ip.isEmpty() ? caller : ip, "Y".equals(q.get("force")));
        } else {
            body = "no such site: " + name;
            code = 404;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body.startsWith("{") ? "application/json" : "text/plain");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Checks the account and its hostnames (comma-separated), sets the IP and says the outcome. */
    private String update(String provider, String user, String pass, String names, String ip, boolean force) {
        String[] account = accounts.get(provider + " " + user);
        if (account == null || account[0] != null && !account[0].equals(pass)) return say(provider, "badauth", names, ip);
        if ("abuse".equals(account[1])) return say(provider, "abuse", names, ip);
        List<String[]> found = new ArrayList<>();
        for (String n : names.toLowerCase().split(",")) {
            String[] h = hosts.getOrDefault(n, hosts.get(n + ".duckdns.org"));
            if (h == null || !h[0].equals(provider) || !h[1].equals(user)) return say(provider, "nohost", n, ip);
            found.add(h);
        }
        if (ip == null) return say(provider, "badip", names, ip);
        boolean changed = force;
        int family = ip.contains(":") ? 3 : 2;
        for (String[] h : found) {
            changed |= !ip.equals(h[family]);
            h[family] = ip;
        }
        return say(provider, changed ? "good" : "nochg", names, ip);
    }

    /** The outcome (good, nochg, badauth, nohost, abuse, badip) in the words of the provider. */
    private static String say(String provider, String outcome, String host, String ip) {
        String words = WORDS.lines().map(String::trim).filter(l -> l.startsWith(provider + " ")).findFirst()
                .orElse(provider + " good %i|nochg %i|badauth|nohost").substring(provider.length() + 1);
        int k = List.of("good", "nochg", "badauth", "nohost").indexOf(outcome);
        String said = k < 0 ? (provider.equals("duckdns") ? "KO" : outcome) : words.split("\\|")[k];
        return said.replace("%h", host).replace("%i", String.valueOf(ip));
    }

    /** Arguments: data file [http port [https port]]; keystore -Dproviders.keystore (password -Dproviders.password). */
    public static void main(String[] args) throws Exception {
        ProviderServer server = new ProviderServer(Path.of(args[0]));
        int http = args.length > 1 ? Integer.parseInt(args[1]) : 80, https = args.length > 2 ? Integer.parseInt(args[2]) : 443;
        server.start(http, https, Path.of(System.getProperty("providers.keystore", "target/stub-keystore.p12")),
                System.getProperty("providers.password", "changeit").toCharArray());
        System.out.println("providers stand-in on ports " + http + " and " + https);
    }
}
