/*
 * Handles a click with one of three actions chosen by kind. Kind 0 reports a click to a g_2
 * target's callback and dismisses it. Kind 1 cancels scheduled work and marks every stored domain
 * inactive. Any other value empties the log table. target and extra are cast according to kind, so
 * whoever builds the listener must pair them correctly. For kind 1 and above, extra is an
 * AlertDialog that is dismissed once the work is done; for kind 0 it is the Activity handed to c.
 */
package app.ui.actions;

import L4.r_2;
import L4.t_2;

import androidx.work.WorkManager;

import V4.o_2;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.appcompat.app.AlertDialog;

import app.ui.DomainDatabase;
import app.ui.DomainRecord;
import androidx.fragment.app.FragmentActivity;
import org.norritro.noip.ui.adddomains.AddDomainFragment;
import org.norritro.noip.ui.home.HomeFragment;
import org.norritro.noip.ui.log.LogFragment;

public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   /**
    * Cast in onClick to LogFragment, HomeFragment or g_2 depending on kind; a mismatched pairing
    * throws ClassCastException on the first click.
    */
   public final Object target;
   public final Object extra;

   public ActionClickListener(Object target, int kind, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            // Clears the whole log table
            LogFragment fragment = (LogFragment)this.target;
            SQLiteDatabase readableDatabase = fragment.database.getReadableDatabase();
            // delete returns the count of removed rows. The in-memory list and adapter change only
            // when that count is above zero, while the dialog, toast and empty view below run
            // either way.
            int deleted = readableDatabase.delete("log", " ? > -1", new String[]{"id"});
            readableDatabase.close();
            if (deleted > 0) {
               fragment.logs.clear();
               fragment.adapter.notifyDataSetChanged();
            }

            ((AlertDialog)this.extra).dismiss();
            // With 3 rows removed the toast reads "3 deleted records"; with none it still shows "0
            // deleted records".
            Toast.makeText(fragment.requireActivity(), deleted + " deleted records", Toast.LENGTH_LONG).show();
            ((LinearLayout)fragment.binding.contentLayout).setVisibility(View.GONE);
            ((TextView)fragment.binding.emptyText).setVisibility(View.VISIBLE);
         } else {
            // Stops all updates and marks every domain as inactive
            HomeFragment fragment = (HomeFragment)this.target;
            FragmentActivity activity = fragment.requireActivity();
            // Work tagged DNSMANAGER is cancelled before any domain flag changes.
            WorkManager.getInstance(activity).cancelAllWorkByTag("DNSMANAGER");
            DomainDatabase domainDatabase = new DomainDatabase(activity);
            ArrayList<DomainRecord> domains = (ArrayList<DomainRecord>)domainDatabase.getActiveDomains();
            Iterator<DomainRecord> iterator = domains.iterator();

            // Writes one "disabled" log entry per domain that was active. This happens before the
            // update below, while the active list still reflects the current state.
            while(iterator.hasNext()) {
               DomainRecord record = iterator.next();
               domainDatabase.insertLog(record.id, "disabled", record.ip, "All updates stopped.", AddDomainFragment.currentTimestamp(activity));
            }

            SQLiteDatabase readableDatabase = domainDatabase.getReadableDatabase();
            ContentValues domainValues = new ContentValues();
            domainValues.put("actived", "false");
            // A null where clause updates every row in domain, not only the active ones, and
            // stores the flag as the text "false".
            readableDatabase.update("domain", domainValues, null, null);
            readableDatabase.close();
            ((TextView)fragment.binding.updatingCountText).setText("0");
            ((AlertDialog)this.extra).dismiss();
         }
      } else {
         g_2 dismissFiam = (g_2)this.target;
         t_2 callback = dismissFiam.J;
         // The callback may be null; the CLICK reason is reported only when one is set.
         if (callback != null) {
            r_2 reason = r_2.CLICK;
            ((o_2)callback).f(reason);
         }

         P4.d_2.a("Dismissing fiam");
         dismissFiam.c((Activity)this.extra);
         dismissFiam.I = null;
         dismissFiam.J = null;
      }

   }
}
