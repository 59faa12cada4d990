/*
 * Binds the rmcb_dialog_loading layout, whose root LinearLayout carries a TextView tipTextView.
 * The root is exposed twice, through getRoot and as dialogLoadingView, so both name the same
 * object. The inflate overloads build the view tree and bind attaches the typed fields.
 */
package com.dravator.rmcb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravator.rmcb.R;

public final class RmcbDialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogLoadingView;

    @NonNull
    public final TextView tipTextView;

    private RmcbDialogLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout dialogLoadingView,
            @NonNull TextView tipTextView) {
        this.rootView = rootView;
        this.dialogLoadingView = dialogLoadingView;
        this.tipTextView = tipTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RmcbDialogLoadingBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            // The root doubles as dialogLoadingView, so it is cast rather than searched for; only
            // tipTextView can trigger the missing-view exception.
            LinearLayout dialogLoadingView = (LinearLayout) rootView;
            id = R.id.tipTextView;
            TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            return new RmcbDialogLoadingBinding((LinearLayout) rootView, dialogLoadingView,
                    tipTextView);
        }
        // The message carries the resolved resource name of the id that failed, in the
        // package:id/tipTextView form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RmcbDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout attributes from the layout file have no container to
        // resolve against until the caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RmcbDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rmcb_dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
