package com.jalrevo.lib.live;

import androidx.fragment.app.Fragment;

/**
 * The root of the app's fragments.
 */
public abstract class BaseFragment extends Fragment {
}
