/*
 * View binding for the WebView dialog layout. It holds the root LinearLayout, nested bindings for
 * the title bar and button bar, and the FrameLayout that hosts the web view. Both inflate
 * overloads end in bind, which finds each required child by id and throws if one is absent.
 */
package com.jalrevo.module.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrevo.module.base.databinding.ModuleBaseDialogTitleBinding;
import com.jalrevo.module.base.databinding.ModuleBaseLayoutBtnBinding;
import com.jalrevo.module.webview.R;

public final class ModuleWebviewDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included button bar, with its own child views.
     */
    @NonNull
    public final ModuleBaseLayoutBtnBinding lyBtn;

    @NonNull
    public final ModuleBaseDialogTitleBinding lyTitle;

    /**
     * Empty container meant to receive a WebView that is added at runtime.
     */
    @NonNull
    public final FrameLayout webContainer;

    /**
     * Private, so instances come only from inflate or bind after every view has been found.
     */
    private ModuleWebviewDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ModuleBaseLayoutBtnBinding lyBtn, @NonNull ModuleBaseDialogTitleBinding lyTitle,
            @NonNull FrameLayout webContainer) {
        this.rootView = rootView;
        this.lyBtn = lyBtn;
        this.lyTitle = lyTitle;
        this.webContainer = webContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleWebviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleWebviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent supplies layout params only, and
        // attaching is handled below.
        View root = inflater.inflate(R.layout.module_webview_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleWebviewDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the view that was not
        // found.
        missingId: {
            id = R.id.ly_btn;
            View lyBtn = ViewBindings.findChildViewById(rootView, id);
            if (lyBtn == null) {
                break missingId;
            }
            // The included layout is handed to its own binding's bind, which checks that layout's
            // children in turn.
            ModuleBaseLayoutBtnBinding binding_lyBtn = ModuleBaseLayoutBtnBinding.bind(lyBtn);

            id = R.id.ly_title;
            View lyTitle = ViewBindings.findChildViewById(rootView, id);
            if (lyTitle == null) {
                break missingId;
            }
            ModuleBaseDialogTitleBinding binding_lyTitle = ModuleBaseDialogTitleBinding.bind(lyTitle);

            id = R.id.web_container;
            FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
            if (webContainer == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ModuleWebviewDialogBinding((LinearLayout) rootView, binding_lyBtn,
                    binding_lyTitle, webContainer);
        }
        // Example: if ly_title is absent, id holds R.id.ly_title, so the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
