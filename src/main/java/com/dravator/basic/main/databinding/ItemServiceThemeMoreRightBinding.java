/*
 * Holds the item_service_theme_more_right layout, a LinearLayout root with one required title
 * TextView. The single-argument inflate delegates with a null parent and no attaching. Both paths
 * end in bind, which resolves the title by id or throws NullPointerException naming it.
 */
package com.dravator.basic.main.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.main.R;

public final class ItemServiceThemeMoreRightBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Never null on a constructed binding, because bind reaches the constructor only after the
     * lookup succeeds.
     */
    public final TextView tvTitle;

    private ItemServiceThemeMoreRightBinding(LinearLayout rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemServiceThemeMoreRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemServiceThemeMoreRightBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true the parent cannot be null, since parent.addView follows;
        // callers that attach must supply the parent.
        View _inclueView = inflater.inflate(R.layout.item_service_theme_more_right, parent, false);
        if (attachToParent) {
            parent.addView(_inclueView);
        }
        return bind(_inclueView);
    }

    public static ItemServiceThemeMoreRightBinding bind(View _inclueView) {
        int _id;
        missingId: {
            _id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(_inclueView, _id);
            if (tvTitle == null) {
                break missingId;
            }
            return new ItemServiceThemeMoreRightBinding((LinearLayout) _inclueView, tvTitle);
        }
        // Runs only after the break, so _id still holds R.id.tv_title, the only lookup in this
        // method.
        String missingId = _inclueView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
