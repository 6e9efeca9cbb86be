package com.jalrevo.lib.live;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * A LiveFragment whose view is a ViewBinding that onCreateViewBinding builds.
 */
public abstract class BaseBindingFragment<VM extends BaseViewModel, VB extends ViewBinding> extends LiveFragment<VM> {
    private VB binding;

    public VB getBinding() {
        return binding;
    }

    /** The fragment's view; a subclass builds it. */
    public VB onCreateViewBinding(ViewGroup container) {
        return null;
    }

    @Override
    public int initLayoutId() {
        return 0;
    }

    @Override
    public View bindingView(ViewGroup container) {
        binding = onCreateViewBinding(container);
        return binding == null ? null : binding.getRoot();
    }
}
