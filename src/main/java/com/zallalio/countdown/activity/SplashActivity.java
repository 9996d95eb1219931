package com.zallalio.countdown.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.zallalio.countdown.R;

/**
 * Launch screen: waits 3000 ms, then opens MainActivity in a fresh task.
 */
public class SplashActivity extends BaseActivity {

    private SplashActivity activity;
    private Thread splashLoopThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // When this activity is not the root of its task, another screen is already below it. This
        // one closes and leaves that screen in front.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        activity = SplashActivity.this;

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decor = getWindow().getDecorView();
            // Lets the layout draw behind the status bar while its insets stay fixed.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The wait starts only once the window has focus, so the splash is visible before the 3000
        // ms count. A later focus gain starts no second wait.
        if (hasFocus && splashLoopThread == null) {
            checking();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the splash, by Back for one, cancels the wait, so MainActivity does not open.
        if (splashLoopThread != null) {
            splashLoopThread.interrupt();
        }
    }

    public void checking() {

        splashLoopThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    // Sleeping on a background thread keeps the splash responsive during the wait.
                    Thread.sleep(3000);

                    // Show MainActivity
                    Intent intent = new Intent(activity, MainActivity.class);
                    // CLEAR_TASK needs NEW_TASK to take effect. Together they remove the splash
                    // from the back stack, so Back from MainActivity does not return here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        splashLoopThread.start();
    }
}
