/*
 * Shows a dialog with a title and optional scrollable content, both read from a parcelable
 * DialogBuilder that newInstance stores in the fragment arguments and onCreateView reads back
 * before filling the views. The window size depends on the content. With content, the width is
 * four fifths of the screen width and the height is 250dp when the laid-out text has more than
 * three lines, or 200dp otherwise; this is set once on the first pre-draw. Without content, the
 * window is a fixed 400 by 200dp. In both cases the window background is transparent, and the
 * close icon dismisses the dialog.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.subscribe.R;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

/**
 * 提示弹窗
 */

public class PromptDialogFragment extends DialogFragment {

    /**
     * Inflated in onCreateView; initViews finds every child view through it, so it must be
     * assigned before initViews runs.
     */
    public View rootView;
    /**
     * Stays null when the fragment has no arguments, but initViews reads it without a check, so
     * the fragment must be created through newInstance.
     */
    public DialogBuilder builder;
    public TextView titleView;
    public TextView contentView;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragmen_prompt_dialog, container, false);

        if (null != getArguments()) {
            builder = getArguments().getParcelable("PromptDialogFragment");
        }

        // Runs only after the builder is restored, because it reads the title and content from it.
        initViews();
        return rootView;
    }

    /**
     * Puts the builder in the arguments under the same key onCreateView reads, so the text is
     * restored when the framework recreates the fragment.
     */
    public static PromptDialogFragment newInstance(DialogBuilder builder) {
        PromptDialogFragment fragment = new PromptDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("PromptDialogFragment", builder);
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        titleView = rootView.findViewById(R.id.tv_title);

        // A null or empty title leaves whatever text the layout already gives the title view.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            titleView.setText(builder.getTitle());
        }

        if (!TextUtils.isEmpty(builder.getContent())) {
            contentView.setText(builder.getContent());
            //让TextView可滚动
            contentView.setMovementMethod(new ScrollingMovementMethod());

            // The line count is only known after the TextView has laid out its text, so the window
            // sizing waits for the first pre-draw pass.
            contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int currentLines = getContentTextView(PromptDialogFragment.this).getLineCount();
                    Window window = getDialog().getWindow();

                    DisplayMetrics dm = new DisplayMetrics();
                    window.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // The division happens before the multiplication, so the result is truncated.
                    // For example, a screen 1080 px wide gives 1080 / 5 = 216, then 216 * 4 = 864
                    // px.
                    lp.width = (DensityUtils.getScreenWidth(getDialog().getContext()) / 5) * 4;
                    // For example, text laid out on 5 lines gets 250dp, while 3 lines or fewer get
                    // 200dp.
                    lp.height = ScreenUtils.dip2px(getDialog().getContext(), currentLines > 3 ? 250f : 200f);
                    window.setAttributes(lp);
                    window.setBackgroundDrawableResource(R.color.transparent);
                    // Removing the listener makes the resize run only once. Returning false skips
                    // drawing this frame, so the next frame is drawn at the new window size.
                    getContentTextView(PromptDialogFragment.this).getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        } else {
            // In a DialogFragment the dialog exists before onCreateView runs, so getDialog() is
            // available here without waiting for a layout pass.
            Window window = getDialog().getWindow();

            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.dip2px(getDialog().getContext(), 400f);
            lp.height = ScreenUtils.dip2px(getDialog().getContext(), 200f);
            window.setAttributes(lp);
            window.setBackgroundDrawableResource(R.color.transparent);
        }

        rootView.findViewById(R.id.iv_pai_prompt_close).setOnClickListener(this::onCloseClick);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Uses the class name as the fragment tag.
     */
    public void show(FragmentManager fragmentManager) {
        this.show(fragmentManager, this.getClass().getName());
    }

    /**
     * Static accessor used by the pre-draw listener to reach the content view of the enclosing
     * fragment.
     */
    public static TextView getContentTextView(PromptDialogFragment frag) {
        return frag.contentView;
    }

    /**
     * Carries the title and content into the fragment arguments. writeToParcel and the Parcel
     * constructor must keep the same field order, title then content, or the two values swap on
     * restore.
     */
    public static class DialogBuilder implements Parcelable {

        private String title;
        private String content;

        public DialogBuilder() {
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns this so calls can be chained, for example new
         * DialogBuilder().setTitle(t).setContent(c).
         */
        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public DialogBuilder setTitle(String mTitle) {
            this.title = mTitle;
            return this;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.content);
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them.
         */
        public DialogBuilder(Parcel in) {
            this.title = in.readString();
            this.content = in.readString();
        }

        /**
         * Android needs this static CREATOR field to rebuild the builder from the arguments
         * Bundle.
         */
        public static final Parcelable.Creator<DialogBuilder> CREATOR = new Parcelable.Creator<DialogBuilder>() {
            @Override
            public DialogBuilder createFromParcel(Parcel source) {
                return new DialogBuilder(source);
            }

            @Override
            public DialogBuilder[] newArray(int size) {
                return new DialogBuilder[size];
            }
        };
    }


}
