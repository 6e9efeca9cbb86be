// Stand-in for React Native's activity base (see ReactInstanceManager): an AppCompat activity that
// names the JavaScript component it shows.
package com.facebook.react;

import androidx.appcompat.app.AppCompatActivity;

public class ReactActivity extends AppCompatActivity {
    protected String getMainComponentName() {
        return null;
    }
}
