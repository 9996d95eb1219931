package com.zallalio.countdown.io;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

import java.net.URLEncoder;

/**
 * Sends the device's push token to the app server, so it can push notices to this install.
 */
public class FCMManager {

    public static void updateFCMToken(final Context context) {
        // The request runs off the main thread, where Android refuses network access.
        new Thread(new Runnable() {
            @Override
            public void run() {
                InternetConnection internetConnection = null;
                try {
                    String token = FirebaseInstanceId.getInstance().getToken();
                    String param = "packageId=" + context.getPackageName() + "&os=android&token=" + URLEncoder.encode(token, "UTF-8");
                    internetConnection = new InternetConnection("/servlet/AppUpdateTokenServlet", 0);
                    internetConnection.sendGeneralResponse(param);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (internetConnection != null) {
                        internetConnection.disconnect();
                    }
                }
            }
        }).start();
    }
}
