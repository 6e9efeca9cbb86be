package com.jalrevo.module.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrevo.module.base.widget.XTitleBar;
import com.jalrevo.module.webview.R;

/**
 * Binding for module_webview_page: the title bar, the loading progress and the web page's
 * container.
 */
public final class ModuleWebviewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final FrameLayout webContainer;

  private ModuleWebviewPageBinding(@NonNull LinearLayout rootView, @NonNull XTitleBar titleBar,
      @NonNull ProgressBar webViewProgressBar, @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.webViewProgressBar = webViewProgressBar;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWebviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWebviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_webview_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWebviewPageBinding bind(@NonNull View rootView) {
    return new ModuleWebviewPageBinding((LinearLayout) rootView,
        (XTitleBar) rootView.findViewById(R.id.title_bar),
        (ProgressBar) rootView.findViewById(R.id.web_view_progress_bar),
        (FrameLayout) rootView.findViewById(R.id.web_container));
  }
}
