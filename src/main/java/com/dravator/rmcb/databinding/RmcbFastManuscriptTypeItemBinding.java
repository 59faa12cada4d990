/*
 * Binds rmcb_fast_manuscript_type_item, a LinearLayout with a single AppCompatTextView nameTv.
 * inflate inflates the layout and calls bind, which checks that nameTv exists, casts the root and
 * returns the holder.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dravator.rmcb.R;

public final class RmcbFastManuscriptTypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView nameTv;

    private RmcbFastManuscriptTypeItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView nameTv) {
        this.rootView = rootView;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RmcbFastManuscriptTypeItemBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.nameTv;
            // nameTv is the only required child, so it is the only id the exception below can ever
            // report.
            AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // Requires the passed view to be the LinearLayout root of this layout, not one of its
            // children, since the cast is applied to rootView itself.
            return new RmcbFastManuscriptTypeItemBinding((LinearLayout) rootView, nameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RmcbFastManuscriptTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RmcbFastManuscriptTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rmcb_fast_manuscript_type_item, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException, so
        // callers passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
