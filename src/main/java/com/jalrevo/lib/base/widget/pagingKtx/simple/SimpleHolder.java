package com.jalrevo.lib.base.widget.pagingKtx.simple;

import androidx.annotation.LayoutRes;

import com.jalrevo.lib.base.widget.pagingKtx.adapter.ItemHelper;

import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * Binds one item class of a SimplePagingAdapter into rows of its layout. The item class is the
 * type argument of the holder's direct superclass.
 */
public abstract class SimpleHolder<T> {
    @LayoutRes
    public final int layoutId;

    public SimpleHolder(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void bindItem(ItemHelper helper, T item, List<Object> payloads);

    public Class<?> itemClass() {
        return (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
