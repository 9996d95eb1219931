/*
 * Posts a high-priority reminder notification when an alarm broadcast carrying the reminder action
 * arrives. The broadcast's "DATA" extra is a JSON string with the event name, event date and a
 * countdown label, which RebootReceiver builds. On Android 8 and up the notification channel is
 * created on first use and then reused. The event details go into a custom expanded layout, and
 * tapping the notification opens MainActivity. Any failure along the way is printed and swallowed,
 * so the broadcast then shows nothing.
 */
package com.zallalio.countdown.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.zallalio.countdown.R;
import com.zallalio.countdown.activity.MainActivity;

import org.json.JSONObject;

public class NotificationReminderReceiver extends BroadcastReceiver {

    /**
     * Fetched on the first broadcast this instance handles and reused after that.
     */
    private NotificationManager notificationManager;
    /**
     * Every reminder is posted under this one id, so a new reminder replaces any that is still
     * showing instead of stacking beside it.
     */
    private int notifyID = 5997;
    /**
     * Must equal the action RebootReceiver puts on its alarm intents. Broadcasts with any other
     * action are ignored, and the comparison ignores case.
     */
    private String EVENT_REMINDER_TRIGGER_RECEIVER = "com.zallalio.countdown.action.EVENT_REMINDER_TRIGGER_RECEIVER";
    // notification channel
    private String channelName = "REMIND";
    /**
     * Both the channel lookup below and the builder use this id, which ties every reminder to the
     * one channel.
     */
    private String channelId = "com.zallalio.countdown.CHANNEL";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            if (intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase(EVENT_REMINDER_TRIGGER_RECEIVER)) {
                    // If there are no extras or no "DATA" string, the JSON parse below throws. The
                    // catch at the end only prints it, so nothing is posted.
                    String event_info = new String();
                    if (intent.getExtras() != null) {
                        event_info = intent.getStringExtra("DATA");
                    }
                    JSONObject jsonData = new JSONObject(event_info);
                    String event_name = jsonData.getString("EVENT_NAME");
                    String event_date = jsonData.getString("EVENT_DATE");
                    // All three keys are required, because getString throws on a missing key and
                    // ends the broadcast in the same way.
                    String countdown_day = jsonData.getString("DAY_COUNT");
                    // create channelId in device OS 8 and up
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The channel is created only when the lookup finds none, so later
                        // broadcasts reuse the channel with its first settings.
                        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);
                        if (notificationChannel == null) {
                            int importance = NotificationManager.IMPORTANCE_HIGH; //Set the importance level
                            notificationChannel = new NotificationChannel(channelId, channelName, importance);
                            notificationChannel.enableVibration(true);
                            notificationManager.createNotificationChannel(notificationChannel);
                        }
                    }
                    // custom layout
                    RemoteViews smallLayout = new RemoteViews(context.getPackageName(), R.layout.notification_custom_layout);
                    smallLayout.setTextViewText(R.id.title, event_name);
                    // Shows when the notification was built, as a time of day in the device's
                    // locale and clock format.
                    smallLayout.setTextViewText(R.id.current_time, DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME));
                    // Gives text such as "D-2 (" followed by the stored event date and ")", where
                    // the label is the DAY_COUNT value.
                    smallLayout.setTextViewText(R.id.message_txt, countdown_day + " (" + event_date + ")");
                    // when user tap to notification -> start main activity
                    Intent intentMainScreen = new Intent(context, MainActivity.class);
                    intentMainScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one
                    // PendingIntent, which only opens MainActivity and carries no event data.
                    PendingIntent mainPendingIntent = PendingIntent.getActivity(context, 0, intentMainScreen, PendingIntent.FLAG_UPDATE_CURRENT);
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId);
                    notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    // Blue light, on for 500 ms and off for 1000 ms, where the platform still
                    // applies builder light settings.
                    notificationBuilder.setLights(Color.BLUE, 500, 1000);
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
                    // The custom layout is only the expanded view. The collapsed notification
                    // shows the app name and the tap hint set next.
                    notificationBuilder.setCustomBigContentView(smallLayout);
                    notificationBuilder.setContentTitle(context.getString(R.string.app_name));
                    notificationBuilder.setContentText(context.getString(R.string.click_to_see_more));
                    notificationBuilder.setContentIntent(mainPendingIntent);
                    notificationManager.notify(notifyID, notificationBuilder.build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
