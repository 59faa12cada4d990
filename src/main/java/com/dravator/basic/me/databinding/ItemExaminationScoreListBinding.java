/*
 * Binds the item_examination_score_list layout, a CardView root with three TextViews and a line
 * view. bind casts the root, looks up tv_desc, tv_exam_name, tv_score and v_line in that order,
 * and keeps the root as both rootView and cardRoot. The inflate overloads build the tree and
 * delegate to bind.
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

public final class ItemExaminationScoreListBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Alias of rootView, the object getRoot returns.
     */
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExamName;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final View vLine;

    private ItemExaminationScoreListBinding(@NonNull CardView rootView, @NonNull CardView cardRoot,
            @NonNull TextView tvDesc, @NonNull TextView tvExamName, @NonNull TextView tvScore, @NonNull View vLine) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.tvDesc = tvDesc;
        this.tvExamName = tvExamName;
        this.tvScore = tvScore;
        this.vLine = vLine;
    }

    @NonNull
    public static ItemExaminationScoreListBinding bind(@NonNull View view) {
        // The cast runs before the lookups, so a wrong root type is reported ahead of any missing
        // child.
        CardView cardRoot = (CardView) view;
        // id is reassigned before each search. With tv_desc and tv_exam_name present but tv_score
        // absent, id stays at R.id.tv_score and the exception names it.
        int id = R.id.tv_desc;
        TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvDesc != null) {
            id = R.id.tv_exam_name;
            TextView tvExamName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvExamName != null) {
                id = R.id.tv_score;
                TextView tvScore = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvScore != null) {
                    id = R.id.v_line;
                    // v_line may be any View, so no cast is applied.
                    View vLine = ViewBindings.findChildViewById(view, id);
                    if (vLine != null) {
                        return new ItemExaminationScoreListBinding(cardRoot, cardRoot, tvDesc, tvExamName, tvScore,
                                vLine);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemExaminationScoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExaminationScoreListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; when it is true, addView below attaches
        // the view and requires a non-null parent.
        View view = inflater.inflate(R.layout.item_examination_score_list, parent, false);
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
