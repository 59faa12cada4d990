/*
 * Wraps the keyboard popup layout. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up six required child
 * views by id and stores them in public final fields. The fields are fixed at construction, so a
 * binding never looks the tree up again, and bind throws rather than return a partial binding.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.keyboard.CustomKeyboardView;

public final class KeyboardKeyBoardPopuBinding implements ViewBinding {
    /**
     * Kept as a plain View because bind does not cast the keyboard_back_hide child to any narrower
     * type.
     */
    public final View keyboardBackHide;
    public final TextView keyboardFinish;
    public final RelativeLayout keyboardHeader;
    public final TextView keyboardTitle;
    public final CustomKeyboardView keyboardView;
    public final CustomKeyboardView keyboardView2;
    private final RelativeLayout rootView;

    private KeyboardKeyBoardPopuBinding(RelativeLayout rootView, View keyboardBackHide, TextView keyboardFinish, RelativeLayout keyboardHeader, TextView keyboardTitle, CustomKeyboardView keyboardView, CustomKeyboardView keyboardView2) {
        this.rootView = rootView;
        this.keyboardBackHide = keyboardBackHide;
        this.keyboardFinish = keyboardFinish;
        this.keyboardHeader = keyboardHeader;
        this.keyboardTitle = keyboardTitle;
        this.keyboardView = keyboardView;
        this.keyboardView2 = keyboardView2;
    }

    @Override // viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static KeyboardKeyBoardPopuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always given false, so the parent can still supply layout parameters without
     * the root being attached during inflation. The root is then added with addView, so parent
     * must be non-null whenever attachToParent is true.
     */
    public static KeyboardKeyBoardPopuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.keyboard_key_board_popu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous one's success, and i is updated before every
     * lookup, so when a view is missing i still holds that view's id. For example, if
     * keyboard_title is absent, the message ends with its resource name and keyboard_view is never
     * searched.
     */
    public static KeyboardKeyBoardPopuBinding bind(View rootView) {
        int i = R.id.keyboard_back_hide;
        View id = ViewBindings.findChildViewById(rootView, i);
        if (id != null) {
            i = R.id.keyboard_finish;
            TextView keyboardFinish = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (keyboardFinish != null) {
                i = R.id.keyboard_header;
                RelativeLayout keyboardHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                if (keyboardHeader != null) {
                    i = R.id.keyboard_title;
                    TextView keyboardTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (keyboardTitle != null) {
                        i = R.id.keyboard_view;
                        CustomKeyboardView keyboardView = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, i);
                        if (keyboardView != null) {
                            i = R.id.keyboard_view_2;
                            CustomKeyboardView keyboardView2 = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, i);
                            if (keyboardView2 != null) {
                                // The root is cast to RelativeLayout only here, after all six
                                // children are found; a root of another type throws
                                // ClassCastException.
                                return new KeyboardKeyBoardPopuBinding((RelativeLayout) rootView, id, keyboardFinish, keyboardHeader, keyboardTitle, keyboardView, keyboardView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
