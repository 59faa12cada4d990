package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The footer of a comment list whose repeated comments were folded away: a centred grey line that
 * the list's screen makes open the folded comments.
 */
public class RepeatCommentFooter extends AppCompatTextView {

    private static final String TEXT = "重复评论已折叠，点击查看";

    public RepeatCommentFooter(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(Color.parseColor("#999999"));
        int vertical = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        setPadding(0, vertical, 0, vertical);
        setText(TEXT);
        setClickable(true);
    }
}
