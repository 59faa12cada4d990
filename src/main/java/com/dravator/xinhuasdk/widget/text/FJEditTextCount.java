/*
 * An edit box with a counter under it. The constructor inflates a layout holding the box and the
 * counter label, caps the box at MAX_COUNT characters with a length filter, and rewrites the label
 * as "typed/MAX_COUNT" after every text change. updateCount also runs once at construction, so the
 * label reads "0/100" before any typing.
 */
package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dravator.xinhuasdk.databinding.FjEdittextCountBinding;

/**
 * An input box with a counter under it that shows how many characters are typed out of the
 * most allowed ("12/100").
 */
public class FJEditTextCount extends LinearLayout {

    public static final int MAX_COUNT = 100;

    private final FjEdittextCountBinding binding;

    public FJEditTextCount(Context context) {
        this(context, null);
    }

    public FJEditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = FjEdittextCountBinding.inflate(LayoutInflater.from(context), this, true);
        // setFilters replaces any filters the layout gave etContent, so this length cap is the
        // only one left. Paste or setText beyond 100 characters is cut to 100.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged fires for typing, paste, deletion and setText alike, so the
                // counter always matches the box.
                updateCount();
            }
        });
        updateCount();
    }

    private void updateCount() {
        // Example: 12 typed characters give "12/100".
        binding.tvNum.setText(binding.etContent.length() + "/" + MAX_COUNT);
    }

    public void setHintText(String hint) {
        binding.etContent.setHint(hint);
    }

    public Editable getText() {
        return binding.etContent.getText();
    }
}
