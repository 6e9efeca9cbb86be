/*
 * Wraps the module_base_layout_edit_select layout. It is a ConstraintLayout with a title, an edit
 * field, a select text view with its RelativeLayout container, a star image, a mask image and a
 * bottom line. bind looks up these seven children one by one and stops at the first gap, throwing
 * with that view's resource name. It builds the binding only when all seven are present. inflate
 * with a parent defers attaching until after inflation, then delegates to bind.
 */
package com.jalrevo.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.R;

public final class ModuleBaseLayoutEditSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view type with the bottom_line ID satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final TextView select;

  /**
   * The lookup is typed through generics. A select_down view that is not a RelativeLayout
   * therefore throws ClassCastException at assignment rather than being reported as missing.
   */
  @NonNull
  public final RelativeLayout selectDown;

  @NonNull
  public final TextView titleName;

  private ModuleBaseLayoutEditSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull EditText editContent, @NonNull ImageView imgStar,
      @NonNull ImageView mask, @NonNull TextView select, @NonNull RelativeLayout selectDown,
      @NonNull TextView titleName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.editContent = editContent;
    this.imgStar = imgStar;
    this.mask = mask;
    this.select = select;
    this.selectDown = selectDown;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleBaseLayoutEditSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from XML are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleBaseLayoutEditSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_base_layout_edit_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleBaseLayoutEditSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select_down;
      RelativeLayout selectDown = ViewBindings.findChildViewById(rootView, id);
      if (selectDown == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new ModuleBaseLayoutEditSelectBinding((ConstraintLayout) rootView, bottomLine,
          editContent, imgStar, mask, select, selectDown, titleName);
    }
    // The order of the lookups decides which ID appears here when several are missing: the
    // earliest in the sequence wins, for example bottom_line before edit_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
