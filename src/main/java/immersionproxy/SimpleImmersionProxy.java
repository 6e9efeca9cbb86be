package immersionproxy;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.components.SimpleImmersionOwner;

/**
 * Decides when a fragment sets its bars: once its activity is created, while the fragment is
 * visible and it wants immersion.
 */
public class SimpleImmersionProxy {
    public Fragment fragment;
    public SimpleImmersionOwner owner;
    public boolean activityCreated;

    public SimpleImmersionProxy(Fragment fragment) {
        if (!(fragment instanceof SimpleImmersionOwner)) {
            throw new IllegalArgumentException("The fragment must implement SimpleImmersionOwner");
        }
        this.fragment = fragment;
        this.owner = (SimpleImmersionOwner) fragment;
    }

    public void updateImmersion() {
        if (fragment != null && owner != null && activityCreated && fragment.getUserVisibleHint()
                && owner.immersionBarEnabled()) {
            owner.initImmersionBar();
        }
    }
}
