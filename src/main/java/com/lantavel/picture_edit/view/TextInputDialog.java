/*
 * Collects a text and a colour for the picture. The views are looked up in onCreate, so onClick
 * relies on the dialog having been created first. Both buttons clear the input and close the
 * dialog, but only done with a non-blank text reaches the listener.
 */
package com.lantavel.picture_edit.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lantavel.picture_edit.R;

import model.TextStyle;

/**
 * Asks for a text to lay on the picture and its colour; done hands them to the listener.
 */
public class TextInputDialog extends Dialog implements View.OnClickListener {

    public interface TextInputListener {
        void applyTextStyle(TextStyle textStyle);
    }

    /**
     * Gets each non-blank text together with the colour checked in colorGroup at the moment done
     * is pressed.
     */
    private final TextInputListener listener;
    private EditText textInput;
    private XyColorRadioGroup colorGroup;

    public TextInputDialog(Context context, TextInputListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_picture_edit_text);
        textInput = findViewById(R.id.et_picture_edit_text);
        colorGroup = findViewById(R.id.cg_colors);
        findViewById(R.id.tv_picture_edit_text_done).setOnClickListener(this);
        findViewById(R.id.tv_picture_edit_text_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_picture_edit_text_done) {
            // The text is trimmed first, so a blank entry reaches no one; for example, "  "
            // becomes "" and is dropped.
            String text = textInput.getText().toString().trim();
            if (!text.isEmpty()) {
                listener.applyTextStyle(new TextStyle(text, colorGroup.getCheckColor()));
            }
        }
        // The field is cleared before dismiss whichever button was pressed, so showing this same
        // dialog again starts with it empty.
        textInput.setText("");
        dismiss();
    }
}
