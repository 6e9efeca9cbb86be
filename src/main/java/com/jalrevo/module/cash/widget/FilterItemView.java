/*
 * Declares a FrameLayout-based filter item with a four-constant Type enum. It has setters for
 * text, checked state and type. It also has hooks that take a SelectedItemChangeListener or a
 * ShopChangeListener, and both interfaces declare no methods.
 */
package com.jalrevo.module.cash.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterItemView extends FrameLayout {

    /**
     * The one- and two-argument constructors both chain into the three-argument one, passing null
     * attributes and a zero default style where they lack them.
     */
    public FilterItemView(@NonNull Context context) {
        this(context, null);
    }

    public FilterItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Type type = Type.TRANSACTION;
    }

    public enum Type {
        SHOP,
        TRANSACTION,
        STAFF,
        POS_DEVICE
    }

    public void setText(String text){
        throw null;
    }

    public void setChecked(boolean checked){
        throw null;
    }

    private void setType(Type type){
    }

    public void setSelectedItemChangeListener(SelectedItemChangeListener listener){

    }

    public interface SelectedItemChangeListener{

    }

    public void setShopChangeListener(ShopChangeListener listener){

    }

    public interface ShopChangeListener{

    }
}
