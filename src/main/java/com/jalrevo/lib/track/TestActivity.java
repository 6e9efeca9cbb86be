/*
 * Activity that creates an ActivityProxy and forwards its own onCreate and onResume to it, passing
 * itself.
 */
package com.jalrevo.lib.track;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalrevo.lib.track.proxy.ActivityProxy;

public class TestActivity extends AppCompatActivity{
    public ActivityProxy activityProxy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The proxy must exist before onResume, which uses it without a null check; onCreate runs
        // first in the activity lifecycle.
        activityProxy = new ActivityProxy();
        activityProxy.onCreate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        activityProxy.onResume(this);
    }
}
