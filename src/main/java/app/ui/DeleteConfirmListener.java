/*
 * Deletes a confirmed account: it removes the user row matching the record's userId, then that
 * user's domains. It then drops the row from the adapter's list and shows how many hostnames went
 * with it.
 */
package app.ui;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import snackbar.BarNotice;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
        public final DomainRecord item;
        public final int position;
        public final View view;
        public final  AccountAdapter adapter;

        public DeleteConfirmListener(AccountAdapter adapter, DomainRecord item, int position, View view) {
            this.adapter = adapter;
            this.item = item;
            this.position = position;
            this.view = view;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            DomainDatabase db=new DomainDatabase(adapter.context);

            String[] args = {item.userId};
            SQLiteDatabase readableDatabase = db.getReadableDatabase();
            int deletedUser = readableDatabase.delete("user", "id LIKE ?", args);
            readableDatabase.close();
            // When no user row matched, nothing else changes and no message appears.
            if (deletedUser > 0) {
                int deletedDomains = db.deleteDomain(item.userId, "userid");
                // Removal uses the position captured when the row was bound, taken from the items
                // list that getItem reads.
                adapter.items.remove(position);
                adapter.notifyDataSetChanged();
                // For example, two deleted domains show "User deleted and 2 hostname".
                BarNotice.make(null,view,"User deleted and "+deletedDomains+" hostname").show();
            }
        }
    }
