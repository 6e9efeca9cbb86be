/*
 * A mutable set of settings for the status bar and the navigation bar: colours, alphas, dark-font
 * flags, hide mode, keyboard handling and per-view colour maps. Some defaults are set in field
 * initializers and the rest in the constructor. clone returns a shallow copy, so viewColorMap and
 * targetView are shared between the original and the copy.
 */
package com.jalrevo.lib.immersionbar;

import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.gyf.immersionbar.BarHide;

import java.util.HashMap;
import java.util.Map;

public class BarConfig implements Cloneable {
   @ColorInt
   public int statusBarColor = Color.BLACK;
   public int navigationBarColor = Color.BLACK;
   /**
    * Expected to lie between 0 and 1, and starts at 0. The same range applies to
    * navigationBarAlpha below.
    */
   @FloatRange(
      from = 0.0D,
      to = 1.0D
   )
   public float statusBarAlpha = 0.0F;
   @FloatRange(
      from = 0.0D,
      to = 1.0D
   )
   public float navigationBarAlpha = 0.0F;
   public boolean fullScreen = false;
   public BarHide barHide;
   public boolean fitsSystemWindows;
   public boolean keyboardEnabled;
   public boolean autoStatusBarDarkFont;
   @ColorInt
   public int statusBarFlagColor;
   @ColorInt
   public int navigationBarFlagColor;
   /**
    * Keyed by view, with an Integer-to-Integer map for each one. A clone shares this same map
    * object, so changing it through one config also changes the other.
    */
   public Map<View, Map<Integer, Integer>> viewColorMap;
   public boolean barEnabled;
   public int keyboardMode;
   public View targetView;
   public boolean navigationBarDarkFont;
   public boolean statusBarDarkFont;
   public boolean autoNavigationBarDarkFont;
 
   public BarConfig() {
      this.barHide = BarHide.FLAG_SHOW_BAR;
      this.fitsSystemWindows = false;
      this.keyboardEnabled = false;
      this.autoStatusBarDarkFont = true;
      this.statusBarFlagColor = Color.BLACK;
      this.navigationBarFlagColor = Color.BLACK;
      this.viewColorMap = new HashMap<>();
      this.barEnabled = true;
      // ADJUST_RESIZE makes the window resize when the soft keyboard opens. STATE_HIDDEN keeps the
      // keyboard hidden when the window first appears.
      this.keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
      this.navigationBarDarkFont = true;
      this.statusBarDarkFont = true;
      this.autoNavigationBarDarkFont = true;
   }
 
   @Override
   public Object clone() throws CloneNotSupportedException {
      // The class implements Cloneable, so Object.clone does not throw here and the null return is
      // not reached. Subclasses inherit Cloneable and behave the same way.
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }
}
