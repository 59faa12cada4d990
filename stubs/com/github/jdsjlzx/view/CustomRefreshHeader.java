// Stand-in for LRecyclerView's CustomRefreshHeader (jdsjlzx, JitPack only): the pull-to-refresh header of
// LRecyclerView, an arrow and a spinner with a status text, whose visible height follows the pull.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.jdsjlzx.progressindicator.AVLoadingIndicatorView;

public class CustomRefreshHeader extends LinearLayout {
    /** Colour of the spinner and the status text of every header (set once from the app theme). */
    public static int k = 0xFF888888;

    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    private final ImageView mArrowImageView;
    private final AVLoadingIndicatorView mProgressView;
    private final TextView mStatusTextView;
    private final int mMeasuredHeight;
    private int mState = STATE_NORMAL;
    private boolean mShowStatus;

    public CustomRefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        mMeasuredHeight = (int) (60 * density);
        mArrowImageView = new ImageView(context);
        mProgressView = new AVLoadingIndicatorView(context);
        mProgressView.setIndicatorColor(k);
        mProgressView.setVisibility(GONE);
        mStatusTextView = new TextView(context);
        mStatusTextView.setTextColor(k);
        mStatusTextView.setVisibility(GONE);
        int size = (int) (24 * density);
        addView(mArrowImageView, new LayoutParams(size, size));
        addView(mProgressView, new LayoutParams(size, size));
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = (int) (8 * density);
        addView(mStatusTextView, textParams);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    /** Whether the status text ("pull", "release", "refreshing") is shown beside the arrow. */
    public void setStatus(boolean showStatus) {
        mShowStatus = showStatus;
        mStatusTextView.setVisibility(showStatus ? VISIBLE : GONE);
    }

    public void setArrowImageView(int resId) {
        mArrowImageView.setImageResource(resId);
    }

    public void setProgressStyle(int style) {
        mProgressView.setIndicatorId(style);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
        mArrowImageView.setVisibility(state == STATE_REFRESHING ? GONE : VISIBLE);
        mProgressView.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
        mArrowImageView.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180f : 0f);
        if (mShowStatus) {
            mStatusTextView.setText(state == STATE_REFRESHING ? "..." : state == STATE_RELEASE_TO_REFRESH ? "\u2191" : "\u2193");
        }
    }

    public int getVisibleHeight() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        return lp == null ? 0 : lp.height;
    }

    public void setVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }
        lp.height = Math.max(0, height);
        setLayoutParams(lp);
    }

    /** Height past which releasing the pull starts a refresh. */
    public int getRefreshHeight() {
        return mMeasuredHeight;
    }

    /** Grows the header by the pulled distance and flips the arrow once it is tall enough. */
    public void onMove(float delta) {
        if (mState == STATE_REFRESHING) {
            return;
        }
        setVisibleHeight((int) (getVisibleHeight() + delta));
        setState(getVisibleHeight() > mMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
    }

    /** The pull ended: returns true when a refresh starts. */
    public boolean releaseAction() {
        if (mState == STATE_RELEASE_TO_REFRESH) {
            setState(STATE_REFRESHING);
            setVisibleHeight(mMeasuredHeight);
            return true;
        }
        if (mState != STATE_REFRESHING) {
            setVisibleHeight(0);
            setState(STATE_NORMAL);
        }
        return false;
    }

    public void refreshComplete() {
        setState(STATE_DONE);
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }

}
