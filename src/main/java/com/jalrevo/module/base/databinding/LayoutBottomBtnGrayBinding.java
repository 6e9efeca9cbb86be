/*
 * Binds layout layout_bottom_btn_gray by inflating its contents straight into a caller-supplied
 * parent and then treating that parent as the root. The only inflate overload therefore requires a
 * parent and always attaches. bind looks up nextPager beneath whichever view it is given.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class LayoutBottomBtnGrayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView nextPager;

  private LayoutBottomBtnGrayBinding(@NonNull View rootView, @NonNull TextView nextPager) {
    this.rootView = rootView;
    this.nextPager = nextPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomBtnGrayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of parent
    // and bind runs on parent itself rather than on a new root.
    inflater.inflate(R.layout.layout_bottom_btn_gray, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBottomBtnGrayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.next_pager;
      TextView nextPager = ViewBindings.findChildViewById(rootView, id);
      if (nextPager == null) {
        break missingId;
      }

      // No cast here, so getRoot returns the parent view exactly as given.
      return new LayoutBottomBtnGrayBinding(rootView, nextPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
