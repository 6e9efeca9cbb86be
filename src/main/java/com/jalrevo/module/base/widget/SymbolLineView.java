/*
 * Draws a line made of one repeated symbol string, taken from the symbol XML attribute and sized
 * to the view's width at each draw.
 */
package com.jalrevo.module.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalrevo.module.base.R;

public class SymbolLineView extends AppCompatTextView {

    public String symbol;

    public SymbolLineView(@NonNull Context context) {
        this(context,null);
    }

    public SymbolLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SymbolLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SymbolLineView);
        symbol = typedArray.getString(R.styleable.SymbolLineView_symbol);
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        //控件长度
        int measuredWidth = getWidth();
        String text = "";
        // Appends the symbol until the measured text is at least the view width; with a null
        // symbol or a width of 0 the text stays empty.
        while (symbol != null && paint.measureText(text) < measuredWidth){
            text += symbol;
        }
        if(text.length() > 0){
            // Drops one character, so for a one-character symbol the line ends just short of where
            // the loop stopped. Example: width 100 and a 10 px dash; ten dashes reach 100, so nine
            // are kept.
            text = text.substring(0, text.length() -1);
        }
        setText(text);
        super.onDraw(canvas);
    }
}
