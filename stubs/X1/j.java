// Stand-in for the transport's SQLite event store: only the members this project calls.
package X1;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Supplier;

public class j {
    public static final N1.c_2 E = new N1.c_2("proto");

    public SQLiteDatabase database;
    /** Wall clock. */
    public Clock A;
    public a_2 C = a_2.f;
    /** The app's namespace for metrics. */
    public Supplier<String> D;

    public interface Clock {
        long a();
    }

    public SQLiteDatabase b() {
        return database;
    }

    /** The row id of the stored context, or null. */
    public static Long c(SQLiteDatabase db, Q1.j context) {
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.a, String.valueOf(a2.a_2.a(context.c))}, null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the database in one transaction. */
    public Object d(h_2 function) {
        SQLiteDatabase db = b();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Records dropped events for a log source. */
    public void i(long count, T1.c_2 reason, String logSource) {
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.ordinal());
        values.put("events_dropped_count", count);
        b().insert("log_event_dropped", null, values);
    }

    /** Applies the function to the cursor, then closes it. */
    public static Object z(Cursor cursor, h_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
