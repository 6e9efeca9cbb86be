/*
 * A framework (android.app) Fragment that passes its lifecycle on to the ImmersionDelegate in
 * requestManager. Configuration changes, resume and destroy are forwarded to it. On destroy the
 * delegate is released, so it gets no further calls. Each callback does nothing while
 * requestManager is null.
 */
package com.jalrevo.lib.immersionbar;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Objects;

import immersion.ImmersionController;
import immersion.ImmersionDelegate;

public final class RequestManagerFragment extends Fragment {
   public ImmersionDelegate requestManager;
 
   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // The configuration is read and the result thrown away. When the controller exists and is
      // initialized, requireNonNull throws NullPointerException if barParams has not been set;
      // otherwise nothing is stored.
      if (this.requestManager != null) {
         this.getResources().getConfiguration();
         ImmersionController controller = this.requestManager.controller;
         if (controller != null && controller.initialized) {
            Objects.requireNonNull(controller.barParams);
         }
      }

   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      if (this.requestManager != null) {
         this.requestManager.onConfigurationChanged(newConfig);
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (this.requestManager != null) {
         // The delegate is destroyed first, then cleared, so any later callback on this fragment
         // skips it.
         this.requestManager.onDestroy();
         this.requestManager = null;
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      if (this.requestManager != null) {
         this.requestManager.onResume();
      }

   }
}
