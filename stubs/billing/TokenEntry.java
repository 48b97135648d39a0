// Stand-in for a Play billing entry that carries a token.
package billing;

public class TokenEntry {
    private final String token;

    public TokenEntry(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
