/*
 * Builds a form field from an inflated layout: a title, a floating hint label, an input box and an
 * error row, all configured from styled attributes in the constructor. The constructor maps the
 * inputType attribute to Android input flags, installs length and character filters, and attaches
 * textWatcher. textWatcher recolours the title, regroups card-number input into blocks of four in
 * mode 5, reports the space-free text to textInputListener, refreshes the clear icon and forwards
 * each event to externalTextWatcher. Focus changes and setEditText decide whether the hint label
 * or the edit text's own hint shows. The right compound drawable slot is shared by the clear icon
 * and drawableRight, so updateClearIcon and setDrawableRight both write it.
 */
package com.jalrevo.module.balance.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.jalrevo.module.balance.R;
import com.jalrevo.module.balance.utils.SpanUtils;

import display.DensityUtils;
import filter.MaxLengthFilter;
import filter.SpecialCharFilter;
import app.ui.input.FocusChangeDispatcher;
import app.ui.input.TouchDispatcher;
import app.log.LogHelper;

public class TitleEditView extends LinearLayout implements View.OnFocusChangeListener {

    public TextView titleView;
    public View errorView;
    public TextView errorTextView;
    public ImageView warningImage;
    public AppCompatEditText withdrawEditText;
    public CharSequence title;
    public final boolean showErrorText;
    public boolean enabled;
    public final CharSequence hint;
    public TextView textViewHint;
    public boolean required;
    public final int requiredColor;
    public final int inputType;
    /**
     * The 50 here is overwritten in the constructor, where an absent cv_max_length attribute
     * yields Integer.MAX_VALUE.
     */
    public int maxLength = 50;
    /**
     * Android input type derived from the raw inputType attribute; -100 is a marker meaning the
     * layout's own input type is kept.
     */
    public int inputTypeFlags;
    public TextWatcher externalTextWatcher;
    public boolean showClearButton;
    public Drawable drawableLeft;
    public Drawable drawableRight;
    public OnClickListener drawableRightClickListener;
    /**
     * Title colour while the trimmed text is empty; titleColor is used once it is not.
     */
    public int titleNocolor;
    public int hintColor;
    public int titleColor;

    static {
        DensityUtils.dpToPx(36.0F);
    }

    public interface FocusChangeCallback {
        void onFocusChange(View v, boolean focused);
    }

    public FocusChangeCallback callBack;

    public TextInputListener textInputListener;

    public TitleEditView(@NonNull Context context) {
        this(context, null);
    }

    public TitleEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ResourceAsColor")
    public TitleEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Resource defaults, each overridden below if the matching attribute is set;
        // titleNocolor's value here is replaced unconditionally by the attribute read below.
        titleNocolor = getContext().getResources().getColor(R.color.base_color_text_01);
        titleColor = getContext().getResources().getColor(R.color.colorPrimary);
        hintColor = getContext().getResources().getColor(R.color.base_color_text_03);
        requiredColor = getContext().getResources().getColor(R.color.base_color_fail);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CvTitleEditView, defStyleAttr, 0);

        title = a.getText(R.styleable.CvTitleEditView_cv_te_title);
        titleColor = a.getColor(R.styleable.CvTitleEditView_cv_te_title_color, titleColor);
        hintColor = a.getColor(R.styleable.CvTitleEditView_cv_te_hint_color, hintColor);
        // getInt returns 0 when the attribute is absent, and 0 is then replaced by titleColor, so
        // by default the title has one colour whether or not text is present; an explicit colour
        // of 0 is treated the same way.
        titleNocolor = a.getInt(R.styleable.CvTitleEditView_cv_te_no_focuse_title_color, 0);
        a.hasValue(R.styleable.CvTitleEditView_cv_te_no_focuse_title_color);
        if (titleNocolor == 0) {
            titleNocolor = titleColor;
        }
        hint = a.getText(R.styleable.CvTitleEditView_cv_te_hint);
        // Raw values map as: 0 and 5 to numbers, 1 to a numeric password, 2 to text without
        // suggestions, 3 to the bare multi-line flag, 4 to email, 6 to the keep-layout marker. Any
        // other value leaves inputTypeFlags at 0, which setInputType applies as
        // InputType.TYPE_NULL.
        inputType = a.getInt(R.styleable.CvTitleEditView_cv_te_inputType, 0);
        if (inputType == 0 || inputType == 5) {
            inputTypeFlags = InputType.TYPE_CLASS_NUMBER;
        } else if (inputType == 1) {
            inputTypeFlags = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        } else if (inputType == 2) {
            inputTypeFlags = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        } else if (inputType == 3) {
            inputTypeFlags = InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        } else if (inputType == 4) {
            inputTypeFlags = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        } else if (inputType == 6) {
            inputTypeFlags = -100;
        }
        required = a.getBoolean(R.styleable.CvTitleEditView_cv_te_required, false);

        // With the attribute absent the length filter receives Integer.MAX_VALUE.
        maxLength = a.getInteger(R.styleable.CvTitleEditView_cv_max_length, Integer.MAX_VALUE);
        enabled = a.getBoolean(R.styleable.CvTitleEditView_cv_te_enable, true);
        showErrorText = a.getBoolean(R.styleable.CvTitleEditView_cv_te_error_text, true);
        showClearButton = a.getBoolean(R.styleable.CvTitleEditView_cv_te_show_clear_button, true);
        drawableRight = a.getDrawable(R.styleable.CvTitleEditView_cv_te_drawable_right);
        boolean valueBoolean = a.getBoolean(R.styleable.CvTitleEditView_cv_te_show_card_num, false);

        setOrientation(VERTICAL);

        LayoutInflater.from(context).inflate(R.layout.module_balance_layout_title_input, this);

        // The text colour must be read before a.recycle(); the edit text is looked up by id
        // because withdrawEditText is assigned only later.
        if (a.hasValue(R.styleable.CvTitleEditView_cv_te_text_color)) {
            ((EditText) findViewById(R.id.cvEditTextInput)).setTextColor(a
                    .getColor(R.styleable.CvTitleEditView_cv_te_text_color,
                            Color.BLACK));
        }

        a.recycle();

        textViewHint = findViewById(R.id.cvTextViewHint);
        textViewHint.setTextColor(titleColor);
        textViewHint.setHintTextColor(hintColor);
        titleView = findViewById(R.id.cvTextViewTitle);
        errorView = findViewById(R.id.viewError);
        errorTextView = findViewById(R.id.textViewErrorText);
        warningImage = findViewById(R.id.imageViewWarning);

        // With error text disabled the row is GONE and takes no space, and setError then leaves
        // its visibility alone.
        if (!showErrorText) {
            errorView.setVisibility(GONE);
        }

        withdrawEditText = findViewById(R.id.cvEditTextInput);
        if (inputTypeFlags != -100) { // -100 表示保留布局中的输入类型
            withdrawEditText.setInputType(inputTypeFlags);
        }

        withdrawEditText.setSupportBackgroundTintList(getResources().getColorStateList(R.color.module_balance_edit_underline_color)); //下滑线颜色
        withdrawEditText.setOnFocusChangeListener(this);

        // Only inputType 3 yields this value; single-line mode and horizontal scrolling are turned
        // off so the text wraps.
        if (inputTypeFlags == InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            withdrawEditText.setHorizontallyScrolling(false);
            withdrawEditText.setSingleLine(false);
        }

        titleView.setTextColor(titleNocolor);
        // Title and hint are set after the views are found because setTitle and setHint skip their
        // work while titleView or textViewHint is null. With an empty hint attribute the title
        // doubles as the hint.
        setTitle(title != null ? title.toString() : null);


        if (TextUtils.isEmpty(hint)) {
            setHint(title != null ? title.toString() : null);
        } else {
            setHint(hint.toString());
        }


        // setFilters replaces the whole filter array, so any filters declared in the layout XML
        // are dropped here.
        applyMaxLengthFilter(maxLength);


        if (inputTypeFlags == InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            // 多行模式，增加顶部和底部的间距
            int paddingStart = withdrawEditText.getPaddingLeft();
            int paddingTop = withdrawEditText.getPaddingTop();
            int paddingEnd = withdrawEditText.getPaddingRight();
            int paddingBottom = withdrawEditText.getPaddingBottom();

            // The 3 dp is added to the padding already present, not set in its place.
            paddingTop += DensityUtils.dpToPx(3.0F);  // 调整顶部的padding
            paddingBottom += DensityUtils.dpToPx(3.0F);  // 调整底部的padding

            withdrawEditText.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
        }

        // textWatcher is a field initializer, so it was assigned when the superclass constructor
        // returned and is non-null here.
        withdrawEditText.addTextChangedListener(textWatcher);

        // Applies the enable flag to the edit text's focusability, cursor and enabled state, and
        // re-applies the title.
        setEnabled(enabled);
        withdrawEditText.setOnTouchListener(new TouchDispatcher(this));

        // setCompoundDrawables draws with the drawable's current bounds, so the intrinsic size is
        // set first; drawableLeft is still null at this point.
        if (drawableRight != null) {
            drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
            withdrawEditText.setCompoundDrawables(drawableLeft, null, drawableRight, null);
        }

        // A View holds a single focus listener, so this replaces the one registered on the edit
        // text above.
        withdrawEditText.setOnFocusChangeListener(new FocusChangeDispatcher(this));

    }


    /**
     * 输入
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        // Captured in beforeTextChanged so afterTextChanged can compare the old text with the
        // reformatted one when placing the cursor.
        private String previousText;  // 记录上一次的文本内容

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousText = s.toString();
            if (externalTextWatcher != null) {
                // External before and on-change callbacks run ahead of any internal handling; the
                // external afterTextChanged runs last, after formatting.
                externalTextWatcher.beforeTextChanged(s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (externalTextWatcher != null) {
                externalTextWatcher.onTextChanged(s, start, before, count);
            }
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void afterTextChanged(Editable s) {
            String toString = s.toString();

            // Trimmed, so text of only spaces counts as empty: the title takes titleNocolor and
            // the hint is re-applied from the hint attribute, not from the title fallback the
            // constructor uses.
            int length = toString.trim().length();
            if (length > 0) {
                titleView.setTextColor(titleColor);
            } else if (length == 0) {
                titleView.setTextColor(titleNocolor);
                setHint(hint);
            }


            // Mode 5 strips spaces and inserts one after every fourth character: '123456789'
            // becomes '1234 5678 9', and '12345678' becomes '1234 5678 ' before the trailing space
            // is cut.
            if (inputType == 5){

                // 获取当前光标的位置
                int editEnd = withdrawEditText.getSelectionEnd();

                // 每四位插入一个空格


                String content = s.toString().trim();
                String newStr = "";
                if (!TextUtils.isEmpty(content))
                    newStr = content.replace(" ", "");
                // Uses the raw length with spaces counted; text shorter than four characters is
                // left as typed.
                if (s.length() >= 4) {
                    // 去掉TextWatcher使格式化文本不会再触发事件回调
                    withdrawEditText.removeTextChangedListener(this);
                    int reduceSize = 0;
                    StringBuilder newString = new StringBuilder();
                    for (int i = 0; i < newStr.length(); i++) {
                        newString.append(newStr.charAt(i));
                        if ((i + 1) % 4 == 0) {
                            newString.append(" ");
                        }
                    }
                    String newS = newString.toString();
                    //增加是否以空格结尾
                    if (newS.endsWith(" ")) {
                        newS = newS.substring(0, newS.length() - 1);
                    }
                    // setText runs while this watcher is detached, so the reformatting does not
                    // re-enter afterTextChanged; re-adding it right after keeps later edits
                    // formatted.
                    withdrawEditText.setText(newS);
                    withdrawEditText.addTextChangedListener(this);
                    // 格式化后的文本长度
                    reduceSize = newS.length();

                    try {
                        // editEnd was read before setText, so it is clamped to the new length.
                        // Typing 8 after '1234 567' gives digits '12345678' against '1234567',
                        // longer, so the cursor goes to the end, 9. Deleting from '1234 5678' to
                        // '1234 567' gives fewer digits, so the cursor stays at min(editEnd, 8).
                        if (isSameText(previousText, newS)) { // 如果文本未发生变化
                            withdrawEditText.setSelection(editEnd >= reduceSize ? reduceSize : editEnd); // 设置光标位置
                        } else {
                            String oldStr = "";
                            if (!TextUtils.isEmpty(previousText))
                                oldStr = previousText.replace(" ", "");
                            if (isSameText(oldStr, newStr)) {  // 如果只是输入框格式化，移动光标
                                withdrawEditText.setSelection(editEnd >= reduceSize ? reduceSize : editEnd);
                            } else {
                                // 如果是输入
                                if (newStr.length() < oldStr.length()) { //若长度缩短，退格键盘
                                    withdrawEditText.setSelection(editEnd >= reduceSize ? reduceSize : editEnd);
                                } else { //默认输入
                                    withdrawEditText.setSelection(reduceSize); // 光标移到末尾
                                }
                            }
                        }
                    } catch (Exception e) { // 如果发生异常，光标移到末尾，不超过最大长度
                        // An exception from setSelection, such as an index outside the text, puts
                        // the cursor at the end, capped at maxLength.
                        withdrawEditText.setSelection(reduceSize > maxLength ? maxLength : reduceSize);
                    }

                }

            }


            // In mode 5 listeners receive '12345678' rather than '1234 5678'.
            String editText = getEditText();

            if (textInputListener != null) {
                textInputListener.onTextInput(editText);
            }


            // Run on each change so the clear icon appears as soon as text exists and disappears
            // when the field is emptied.
            updateClearIcon(withdrawEditText);
            // 调用外部的TextWatcher
            if (externalTextWatcher != null) {
                externalTextWatcher.afterTextChanged(s);
            }

        }
    };

    /**
     * 比较两个字符串是否相同，不受null影响
     *
     * @param a 字符串a
     * @param b 字符串b
     * @return 字符串是否相同
     */
    private boolean isSameText(String a, String b) {
        // Empty and null count as equal; when a has text, a null or empty b gives false through
        // equals.
        if (TextUtils.isEmpty(a) && TextUtils.isEmpty(b)) {
            return true;
        }
        if (TextUtils.isEmpty(a)) {
            return false;
        }
        return a.equals(b);
    }




    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While disabled each touch is intercepted, so the edit text and other children receive
        // none and events go to this layout's onTouchEvent.
        if (enabled) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return true;
        }
    }

    public void setCallBack(FocusChangeCallback callBack) {
        this.callBack = callBack;
    }

    public void setCursorVisible(boolean visible) {
        if (withdrawEditText != null) {
            withdrawEditText.setCursorVisible(visible);
        }
    }


    public void setHint(CharSequence hint) {
        if (textViewHint != null) {
            // The plain hint is always set; when required, the label's text is also replaced by
            // the marked version, so the marker is shown through setText rather than as the hint.
            textViewHint.setHint(hint);

            // The marker is built from the hint argument, not from the view's current text. It is
            // "* " in requiredColor followed by that text in its default colour.
            if (required) {
                TextView hintView = textViewHint;
                if (hintView != null) {
                    String text = hint != null ? hint.toString() : "";
                    // The constructor set this colour to titleColor, so the hint part of the
                    // marked text normally uses titleColor.
                    int textColors = hintView.getTextColors().getDefaultColor();

                    SpanUtils spanUtils = new SpanUtils();
                    spanUtils.applyLast();
                    spanUtils.type = 0;
                    spanUtils.text = "* ";
                    spanUtils.foregroundColor = requiredColor;

                    spanUtils.applyLast();
                    spanUtils.type = 0;
                    spanUtils.text = text;
                    spanUtils.foregroundColor = textColors;
                    spanUtils.applyLast();

                    hintView.setText(spanUtils.builder);
                }
            }

        }
    }

    public void setEdittextBackGround(Drawable drawable) {
        withdrawEditText.setBackground(drawable);
    }

    public void setInputType(int type) {
        if (withdrawEditText != null) {
            withdrawEditText.setInputType(type);
        }
    }

    public void setInputFilter(InputFilter[] filter) {
        withdrawEditText.setFilters(filter);
    }

    public void setInfo(@Nullable CharSequence message) {
        if (warningImage != null) {
            warningImage.setVisibility(GONE);
        }
        // setError applies the fail colour, so the gray below must come after it to take effect.
        setError(message);
        if (errorTextView != null) {
            errorTextView.setTextColor(getResources().getColor(R.color.base_color_text_gray_2));
        }

    }

    public void setError(@Nullable CharSequence message) {
        if (showErrorText) {
            // INVISIBLE keeps the row's height, so the layout does not shift as errors come and
            // go.
            if (TextUtils.isEmpty(message)) {
                errorView.setVisibility(INVISIBLE);
            } else {
                errorView.setVisibility(VISIBLE);
                errorTextView.setText(message);
            }
        }
        // The fail colour is applied even when showErrorText is false, replacing any gray set by
        // setInfo.
        if (errorTextView != null) {
            errorTextView.setTextColor(getResources().getColor(R.color.base_color_fail));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            withdrawEditText.setFocusable(true);
            withdrawEditText.setFocusableInTouchMode(true);
            withdrawEditText.setCursorVisible(true);
        } else {
            withdrawEditText.setFocusable(false);
            withdrawEditText.setFocusableInTouchMode(false);
            withdrawEditText.setCursorVisible(false);
        }
        withdrawEditText.setEnabled(enabled);
        // setTitle also re-applies the hint when the hint attribute is empty.
        setTitle(title);
    }

    public CharSequence getTitle() {
        return titleView != null ? titleView.getText() : "";
    }

    public void setTitle(CharSequence title) {
        if (titleView != null) {
            // The title is stored only when titleView exists.
            this.title = title;
            titleView.setText(this.title);
            if (TextUtils.isEmpty(hint)) {
                setHint(this.title);
            }
        }
    }

    public CharSequence getHint() {
        return textViewHint != null ? textViewHint.getText() : "";
    }

    /**
     * 设置为 true 时在提示文本前显示 *
     */
    public void setRequired(boolean required) {
        // Only stores the flag; the marker appears at the next setHint call, for example through
        // setTitle or when the text is emptied.
        this.required = required;
    }

    public void setShowClearButton(boolean showClearButton) {
        this.showClearButton = showClearButton;
        updateClearIcon(withdrawEditText);
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        // Filters are rebuilt only when the value changes, so an equal value leaves filters from
        // setInputFilter in place.
        if (maxLength != this.maxLength) {
            applyMaxLengthFilter(maxLength);
        }
        this.maxLength = maxLength;
    }

    public void applyMaxLengthFilter(int maxLength) {
        if (withdrawEditText == null) {
            return;
        }
        // Compares for exact equality: of the values the constructor sets, only the bare
        // multi-line flag matches, while combined text types such as text with no suggestions take
        // the length-only branch.
        if (InputType.TYPE_CLASS_TEXT == inputTypeFlags || inputTypeFlags == InputType.TYPE_TEXT_FLAG_MULTI_LINE) {
            // 文本类型，额外加上特殊字符过滤
            withdrawEditText.setFilters(new InputFilter[]{
                    new MaxLengthFilter(maxLength),
                    new SpecialCharFilter()
            });
        } else {
            // 其他类型，只限制长度
            withdrawEditText.setFilters(new InputFilter[]{new MaxLengthFilter(maxLength)});
        }
    }

    /**
     * @param onTextInputListener 获取输入框的字符串
     */
    public void setOnTextInputListener(TextInputListener onTextInputListener) {
        this.textInputListener = onTextInputListener;
    }

    public void setEditText(String text) {
        if (withdrawEditText != null) {
            // setText runs textWatcher, so listeners, card formatting and the clear icon update as
            // for typed input.
            withdrawEditText.setText(text);
            try {
                if(!TextUtils.isEmpty(text)) {
                    // Places the cursor after the final character; the length is read after
                    // setText, so it reflects any formatting the watcher applied.
                    withdrawEditText.setSelection(withdrawEditText.getText().length());
                }
            } catch (Exception e) {
                LogHelper.error("TitleEditView","setEditText: $e");
            }
        }
        if (titleView != null && textViewHint != null && withdrawEditText != null) {
            if (TextUtils.isEmpty(text) && !withdrawEditText.isFocused()) { //焦点不在editext时，hint 文本需要显示
                setHintVisibility(VISIBLE);
            } else {
                // Non-empty text or a focused field shows the title and hides the hint label.
                titleView.setVisibility(VISIBLE);
                setHintVisibility(GONE);
            }
        }
    }

    /**
     * When the hint attribute is set, the edit text's own hint is transparent while the label is
     * visible and gray otherwise, so only one of the two is seen at a time.
     */
    public final void setHintVisibility(int hintVisibility) {
        textViewHint.setVisibility(hintVisibility);
        if (!TextUtils.isEmpty(hint)) {
            if (hintVisibility == VISIBLE) {
                withdrawEditText.setHintTextColor(Color.TRANSPARENT);
            } else {
                withdrawEditText.setHintTextColor(getResources().getColor(R.color.base_color_text_gray_2));
            }
        }
    }

    public String getEditText() {
        String value = "";
        if (withdrawEditText != null) {
            String text = withdrawEditText.getText().toString();
            if (TextUtils.isEmpty(text)) {
                return "";
            }
            // Removes the grouping spaces mode 5 inserts, so callers get plain digits.
            if (inputType == 5) {
                value = text.replace(" ", "");
            } else {
                value = text;
            }
        }
        return value;
    }

    public EditText getEditTextView() {
        return withdrawEditText;
    }

    public void setTextColor(int resid) {
        if (withdrawEditText != null) {
            withdrawEditText.setTextColor(resid);
        }
    }

    @Override
    public void setGravity(int gravity) {
        // Gravity goes to the edit text, not to this layout. The null check matters because
        // LinearLayout's constructor calls setGravity when the layout sets gravity, before
        // withdrawEditText is assigned.
        if (withdrawEditText != null) {
            withdrawEditText.setGravity(gravity);
        }
    }

    /** 更新右侧按钮状态，根据是否有输入、输入框是否获得焦点 */
    public final void updateClearIcon(EditText editText) {
        if (editText == null) return;
        // When enabled and focused, the right slot shows the clear icon for non-empty text and
        // nothing for empty text; otherwise drawableRight is restored.
        if (showClearButton && editText.isFocused()) {
            try {
                Drawable clearDrawable = ContextCompat
                        .getDrawable(editText.getContext(), R.drawable.module_balance_clear);
                clearDrawable.setBounds(0, 0,
                        clearDrawable.getIntrinsicWidth(),
                        clearDrawable.getIntrinsicHeight());

                String s = editText.getEditableText().toString();
                Drawable finalDrawable = TextUtils.isEmpty(s) ? null : clearDrawable;

                editText.setCompoundDrawables(drawableLeft,
                        null,
                        finalDrawable,
                        null);
            } catch (Exception e) {
                LogHelper.error("TitleEditView","updateDrawableRight: $e");
            }
        } else {
            //恢复设置
            editText.setCompoundDrawables(drawableLeft,
                    null,
                    drawableRight,
                    null);
        }
    }

    public final Runnable clearFocusRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(withdrawEditText != null){
            // Drops any pending posts of clearFocusRunnable queued on the edit text.
            withdrawEditText.removeCallbacks(clearFocusRunnable);
        }
    }


    @Override
    @SuppressLint("ResourceAsColor")
    public void onFocusChange(View v, boolean hasFocus) {

        // Re-applies the title on each focus change, and the hint too when the hint attribute is
        // empty.
        setTitle(title);
        if (!TextUtils.isEmpty(withdrawEditText.getText())) {
            setHintVisibility(GONE);
            // With empty text the title colour is left as it is here; afterTextChanged is what
            // sets titleNocolor.
            titleView.setTextColor(titleColor);
        } else {
            if (hasFocus) {
                setHintVisibility(GONE); //hint 消失
            } else {
                setHintVisibility(VISIBLE);
            }
        }
    }

    /**
     * Receives getEditText() after each text change, so in mode 5 it gets digits without spaces.
     */
    public interface TextInputListener {
        void onTextInput(String inputText);
    }

    public void setDrawableLeft(Drawable drawable) {
        // The drawable is passed to setCompoundDrawables as is, so its bounds must already be set.
        this.drawableLeft = drawable;
        if (withdrawEditText != null) {
            withdrawEditText.setCompoundDrawables(
                    drawableLeft,
                    null,
                    drawableRight,
                    null
            );
        }
    }

    public void setDrawableRight(Drawable drawable) {
        this.drawableRight = drawable;
        // Bounds are set to the intrinsic size because setCompoundDrawables uses the drawable's
        // existing bounds.
        if (drawableRight != null) {
            drawableRight.setBounds(
                    0,
                    0,
                    drawableRight.getIntrinsicWidth(),
                    drawableRight.getIntrinsicHeight()
            );
        }
        if (withdrawEditText != null) {
            withdrawEditText.setCompoundDrawables(
                    drawableLeft,
                    null,
                    drawableRight,
                    null
            );
        }
    }

    public void setDrawableRightClickListener(OnClickListener listener) {
        drawableRightClickListener = listener;
    }

}
