/*
 * Wraps one module_apply_pos_list_item layout as a ViewBinding, exposing its ConstraintLayout root
 * and its required descendants with concrete types. inflate inflates the layout and then calls
 * bind, or bind is applied to an existing view. bind looks up each id in order and fills container
 * from the root itself rather than by lookup. It constructs the instance only when all lookups
 * succeed; otherwise it throws naming the first missing id.
 */
package com.jalrevo.module.compliance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.compliance.R;

public final class ModuleApplyPosListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applied;

  @NonNull
  public final TextView applyTimeTxt;

  @NonNull
  public final TextView bound;

  @NonNull
  public final TextView businessNameTxt;

  /**
   * Always the same object that getRoot returns, because bind passes rootView for both. Either
   * reference reaches the root layout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Typed as a RelativeLayout here, whereas ModuleApplyPosDetailBinding's field of the same name
   * is a LinearLayout. Code handling both bindings cannot treat content as one type.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final CardView detailModule;

  @NonNull
  public final ImageView imagePos;

  @NonNull
  public final TextView snTxt;

  @NonNull
  public final TextView unbind;

  private ModuleApplyPosListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applied, @NonNull TextView applyTimeTxt, @NonNull TextView bound,
      @NonNull TextView businessNameTxt, @NonNull ConstraintLayout container,
      @NonNull RelativeLayout content, @NonNull CardView detailModule,
      @NonNull ImageView imagePos, @NonNull TextView snTxt, @NonNull TextView unbind) {
    this.rootView = rootView;
    this.applied = applied;
    this.applyTimeTxt = applyTimeTxt;
    this.bound = bound;
    this.businessNameTxt = businessNameTxt;
    this.container = container;
    this.content = content;
    this.detailModule = detailModule;
    this.imagePos = imagePos;
    this.snTxt = snTxt;
    this.unbind = unbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleApplyPosListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleApplyPosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate; attachment is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_apply_pos_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleApplyPosListItemBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be named in the
    // exception.
    int id;
    missingId: {
      id = R.id.applied;
      TextView applied = ViewBindings.findChildViewById(rootView, id);
      if (applied == null) {
        break missingId;
      }

      id = R.id.apply_time_txt;
      TextView applyTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (applyTimeTxt == null) {
        break missingId;
      }

      id = R.id.bound;
      TextView bound = ViewBindings.findChildViewById(rootView, id);
      if (bound == null) {
        break missingId;
      }

      id = R.id.business_name_txt;
      TextView businessNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (businessNameTxt == null) {
        break missingId;
      }

      // The root layout itself is the container view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // container has been cast from the root just before this point, and findChildViewById cannot
      // return the root because it searches only descendants. A root that is not a
      // ConstraintLayout therefore throws ClassCastException before content or any later id is
      // checked.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.detail_module;
      CardView detailModule = ViewBindings.findChildViewById(rootView, id);
      if (detailModule == null) {
        break missingId;
      }

      id = R.id.image_pos;
      ImageView imagePos = ViewBindings.findChildViewById(rootView, id);
      if (imagePos == null) {
        break missingId;
      }

      id = R.id.sn_txt;
      TextView snTxt = ViewBindings.findChildViewById(rootView, id);
      if (snTxt == null) {
        break missingId;
      }

      id = R.id.unbind;
      TextView unbind = ViewBindings.findChildViewById(rootView, id);
      if (unbind == null) {
        break missingId;
      }

      // This second cast of the root cannot fail, because the same cast already succeeded for
      // container.
      return new ModuleApplyPosListItemBinding((ConstraintLayout) rootView, applied, applyTimeTxt,
          bound, businessNameTxt, container, content, detailModule, imagePos, snTxt, unbind);
    }
    // Example: if image_pos is absent, the lookups from applied through detail_module pass and the
    // break leaves id at R.id.image_pos. The message then names that resource, and sn_txt and
    // unbind are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
