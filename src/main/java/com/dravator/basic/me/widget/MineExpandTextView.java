package com.dravator.basic.me.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dravator.basic.core.widget.FolderTextView;

/**
 * The folding comment text of the personal centre's comment lists: the row's expand area marks it
 * changed, which unfolds the whole comment.
 */
public class MineExpandTextView extends FolderTextView {

    public MineExpandTextView(Context context) {
        super(context);
    }

    public MineExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MineExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A changed comment shows in full; an unchanged one folds back to its first lines.
     */
    public void setChanged(boolean changed) {
        setUnfolded(changed);
    }
}
