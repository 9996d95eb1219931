/*
 * AppCompatActivity subclass extended by activities such as AddEventActivity. Its
 * attachBaseContext only passes the context to the superclass.
 */
package com.zallalio.countdown.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
protected void attachBaseContext(Context c) {
    super.attachBaseContext(c);
}
}
