// Thin class over the real context helpers: only the member this project calls.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class ContextSupport {
    public static File getNoBackupFilesDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
