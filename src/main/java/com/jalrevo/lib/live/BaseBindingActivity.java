package com.jalrevo.lib.live;

import androidx.viewbinding.ViewBinding;

/**
 * A LiveActivity whose content is a ViewBinding: onCreateViewBinding builds it when the content
 * is set, in place of a layout id.
 */
public abstract class BaseBindingActivity<VM extends BaseViewModel, VB extends ViewBinding> extends LiveActivity<VM> {
    private VB binding;

    public VB getBinding() {
        return binding;
    }

    public abstract VB onCreateViewBinding();

    @Override
    public int initLayoutId() {
        return 0;
    }

    @Override
    public void setContentView(int layoutResID) {
        if (layoutResID == 0) {
            binding = onCreateViewBinding();
            setContentView(binding.getRoot());
        } else {
            super.setContentView(layoutResID);
        }
    }
}
