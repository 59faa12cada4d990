/*
 * Binds the layout_activity_countdown layout. Both inflate overloads produce a root and pass it to
 * bind, which finds four descendants by id and casts each to its field type. The root itself is
 * exposed as both rootView and rlCountDown. If a lookup returns null, bind throws a
 * NullPointerException naming that id instead of returning a partly filled object.
 */
package com.dravator.basic.core.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutActivityCountdownBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the imported RCImageView, so bind's cast fails with ClassCastException if the
     * iv_countdown_bg view is of another class.
     */
    @NonNull
    public final RCImageView ivCountdownBg;

    /**
     * Same object as rootView, because bind assigns it from the root without a lookup.
     */
    @NonNull
    public final ConstraintLayout rlCountDown;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvCountdown;

    @NonNull
    public final TextView tvDay;

    private LayoutActivityCountdownBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView ivCountdownBg, @NonNull ConstraintLayout rlCountDown,
            @NonNull RecyclerView rvContent, @NonNull TextView tvCountdown, @NonNull TextView tvDay) {
        this.rootView = rootView;
        this.ivCountdownBg = ivCountdownBg;
        this.rlCountDown = rlCountDown;
        this.rvContent = rvContent;
        this.tvCountdown = tvCountdown;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent and no attach, the returned root is not yet in any view hierarchy.
     */
    @NonNull
    public static LayoutActivityCountdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityCountdownBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root rather than the parent, which is the
        // view bind expects. Attachment follows explicitly when asked for.
        View root = inflater.inflate(R.layout.layout_activity_countdown, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is then called
        // on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityCountdownBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // This lookup runs before the root cast below. A missing iv_countdown_bg is therefore
            // reported even when the root is not a ConstraintLayout.
            id = R.id.iv_countdown_bg;
            RCImageView ivCountdownBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCountdownBg == null) {
                break missingId;
            }

            // No lookup or check is needed for the root. id still holds R.id.iv_countdown_bg here,
            // but no break can follow this line before id is reassigned.
            ConstraintLayout rlCountDown = (ConstraintLayout) rootView;

            // Each later id is stored before its lookup, so a break leaves id naming the first
            // missing view. For example, a missing tv_day with the others present gives a message
            // naming tv_day.
            id = R.id.rv_content;
            RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_countdown;
            TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCountdown == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded, so every @NonNull argument holds.
            return new LayoutActivityCountdownBinding((ConstraintLayout) rootView, ivCountdownBg, rlCountDown,
                    rvContent, tvCountdown, tvDay);
        }
        // Reached only through a break. The integer id is converted to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
