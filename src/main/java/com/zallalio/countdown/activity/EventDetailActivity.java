/*
 * Shows the details of one event. The EVENT_ID extra and a DetailListAdapter go to an
 * EventDetailViewModel bound to the layout, and that view model owns the countdown timer that
 * onDestroy cancels. The share button captures the content card as a bitmap on the main thread and
 * writes it as a JPEG under the cache directory on a worker thread. It then offers the image
 * through a FileProvider URI in a send chooser, with a loading view shown for the whole attempt.
 */
package com.zallalio.countdown.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalio.countdown.R;
import com.zallalio.countdown.databinding.ActivityEventDetailBinding;
import com.zallalio.countdown.mvvm.view.DetailListAdapter;
import com.zallalio.countdown.mvvm.viewmodel.EventDetailViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.FutureTask;

public class EventDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Stays 0 when the intent has no EVENT_ID extra, and becomes -1 when the extra exists but is
     * not an int.
     */
    private int eventId;
    private EventDetailViewModel eventDetailViewModel;
    /**
     * Public, and assigned in onCreate from the binding's countdownTime view.
     */
    public TextView countdownTimeText;
    private EventDetailActivity activity;
    private ActivityEventDetailBinding activityEventDetailBinding;
    private DetailListAdapter detailListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityEventDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_event_detail);
        activity = EventDetailActivity.this;
        if (getIntent().hasExtra("EVENT_ID")) {
            eventId = getIntent().getIntExtra("EVENT_ID", -1);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        countdownTimeText = activityEventDetailBinding.countdownTime;

        activityEventDetailBinding.shareBtn.setOnClickListener(this);

        detailListAdapter = new DetailListAdapter(activity);
        RecyclerView recyclerView = activityEventDetailBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(detailListAdapter);

        // The adapter is already attached to the list before the view model receives it.
        eventDetailViewModel = new EventDetailViewModel(activity, eventId, detailListAdapter);
        activityEventDetailBinding.setEventDetailViewModel(eventDetailViewModel);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer may still be null if it was never started, and cancelling it stops further
        // ticks once the activity is gone.
        if (eventDetailViewModel.countDownTimer != null)
            eventDetailViewModel.countDownTimer.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                killActivity();
                return true;

            default:
                return false;
        }
    }

    @Override
    public void onBackPressed() {
        killActivity();
    }

    private void killActivity() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is compared by identity with the binding's share button.
        if (v == activityEventDetailBinding.shareBtn) {
            // JPEG encoding and the file write run off the main thread. Every view change, and the
            // drawing of the card, is posted back with runOnUiThread.
            new Thread(() -> {
                activity.runOnUiThread(() -> {
                    // An alpha of 80 out of 255 makes the overlay background translucent while it
                    // is shown, and the finally block sets it back to 255.
                    activityEventDetailBinding.loadingView.getBackground().setAlpha(80);
                    activityEventDetailBinding.loadingView.setVisibility(View.VISIBLE);
                });
                FileOutputStream fileOutputStream = null;
                try {
                    // share_message is a format string, and the app name is filled into it.
                    String shareMessage = String.format(getString(R.string.share_message), getString(R.string.app_name));
                    //save image to internal storage
                    File path = new File(activity.getCacheDir(), "images");
                    // mkdirs returns false when the directory already exists, and that result is
                    // ignored.
                    path.mkdirs();
                    fileOutputStream = new FileOutputStream(path + "/image.jpg"); // overwrites this image every time
                    Bitmap shareImage = null;
                    // Sharing needs the card visible. Otherwise shareImage stays null, compress
                    // throws, and the catch block ends the attempt without a chooser.
                    if (activityEventDetailBinding.contentCardView.getVisibility() == View.VISIBLE) {
                        // The card is drawn on the main thread, where the countdown also redraws it.
                        FutureTask<Bitmap> capture = new FutureTask<>(() -> {
                            // The drawing cache must be enabled before getDrawingCache can return
                            // the card's current rendering.
                            activityEventDetailBinding.contentCardView.setDrawingCacheEnabled(true);
                            return Bitmap.createBitmap(activityEventDetailBinding.contentCardView.getDrawingCache());
                        });
                        activity.runOnUiThread(capture);
                        // get blocks the worker until the main thread has run the capture, and any
                        // failure there comes out as an ExecutionException caught below.
                        shareImage = capture.get();
                    }
                    // A quality of 100 is the highest JPEG setting, and the image is written into
                    // the stream opened above.
                    shareImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    File imagePath = new File(activity.getCacheDir(), "images");
                    File newFile = new File(imagePath, "image.jpg");
                    // The authority must match a provider in the manifest that covers the cache
                    // images directory, or getUriForFile throws IllegalArgumentException.
                    Uri contentUri = FileProvider.getUriForFile(activity, "com.zallalio.countdown.fileprovider", newFile);
                    if (contentUri != null) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // The read grant lets the app that receives the intent open the content
                        // URI.
                        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        shareIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.app_name));
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        // The chooser is started on the main thread, though the intent was built
                        // on the worker.
                        activity.runOnUiThread(() -> startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via))));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block runs after success or after an exception, so the loading
                    // view is hidden at the end of every attempt.
                    activity.runOnUiThread(() -> {
                        activityEventDetailBinding.loadingView.getBackground().setAlpha(255);
                        activityEventDetailBinding.loadingView.setVisibility(View.GONE);
                    });
                    // The stream is still null if opening the file threw, so it is closed only
                    // when it was actually created.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        }
    }
}
