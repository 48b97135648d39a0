/*
 * Handles a dialog button whose action is picked by kind. Kind 0 cancels the dialog and opens the
 * system's notification settings for this app. On Android O and later it first creates a
 * notification channel from two string resources, and before O it passes the package name and uid
 * under older extra keys. Any other kind passes a help link and the context to m2.O_2.q.
 */
package app.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import org.norritro.noip.MainActivity;
import org.norritro.noip.R;

import channels.NotificationChannelFactory;

public final class NotificationSettingsClickListener implements DialogInterface.OnClickListener{
    public final int kind;
    public final Context context;

    public NotificationSettingsClickListener(Context context, int kind){
        this.kind = kind;
        this.context = context;

    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which){
        Context context = this.context;
        switch (kind) {
            case 0: {
                dialogInterface.cancel();
                Intent intent = new Intent();
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.O) {
                    boolean adEnabled = MainActivity.adEnabled;
                    // On O and later the context must be an Activity, since it is cast to one
                    // here.
                    Activity activity = (Activity) context;
                    int SDK_INT = Build.VERSION.SDK_INT;

                    if (SDK_INT >= Build.VERSION_CODES.O) {
                        // string resources for the notification channel
                        String channelName = activity.getString(R.string.name_chan_delay);
                        String channelDescription = activity.getString(R.string.channel_name);

                        // If the factory returns the same channel id each time, a repeat click
                        // updates that channel instead of adding another.
                        NotificationManager service = activity.getSystemService(NotificationManager.class);
                            service.createNotificationChannel(
                                    NotificationChannelFactory.create(channelName, channelDescription));

                    }

                    // From O onward the package goes under the platform's app-package extra; the
                    // older branch uses app_package and app_uid instead.
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", context.getPackageName());
                    intent.putExtra("app_uid", context.getApplicationInfo().uid);
                }

                context.startActivity(intent);
                return;
            }
            default: {
                // Unlike kind 0, this kind does not cancel the dialog before opening the link.
                m2.O_2 dfpHelper = i2.j.C.c;
                Uri problemUri = Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push");
                dfpHelper.q(problemUri, context);
            }
        }
    }
}
