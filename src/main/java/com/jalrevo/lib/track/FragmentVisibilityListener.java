/*
 * Two callbacks for a fragment to learn when it becomes visible or invisible.
 */
package com.jalrevo.lib.track;

public interface FragmentVisibilityListener {
    void onFragmentInVisible();

    void onFragmentVisible();
}
