// Stand-in for the consent SDK's form error (not served here).
package com.google.android.ump;

public class FormError extends S3.d_2 {
    public FormError(int code, String message) {
        super(code, message);
    }

    public int getErrorCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }
}
