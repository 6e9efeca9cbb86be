package com.jalrevo.lib.live;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The root of the app's activities.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
