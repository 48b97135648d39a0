// Stand-in for a stored messaging token: a is the token; a(...) makes its stored form.
package h5;

import org.json.JSONException;
import org.json.JSONObject;

public class t_2 {
    public String a;

    /** The stored form of a token, or null if it can't be made. */
    public static String a(String token, String appVersion, long timestamp) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
