/*
 * Builds a row of four one-character boxes for the last four characters of an ID card number and
 * reads them back as a string. The constructor lays out the row and calls initViews, which gives
 * each box its own text watcher, key listener and focus listener. These listeners share the
 * editTexts array: focus moves forward after a valid entry, moves back on delete in an empty box,
 * and the keyboard hides after the fourth box. Each box owns one GradientDrawable whose stroke
 * turns theme red while it has focus, and callers read the entry through getLastFour,
 * getLastFourOrEmpty or getInputLength.
 */
package com.dravator.basic.me.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.dravator.basic.me.R;

public class IdCardLastFourView extends LinearLayout {
    /**
     * Filled in order by initViews, with index 0 as the leftmost box; the other methods assume all
     * four slots are set, which holds once the constructor returns.
     */
    public final EditText[] editTexts = new EditText[4];

    public IdCardLastFourView(Context context) {
        this(context, null);
    }

    public IdCardLastFourView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdCardLastFourView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        initViews(context);
    }

    /**
     * Converts density-independent pixels to whole pixels by truncating: at density 2.0, 60dp
     * gives 120 px and 1.3dp gives 2 px.
     */
    public final int dpToPx(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Hides the keyboard through the window token of the given view; it is called once the fourth
     * box takes a valid character.
     */
    public final void hideSoftInput(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view
                .getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setOnInputCompleteListener(OnInputCompleteListener onInputCompleteListener) {
    }

    /**
     * Counts boxes holding a character, from 0 to 4, without checking that they were filled left
     * to right.
     */
    public int getInputLength() {
        int length = 0;
        for (EditText e :editTexts){
            if (e.length()>0){
                length++;
            }
        }
        return length;
    }
    
    /**
     * Joins the boxes left to right and uppercases them, so a final x comes back as X; empty boxes
     * add nothing, so the result can be shorter than four.
     */
    public String getLastFour() {
        StringBuilder builder = new StringBuilder();
        for (EditText e :editTexts){
            builder.append(e.getText().toString().toUpperCase());
        }
        return builder.toString();
    }
    public String getLastFourOrEmpty() {
       String value = getLastFour();
       // A partial entry, such as three filled boxes giving "123", yields an empty string rather
       // than a short value.
       if (value.length()!=4){
           value="";
       }
        return value;
    }
    @SuppressLint("SetTextI18n")
    public final void initViews(Context context) {
        // Sizes are converted once and shared by all four boxes: a 1dp stroke, an 8dp corner, a
        // 6dp gap and a 60dp square box.
        int lineWidth = dpToPx(context, 1.f);
        int radius = dpToPx(context, 8f);
        int space = dpToPx(context, 6f);
        int blockSize = dpToPx(context, 60f);


        for (int i = 0; i < 4; i++) {

            final int position = i;
            EditText editText = new EditText(context);
            editText.setGravity(Gravity.CENTER);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.f);
            editText.setTextColor(Color.BLACK);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            
            // The key listener lets X and x through on every box; the text watcher below then
            // clears a letter typed into any of the first three boxes.
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
            editText.setMaxLines(1);
            // Limits each box to one character, which the watcher relies on by acting only when
            // the length is exactly 1.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(radius);
            drawable.setStroke(lineWidth,
                    ContextCompat.getColor(context, R.color.black_p10));
            editText.setBackground(drawable);

            // Each box has its own drawable, so recolouring one border on focus leaves the others
            // unchanged.
            editText.setOnFocusChangeListener((v, hasFocus) ->
                    updateBorder(drawable, lineWidth, context, editText, v, hasFocus));

            LayoutParams params = new LayoutParams(blockSize, blockSize);
            // The first box has no left margin, so the row is four boxes and three gaps wide: 4×60
            // + 3×6 = 258dp.
            params.setMargins(i == 0 ? 0 : space, 0, 0, 0);
            editText.setLayoutParams(params);
            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Clearing with setText fires this callback again with length 0, which this
                    // check ignores, so a rejected character does not move focus.
                    if (s.length() == 1) {
                        if (position<3 && !s.toString().matches("[0-9]")){
                            editText.setText("");
                        }else if (position==3 && !s.toString().matches("[0-9Xx]")){
                            editText.setText("");
                        }else {
                            // A valid character moves focus to the next box; on the fourth box
                            // there is no next one, so the keyboard is hidden instead.
                            if (position < 3) {
                                editTexts[position + 1].requestFocus();
                            } else {
                                hideSoftInput(editText);
                            }
                        }
                    }
                }
            });
            editText.setOnKeyListener((v, keyCode, event) -> onBoxKey(editText, position, v, keyCode, event));

            editTexts[i] = editText;
            addView(editText);
        }
    }

    public final boolean onBoxKey(EditText editText, int position, View v, int keyCode, KeyEvent event) {
        // Acts only on the key-down of delete in an already empty box. A box with text is cleared
        // by normal handling first, and a second press steps back and clears the previous box; the
        // first box has nowhere to go.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && editText.getText().length() == 0 && position > 0) {
            //当前输入框内容为空时按删除键，焦点前移一位；
            editTexts[position - 1].requestFocus();
            editTexts[position - 1].setText("");
        }
        // Returning false lets the edit text still handle the key itself.
        return false;
    }

    public interface OnInputCompleteListener {
    }

    /**
     * Recolours the stroke of one box, theme red while it has focus and the faint black otherwise,
     * then sets the drawable again as its background.
     */
    public static void updateBorder(GradientDrawable drawable, int lineWidth,
                                     Context context, EditText editText, View v, boolean hasFocus) {
        if (hasFocus) {
            drawable.setStroke(lineWidth,
                    ContextCompat.getColor(context, R.color.color_theme_red));
        } else {
            drawable.setStroke(lineWidth,
                    ContextCompat.getColor(context, R.color.black_p10));
        }
        editText.setBackground(drawable);
    }

    /**
     * Lets the per-box watcher override only onTextChanged.
     */
    public static abstract class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
