/*
 * Main screen of the countdown app, showing the saved events in a list that MainActivity fills
 * through EventAdapter and MainViewModel. onCreate reads notification extras from the launch
 * intent and builds the toolbar, drawer and list. It then registers with EventBus, shows any
 * startup dialogs, refreshes the FCM token and asks the server in the background whether the
 * package has been replaced. A successful insert or edit arrives as a SyncDataEvent, which sets a
 * flag; onResume turns that flag into one reload of the list. Back must be pressed twice within
 * 2000 ms to leave, and the drawer's share item writes an image to the cache on a worker thread
 * and shares it.
 */
package com.zallalio.countdown.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.github.javiersantos.materialstyleddialogs.enums.Style;
import com.google.android.material.navigation.NavigationView;
import com.zallalio.countdown.R;
import com.zallalio.countdown.databinding.ActivityMainBinding;
import com.zallalio.countdown.databinding.NavHeaderMainBinding;
import com.zallalio.countdown.entity.Event;
import com.zallalio.countdown.io.FCMManager;
import com.zallalio.countdown.io.InternetConnection;
import com.zallalio.countdown.mvvm.view.EventAdapter;
import com.zallalio.countdown.mvvm.viewmodel.MainViewModel;
import com.zallalio.countdown.storage.SharedPreferencesStorage;
import com.zallalio.countdown.util.SyncDataEvent;
import com.rom4ek.arcnavigationview.ArcNavigationView;
import com.squareup.picasso.Picasso;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    /**
     * Self-reference used inside anonymous listeners and runnables, where "this" would name the
     * inner object rather than the activity.
     */
    private MainActivity activity;
    private ActivityMainBinding activityMainBinding;
    private MainViewModel mainViewModel;
    private DrawerLayout drawerLayout;
    private ArcNavigationView navigationView;
    private EventAdapter eventAdapter;

    /**
     * Wall-clock time in ms of the last Back press. It starts at 0, so the first press can never
     * fall inside the 2000 ms window and always shows the toast.
     */
    private long back_pressed;

    /**
     * Set by onResultReceiver after a successful sync and cleared in onResume, which reloads the
     * list once when either flag is set.
     */
    private boolean isInsert;
    private boolean isEdit;

    /**
     * Payload copied from the launch intent extras TYPE, TITLE, MESSAGE and IMAGE_URL; each field
     * stays null when its extra is absent.
     */
    private String notificationType;
    private String notificationTitle;
    private String notificationMessage;
    private String notificationImage;

    private BoxStore boxStore;
    private Box<Event> eventBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        activity = MainActivity.this;

        back_pressed = 0;

        isInsert = false;
        isEdit = false;

        // Only TYPE equal to NOTIFICATION, ignoring case, later opens the info dialog; the other
        // three extras only fill that dialog's views.
        if (getIntent().hasExtra("TYPE")) {
            notificationType = getIntent().getStringExtra("TYPE");
        }

        if (getIntent().hasExtra("TITLE")) {
            notificationTitle = getIntent().getStringExtra("TITLE");
        }

        if (getIntent().hasExtra("MESSAGE")) {
            notificationMessage = getIntent().getStringExtra("MESSAGE");
        }

        if (getIntent().hasExtra("IMAGE_URL")) {
            notificationImage = getIntent().getStringExtra("IMAGE_URL");
        }

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // The built-in title is hidden because the app name is shown in the toolbar's own TextView
        // below; getSupportActionBar is non-null here because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Set Toolbar Title

        TextView titleTxt = toolbar.findViewById(R.id.title);
        titleTxt.setText(getString(R.string.app_name));

        // Set DrawerLayout

        drawerLayout = activityMainBinding.drawerLayout;

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(MainActivity.this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        // Aligns the toggle's home icon with the drawer's current open or closed state.
        drawerToggle.syncState();

        navigationView = activityMainBinding.navView;

        // Set RecyclerView
        eventAdapter = new EventAdapter(activity);
        // EventAdapter is created before the view model because MainViewModel is constructed with
        // it and fills the list through it.
        activityMainBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activityMainBinding.recyclerView.setAdapter(eventAdapter);

        //Register EventBus
        EventBus.getDefault().register(this);

        // MainViewModel takes the activity and the adapter, and setViewModel binds it into the
        // layout, so anything bound to viewModel in activity_main resolves only after this line.
        mainViewModel = new MainViewModel(activity, eventAdapter);
        activityMainBinding.setViewModel(mainViewModel);

        // The drawer header is handed the view model, so it is set up after the view model.
        setNavMenu();

        // Set Info Notification Dialog

        if (notificationType != null && notificationType.equalsIgnoreCase("NOTIFICATION")) {
            infoNotificationDialog();
        }

        // Set New App Notification Dialog

        String newAppResponse = SharedPreferencesStorage.getStringValue(activity, SharedPreferencesStorage.NEW_APP_DATA);
        // The stored new-app JSON is cleared to an empty string by either button of that dialog,
        // so it is shown only until the user answers it. getStringValue must return a non-null
        // value here because length is called on it.
        if (newAppResponse.length() > 0) {
            newAppNotificationDialog(newAppResponse);
        }

        // Set Rate Dialog
        if (!SharedPreferencesStorage.getBooleanValue(activity, SharedPreferencesStorage.IS_RATE)) {
            // The launch count gates the rate prompt. Starting from 0, launch one stores 1 and
            // launch two stores 2, with no prompt. From launch three the prompt shows on every
            // launch without further counting, until the user rates (IS_RATE becomes true) or taps
            // not now, which resets the count to 0 and restarts the two quiet launches.
            int rateCount = SharedPreferencesStorage.getIntValue(activity, SharedPreferencesStorage.RATE_COUNT);
            if (rateCount < 2) {
                SharedPreferencesStorage.setIntValue(activity, SharedPreferencesStorage.RATE_COUNT, rateCount + 1);
            } else {
                if (rateCount == 2 || rateCount > 2) {
                    rateAppDialog();
                }
            }
        }

        // Update FCM Token

        FCMManager.updateFCMToken(getApplicationContext());

        // Check Package

        checkPackage();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both flags are cleared before the query, so each return from an insert or edit screen
        // reloads the list exactly once, even if both events arrived.
        if (isInsert || isEdit) {

            isInsert = false;
            isEdit = false;

            // Query Event Data
            mainViewModel.queryEventData(activity);
        }
    }

    @Override
    public void onDestroy() {
        // The unregister balances the register in onCreate; without it EventBus would keep
        // delivering to, and holding, a destroyed activity.
        super.onDestroy();

        //Unregister EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {

        // Example: a press at t=10000 stores 10000; a second press at t=11500 satisfies 12000 >
        // 11500 and finishes, while one at t=12500 only shows the toast again. The timestamp is
        // updated after either branch.
        if ((back_pressed + 2000) > System.currentTimeMillis()) {

            killActivity();

        } else {
            Toast.makeText(getBaseContext(), getString(R.string.press_again_to_exit), Toast.LENGTH_SHORT).show();
        }

        back_pressed = System.currentTimeMillis();
    }

    /**
     * Finishes the activity with a fade transition; onBackPressed calls it on the second press.
     */
    public void killActivity() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Reloads the list immediately, unlike the flags, which defer the reload to the next onResume.
     */
    public void refreshEventData() {

        // Query Event Data
        mainViewModel.queryEventData(activity);
    }

    private void setNavMenu() {

        // The header is inflated with data binding and added by hand so that its binding object is
        // available to receive the view model.
        NavHeaderMainBinding headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header_main, activityMainBinding.navView, false);
        activityMainBinding.navView.addHeaderView(headerBinding.getRoot());

        headerBinding.setViewModel(mainViewModel);

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {

            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

                switch (menuItem.getItemId()) {
                    case R.id.nav_share:

                        // The share work runs on a plain thread because Picasso's synchronous get
                        // and the file write must not run on the main thread; every view change is
                        // posted back through runOnUiThread.
                        Thread shareThread = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                FileOutputStream os = null;

                                try {

                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A translucent loading overlay is shown while the
                                            // image is prepared; the finally block restores full
                                            // alpha and hides it on success and on failure alike.
                                            activityMainBinding.loadingView.getBackground().setAlpha(80);
                                            activityMainBinding.loadingView.setVisibility(View.VISIBLE);
                                        }
                                    });

                                    String shareMessage = String.format(getString(R.string.share_message), getString(R.string.app_name));

                                    Bitmap shareImage;
                                    Uri contentUri = null;
                                    File dir = new File(activity.getCacheDir(), "images");
                                    // The folder under the app's cache dir is created before the
                                    // stream is opened; the file is overwritten on each share.
                                    dir.mkdirs(); //create folders where write files
                                    File file = new File(dir + "/image.jpg");
                                    os = new FileOutputStream(file);

                                    shareImage = Picasso.with(activity).load(R.drawable.feature).get();
                                    shareImage.compress(Bitmap.CompressFormat.JPEG, 100, os);

                                    // This builds the same cache file path again for FileProvider.
                                    // getUriForFile throws IllegalArgumentException when the file
                                    // lies outside the paths configured for that authority, which
                                    // lands in the catch and shares nothing.
                                    File imagePath = new File(activity.getCacheDir(), "images");
                                    File newFile = new File(imagePath, "image.jpg");
                                    contentUri = FileProvider.getUriForFile(activity, "com.zallalio.countdown.fileprovider", newFile);

                                    if (contentUri != null) {
                                        final Intent sharingIntent = new Intent();
                                        sharingIntent.setAction(Intent.ACTION_SEND);
                                        // The read grant lets the app chosen in the chooser open
                                        // the content URI, and getType gives it the MIME type the
                                        // provider reports for the file.
                                        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        sharingIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                                        sharingIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name));
                                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                                        sharingIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));
                                            }
                                        });
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            activityMainBinding.loadingView.getBackground().setAlpha(255);
                                            activityMainBinding.loadingView.setVisibility(View.GONE);
                                        }
                                    });

                                    // The stream is closed in finally, so it is released even when
                                    // loading, compressing or building the URI throws.
                                    if (os != null) {
                                        try {
                                            os.close();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                        shareThread.start();
                        break;
                    case R.id.nav_rate:
                        // Opens the store link held in a string resource with whatever app handles
                        // ACTION_VIEW for it.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.googleplay_app_link))));
                        break;
                }

                // Any selection closes the drawer, and returning false leaves the tapped item
                // unhighlighted.
                drawerLayout.closeDrawer(GravityCompat.START);
                return false;
            }

        });
    }

    // Asks the server whether this package has been replaced and offers the new app
    private void checkPackage() {

        Thread checkPackageThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Kept outside the try so the finally block can disconnect it whatever happens.
                InternetConnection internetConnection = null;
                try {

                    // The query sends this app's package name and the platform; the JSON reply is
                    // read as UTF-8.
                    String param = "packageId=" + getApplicationContext().getPackageName() + "&os=android";
                    internetConnection = new InternetConnection("/servlet/AppCheckPackageServlet", 0);
                    byte[] response = internetConnection.sendGeneralResponse(param);
                    String contents = new String(response, "UTF-8");
                    JSONObject object = new JSONObject(contents);

                    // The prompt appears only when isSuccess is true, actualPackageId is present
                    // and differs from this package ignoring case, and url is non-empty. For
                    // example, a reply with actualPackageId com.other and a url offers the
                    // download, while a reply naming com.zallalio.countdown does nothing. Any
                    // network or JSON error is only printed.
                    if (!object.isNull("isSuccess") && object.getBoolean("isSuccess")) {
                        if (!object.isNull("actualPackageId") && !object.getString("actualPackageId").equalsIgnoreCase(getApplicationContext().getPackageName())) {

                            if (!object.isNull("url") && object.getString("url").length() > 0) {
                                final String url = object.getString("url");

                                // downloadLatestApp builds a dialog, so the call is posted from
                                // the worker thread to the main thread.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        downloadLatestApp(url);
                                    }
                                });
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (internetConnection != null) {
                        try {
                            internetConnection.disconnect();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        checkPackageThread.start();
    }

    /**
     * Non-cancelable dialog with only a positive button, so the user can leave it only by opening
     * the given url with ACTION_VIEW. Exceptions while building or showing it are printed and no
     * dialog appears.
     */
    private void downloadLatestApp(final String url) {
        try {

            new MaterialStyledDialog.Builder(MainActivity.this)
                    .setTitle(getString(R.string.download))
                    .setCancelable(false)
                    .setStyle(Style.HEADER_WITH_ICON)
                    .setHeaderDrawable(R.drawable.rating_dialog_bg)
                    .setIcon(R.drawable.ic_download)
                    .setDescription(getString(R.string.download_latest_message))
                    .withIconAnimation(false)
                    .withDialogAnimation(true)
                    .setPositiveText(getString(R.string.download_now))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();

                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    })
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void infoNotificationDialog() {

        // The dialog cannot be dismissed by Back or an outside tap; only the OK view closes it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
        builder.setCancelable(false);

        View view = activity.getLayoutInflater().inflate(R.layout.notification_dialog, null);
        builder.setView(view);

        ImageView imageView = view.findViewById(R.id.notification_img);
        TextView titleTxt = view.findViewById(R.id.notification_title);
        TextView messageTxt = view.findViewById(R.id.notification_message);
        TextView descriptionTxt = view.findViewById(R.id.positive_txt);
        View okView = view.findViewById(R.id.notification_btn);
        View cancelView = view.findViewById(R.id.cancel_btn);
        // The shared notification_dialog layout has a cancel button, which is hidden here so that
        // OK is the only choice.
        cancelView.setVisibility(View.GONE);

        titleTxt.setText(notificationTitle);
        messageTxt.setText(notificationMessage);
        descriptionTxt.setText(getString(R.string.ok));

        // The image view is shown only for a non-empty IMAGE_URL, which is appended to a fixed
        // base host and center-cropped by Glide; otherwise it is removed from the layout.
        if (notificationImage != null && notificationImage.length() > 0) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(activity).load("http://general.example" + notificationImage).apply(RequestOptions.centerCropTransform()).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }

        final AlertDialog dialog = builder.create();
        // A transparent window background lets the layout's own background shape show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Attaching the click listener after show still works, because it is attached to a view
        // inside the already inflated layout.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Builds the same layout from the JSON stored under NEW_APP_DATA. title and message are
     * required: a missing one makes getString throw, the outer catch skips the dialog, and the
     * stored data stays as it is, so the next onCreate tries again.
     */
    private void newAppNotificationDialog(String response) {
        try {

            final JSONObject jsonObject = new JSONObject(response);

            final AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyDialogTheme);
            builder.setCancelable(false);

            View view = activity.getLayoutInflater().inflate(R.layout.notification_dialog, null);
            builder.setView(view);

            ImageView imageView = view.findViewById(R.id.notification_img);
            TextView titleTxt = view.findViewById(R.id.notification_title);
            TextView messageTxt = view.findViewById(R.id.notification_message);
            TextView downloadTxt = view.findViewById(R.id.positive_txt);
            TextView laterTxt = view.findViewById(R.id.negative_txt);
            View okView = view.findViewById(R.id.notification_btn);
            View cancelView = view.findViewById(R.id.cancel_btn);

            // Starts empty, so an absent or null image key falls through to hiding the image view.
            String newAppImage = new String();

            if (!jsonObject.isNull("image")) {
                newAppImage = jsonObject.getString("image");
            }

            titleTxt.setText(jsonObject.getString("title"));
            messageTxt.setText(jsonObject.getString("message"));
            downloadTxt.setText(getString(R.string.download));
            laterTxt.setText(getString(R.string.later));

            if (newAppImage != null && newAppImage.length() > 0) {
                imageView.setVisibility(View.VISIBLE);
                Glide.with(activity).load("http://general.example" + newAppImage).apply(RequestOptions.centerCropTransform()).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }

            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();

            okView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A missing or unusable link throws inside this try, and the stored data
                        // is still cleared and the dialog closed after the catch.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(jsonObject.getString("link"))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Clearing to an empty string makes onCreate's length check fail from now on,
                    // so each new-app message is shown until the user taps either button.
                    SharedPreferencesStorage.setStringValue(activity, SharedPreferencesStorage.NEW_APP_DATA, "");
                    dialog.dismiss();
                }
            });

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferencesStorage.setStringValue(activity, SharedPreferencesStorage.NEW_APP_DATA, "");
                    dialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void rateAppDialog() {
        // The isFinishing guard keeps the dialog from being shown on an activity that is already
        // closing.
        if (!isFinishing()) {
            new MaterialStyledDialog.Builder(MainActivity.this)
                    .setTitle(getString(R.string.app_name))
                    .setCancelable(false)
                    .setStyle(Style.HEADER_WITH_ICON)
                    .setHeaderDrawable(R.drawable.rating_dialog_bg)
                    .setIcon(R.drawable.ic_rate_big)
                    .setDescription(getString(R.string.would_you_like_to_leave_your_feedback_on_google_play))
                    .withIconAnimation(false)
                    .withDialogAnimation(true)
                    .setPositiveText(getString(R.string.rating))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // IS_RATE is set before the store is opened, so onCreate stops
                            // counting launches and never prompts again.
                            SharedPreferencesStorage.setBooleanValue(activity, SharedPreferencesStorage.IS_RATE, true);

                            dialog.dismiss();

                            String packageName = MainActivity.this.getPackageName();
                            try {
                                // The market scheme opens the installed store app; if no activity
                                // handles it, the ActivityNotFoundException branch opens the same
                                // listing in a browser.
                                MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                            } catch (ActivityNotFoundException anfe) {
                                MainActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            }
                        }
                    })
                    .setNegativeText(getString(R.string.not_now))
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Resetting the count to 0 delays the next prompt by two launches,
                            // following the count traced in onCreate.
                            SharedPreferencesStorage.setIntValue(activity, SharedPreferencesStorage.RATE_COUNT, 0);
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    /**
     * Marks the event list for reloading on resume after a successful insert or edit.
     *
     * @param event the sync result
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultReceiver(SyncDataEvent event) {

        // Only a message of isSuccess, ignoring case, sets a flag, and an action type other than
        // IS_INSERT or IS_EDIT is ignored. equalsIgnoreCase is called on both getters' results, so
        // each must be non-null.
        if (event.getMessage().equalsIgnoreCase("isSuccess")) {
            if (event.getActionType().equalsIgnoreCase("IS_INSERT")) {
                isInsert = true;
            } else if (event.getActionType().equalsIgnoreCase("IS_EDIT")) {
                isEdit = true;
            }
        }
    }
}
