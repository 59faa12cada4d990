/*
 * Binds the item_examination_list layout: a CardView root with six TextViews and a line view. The
 * root is cast to CardView and stored as both rootView and cardRoot. bind then searches tv_desc,
 * tv_exam_name, tv_max_score, tv_sample, tv_score, tv_state and v_line in that order and builds
 * the binding only when all are found. The inflate overloads inflate the layout and pass it to
 * bind.
 */
package com.dravator.basic.me.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dravator.basic.me.R;

public final class ItemExaminationListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Points to the same CardView that getRoot returns.
     */
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExamName;
    @NonNull
    public final TextView tvMaxScore;
    @NonNull
    public final TextView tvSample;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvState;
    /**
     * Held as View rather than a subclass, so its lookup needs no cast.
     */
    @NonNull
    public final View vLine;

    private ItemExaminationListBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
            @NonNull TextView tvDesc, @NonNull TextView tvExamName, @NonNull TextView tvMaxScore,
            @NonNull TextView tvSample, @NonNull TextView tvScore, @NonNull TextView tvState, @NonNull View vLine) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.tvDesc = tvDesc;
        this.tvExamName = tvExamName;
        this.tvMaxScore = tvMaxScore;
        this.tvSample = tvSample;
        this.tvScore = tvScore;
        this.tvState = tvState;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemExaminationListBinding bind(@NonNull View view) {
        // A root of another type fails here, before any child is searched.
        CardView cardRoot = (CardView) view;
        // Seven nested checks follow. On the first null result, control skips to the throw with id
        // still set to the ID searched; with tv_desc through tv_sample present and tv_score
        // absent, the message names tv_score.
        int id = R.id.tv_desc;
        TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvDesc != null) {
            id = R.id.tv_exam_name;
            TextView tvExamName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvExamName != null) {
                id = R.id.tv_max_score;
                TextView tvMaxScore = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvMaxScore != null) {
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
                                View vLine = ViewBindings.findChildViewById(view, id);
                                if (vLine != null) {
                                    // cardRoot fills both the root and the card fields of the new
                                    // binding.
                                    return new ItemExaminationListBinding(cardRoot, cardRoot, tvDesc, tvExamName,
                                            tvMaxScore, tvSample, tvScore, tvState, vLine);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the resource name for the failed ID, which the
        // NullPointerException message carries.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so addView below is the only way the item joins parent, and
        // that path needs parent to be non-null.
        View view = inflater.inflate(R.layout.item_examination_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }
}
