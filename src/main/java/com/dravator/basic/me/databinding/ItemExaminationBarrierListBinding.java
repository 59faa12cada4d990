/*
 * Binds the item_examination_barrier_list layout, whose root is a CardView holding an ImageView,
 * six TextViews and a line view. bind casts the root first, then resolves eight child IDs in
 * order, so the public cardRoot and the private rootView end up as the same CardView. The inflate
 * methods build the tree from the layout resource and delegate to bind, so both paths apply the
 * same checks.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dravator.basic.me.R;

public final class ItemExaminationBarrierListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Same instance as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExamName;
    @NonNull
    public final TextView tvMaxBarrier;
    @NonNull
    public final TextView tvSample;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvState;
    /**
     * Typed as plain View, so any widget with ID v_line is accepted.
     */
    @NonNull
    public final View vLine;

    private ItemExaminationBarrierListBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
            @NonNull ImageView ivCover, @NonNull TextView tvDesc, @NonNull TextView tvExamName,
            @NonNull TextView tvMaxBarrier, @NonNull TextView tvSample, @NonNull TextView tvScore,
            @NonNull TextView tvState, @NonNull View vLine) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivCover = ivCover;
        this.tvDesc = tvDesc;
        this.tvExamName = tvExamName;
        this.tvMaxBarrier = tvMaxBarrier;
        this.tvSample = tvSample;
        this.tvScore = tvScore;
        this.tvState = tvState;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemExaminationBarrierListBinding bind(@NonNull View view) {
        // Casting before any lookup means a root that is not a CardView throws ClassCastException
        // before missing children are checked.
        CardView cardRoot = (CardView) view;
        // id always holds the ID of the lookup in progress. If tv_max_barrier is absent, the first
        // three lookups succeed, id is left at R.id.tv_max_barrier, and the exception names that
        // resource.
        int id = R.id.iv_cover;
        ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivCover != null) {
            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDesc != null) {
                id = R.id.tv_exam_name;
                TextView tvExamName = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvExamName != null) {
                    id = R.id.tv_max_barrier;
                    TextView tvMaxBarrier = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvMaxBarrier != null) {
                        id = R.id.tv_sample;
                        TextView tvSample = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvSample != null) {
                            id = R.id.tv_score;
                            TextView tvScore = (TextView) ViewBindings.findChildViewById(view, id);
                            if (tvScore != null) {
                                id = R.id.tv_state;
                                TextView tvState = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvState != null) {
                                    id = R.id.v_line;
                                    // No cast here, unlike the other lookups, since the field type
                                    // is View.
                                    View vLine = ViewBindings.findChildViewById(view, id);
                                    if (vLine != null) {
                                        return new ItemExaminationBarrierListBinding(cardRoot, cardRoot, ivCover,
                                                tvDesc, tvExamName, tvMaxBarrier, tvSample, tvScore, tvState, vLine);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed nested check; getResourceName turns the numeric ID into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemExaminationBarrierListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExaminationBarrierListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens through addView below, which
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.item_examination_barrier_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        // Returns the same CardView as cardRoot.
        return rootView;
    }
}
