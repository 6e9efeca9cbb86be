/*
 * Binds a poster-download item, a poster image and a download text on a ConstraintLayout root.
 * bind finds the image, takes the root as mbciRoot, then finds the text, throwing a
 * NullPointerException that names the first missing id. The private constructor stores all of them
 * for callers, and getRoot returns the root.
 */
package com.jalrevo.module.balance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.R;

public final class ModuleBalanceLayoutItemPosterDownloadBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPoster;

    /**
     * Same object as rootView, taken from the root by cast rather than by id lookup.
     */
    @NonNull
    public final ConstraintLayout mbciRoot;

    @NonNull
    public final TextView tvDownload;

    private ModuleBalanceLayoutItemPosterDownloadBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPoster,
            @NonNull ConstraintLayout mbciRoot,
            @NonNull TextView tvDownload) {
        this.rootView = rootView;
        this.ivPoster = ivPoster;
        this.mbciRoot = mbciRoot;
        this.tvDownload = tvDownload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleBalanceLayoutItemPosterDownloadBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params while inflating; the root is attached only when
     * attachToParent is true, and then parent must be non-null.
     */
    @NonNull
    public static ModuleBalanceLayoutItemPosterDownloadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.module_balance_layout_item_poster_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleBalanceLayoutItemPosterDownloadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_poster;
            ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            // This cast sits between the two lookups. A root of the wrong type fails here with a
            // ClassCastException after iv_poster is found but before tv_download is checked.
            var mbciRoot = (ConstraintLayout) rootView;

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            return new ModuleBalanceLayoutItemPosterDownloadBinding((ConstraintLayout) rootView, ivPoster, mbciRoot,
                    tvDownload);
        }
        // id still holds the failed lookup, either iv_poster or tv_download, and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
