// Stand-in for Firebase messaging (not served here): only the members this project uses.
package com.google.firebase.messaging;

import android.content.Context;

public class FirebaseMessaging {
    public a4.f_2 a;
    public Context b;
    public Metadata h;

    public static class Metadata {
        public String version;

        /** The app version the token was made for. */
        public String a() {
            return version;
        }
    }

    /** The token store for the context. */
    public static X4.g_2 c(Context context) {
        return new X4.g_2(context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE));
    }
}
