/*
 * A base androidx Fragment that drives a SimpleImmersionProxy from its own lifecycle. It marks the
 * activity as created and refreshes immersion, refreshes again on configuration changes and
 * visible-hint changes, and clears the proxy's references on destroy. immersionBarEnabled returns
 * true unless a subclass overrides it.
 */
package com.jalrevo.lib.immersionbar.components;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.components.SimpleImmersionOwner;

import immersionproxy.SimpleImmersionProxy;

public abstract class SimpleImmersionFragment extends Fragment implements SimpleImmersionOwner {
   /**
    * Built with this fragment as its argument when the fragment instance is constructed, before
    * any lifecycle callback runs.
    */
   public SimpleImmersionProxy immersionProxy = new SimpleImmersionProxy(this);
 
   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      SimpleImmersionProxy proxy = this.immersionProxy;
      // The flag is set before the update so that this first updateImmersion call sees the
      // activity as created.
      proxy.activityCreated = true;
      proxy.updateImmersion();
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      this.immersionProxy.updateImmersion();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SimpleImmersionProxy proxy = this.immersionProxy;
      // Drops both references the proxy holds, so the destroyed fragment is no longer reachable
      // through it. After this, onHiddenChanged finds fragment null and does nothing.
      proxy.fragment = null;
      proxy.owner = null;
   }

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      Fragment fragment;
      if ((fragment = this.immersionProxy.fragment) != null) {
         // Turns hidden into a visibility hint: hidden true sends false. If proxy.fragment is this
         // fragment, the call comes back through setUserVisibleHint below and so also refreshes
         // immersion.
         fragment.setUserVisibleHint(!hidden);
      }

   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      this.immersionProxy.updateImmersion();
   }

   @Override
   public boolean immersionBarEnabled() {
      return true;
   }
}
