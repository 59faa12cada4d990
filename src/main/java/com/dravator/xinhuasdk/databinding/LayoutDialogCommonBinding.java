/*
 * Binds the common dialog layout: a LinearLayout holding a title, content text, a counted input
 * field, cancel and confirm TextViews and two plain Views. inflate creates the tree and passes its
 * root to bind, which resolves every child by id and builds the binding only when all are found.
 * The root LinearLayout is exposed twice, through getRoot and through llContainer, so both refer
 * to the same object.
 */
package com.dravator.xinhuasdk.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.text.FJEditTextCount;

public final class LayoutDialogCommonBinding implements ViewBinding {
    public final FJEditTextCount etInput;
    public final LinearLayout llBtnContainer;
    /**
     * Same object as rootView. bind sets it from the root itself rather than by a child lookup.
     */
    public final LinearLayout llContainer;
    private final LinearLayout rootView;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final View vLineHorizontal;
    public final View vLineVertical;

    private LayoutDialogCommonBinding(LinearLayout rootView, FJEditTextCount etInput, LinearLayout llBtnContainer, LinearLayout llContainer, TextView tvCancel, TextView tvConfirm, TextView tvContent, TextView tvTitle, View vLineHorizontal, View vLineVertical) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.llBtnContainer = llBtnContainer;
        this.llContainer = llContainer;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vLineHorizontal = vLineHorizontal;
        this.vLineVertical = vLineVertical;
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutDialogCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent is passed to the inflater as false and applied afterwards through addView, so
     * parent must be non-null whenever attachToParent is true.
     */
    public static LayoutDialogCommonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_dialog_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * i is reassigned before each lookup, so the exception names the first id that was not found.
     * For instance, a missing tv_confirm is reported as tv_confirm, and tv_content, tv_title and
     * the two line views are never searched.
     */
    public static LayoutDialogCommonBinding bind(View rootView) {
        int i = R.id.et_input;
        FJEditTextCount etInput = (FJEditTextCount) ViewBindings.findChildViewById(rootView, i);
        if (etInput != null) {
            i = R.id.ll_btn_container;
            LinearLayout llBtnContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (llBtnContainer != null) {
                // The root is cast without a lookup because it doubles as llContainer. This
                // happens after et_input and ll_btn_container are found, and a root that is not a
                // LinearLayout throws ClassCastException here, before the remaining ids are
                // checked.
                LinearLayout llContainer = (LinearLayout) rootView;
                i = R.id.tv_cancel;
                TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvCancel != null) {
                    i = R.id.tv_confirm;
                    TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvConfirm != null) {
                        i = R.id.tv_content;
                        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvContent != null) {
                            i = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvTitle != null) {
                                i = R.id.v_line_horizontal;
                                View vLineHorizontal = ViewBindings.findChildViewById(rootView, i);
                                if (vLineHorizontal != null) {
                                    i = R.id.v_line_vertical;
                                    View vLineVertical = ViewBindings.findChildViewById(rootView, i);
                                    if (vLineVertical != null) {
                                        return new LayoutDialogCommonBinding(llContainer, etInput, llBtnContainer, llContainer, tvCancel, tvConfirm, tvContent, tvTitle, vLineHorizontal, vLineVertical);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the id left in i into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
