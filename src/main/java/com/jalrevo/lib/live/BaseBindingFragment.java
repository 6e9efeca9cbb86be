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
     * The fragment's view; a subclass builds it, or else it is inflated through the generated
     * inflate(LayoutInflater, ViewGroup, boolean) of the binding class the fragment names as its
     * type argument.
     */
    @SuppressWarnings("unchecked")
    public VB onCreateViewBinding(ViewGroup container) {
        for (Type type = getClass().getGenericSuperclass(); type != null; ) {
            Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        try {
                            return (VB) ((Class<?>) argument).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                    .invoke(null, getLayoutInflater(), container, false);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
            type = raw.getGenericSuperclass();
        }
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
