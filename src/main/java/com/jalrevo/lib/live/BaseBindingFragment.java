package com.jalrevo.lib.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A LiveFragment whose view is a ViewBinding that onCreateViewBinding builds.
 */
public abstract class BaseBindingFragment<VM extends BaseViewModel, VB extends ViewBinding> extends LiveFragment<VM> {
    private VB binding;

    public VB getBinding() {
        return binding;
    }

    /**
     * The fragment's view. A subclass that builds none gets its binding class's own
     * inflate(LayoutInflater, ViewGroup, boolean), the binding class being the second type argument
     * it names.
     */
    @SuppressWarnings("unchecked")
    public VB onCreateViewBinding(ViewGroup container) {
        Type type = getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        try {
            Class<VB> bindingClass = (Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[1];
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, getLayoutInflater(), container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
