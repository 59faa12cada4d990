/*
 * Wraps the inflated topic_activity_second_topic layout and exposes thirteen of its descendant
 * views as final fields, with the FrameLayout root reached through getRoot. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves each child by resource id in a fixed
 * order and builds the object through the private constructor. bind also accepts a tree inflated
 * elsewhere. In every case each field is set once and is non-null, or bind throws and returns
 * nothing.
 */
package net.dravator.topics.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicActivitySecondTopicBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private, so callers reach it only through getRoot, which
     * types it as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView ivPublish;

    @NonNull
    public final ImageButton leftBtn;

    @NonNull
    public final ImageButton leftBtnNormal;

    @NonNull
    public final FragmentContainerView ljFragmentTopic;

    @NonNull
    public final ImageButton rightBtn;

    @NonNull
    public final ImageButton rightBtnNormal;

    @NonNull
    public final RCImageView titleBg;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTopCorner;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup has succeeded. The arguments are stored as passed, in the order bind finds them.
     */
    private TopicActivitySecondTopicBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ImageView ivPublish, @NonNull ImageButton leftBtn, @NonNull ImageButton leftBtnNormal,
            @NonNull FragmentContainerView ljFragmentTopic, @NonNull ImageButton rightBtn,
            @NonNull ImageButton rightBtnNormal, @NonNull RCImageView titleBg, @NonNull TextView titleTv,
            @NonNull Toolbar toolbar, @NonNull TextView tvTag, @NonNull TextView tvTitle,
            @NonNull View viewTopCorner) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.ivPublish = ivPublish;
        this.leftBtn = leftBtn;
        this.leftBtnNormal = leftBtnNormal;
        this.ljFragmentTopic = ljFragmentTopic;
        this.rightBtn = rightBtn;
        this.rightBtnNormal = rightBtnNormal;
        this.titleBg = titleBg;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.viewTopCorner = viewTopCorner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout on every call. This is the view to attach or show; the
        // public fields all point into its subtree.
        return rootView;
    }

    @NonNull
    public static TopicActivitySecondTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root therefore gets no layout params
        // from a parent, and the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicActivitySecondTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when a parent is given. LayoutInflater would otherwise
        // return the parent instead of the inflated root, and bind would search the wrong tree.
        // The parent is used only to build layout params that fit it; attaching happens below.
        View root = inflater.inflate(R.layout.topic_activity_second_topic, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicActivitySecondTopicBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one is reported by its id.
        int id;
        // Labeled block: any failed lookup breaks out with id still holding the id that was not
        // found. The block ends in a return, so control reaches the code after it only through a
        // break.
        missingId: {
            // Lookups run in this order. If both app_bar and toolbar are absent, the error names
            // app_bar, because it is checked first.
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.iv_publish;
            ImageView ivPublish = ViewBindings.findChildViewById(rootView, id);
            if (ivPublish == null) {
                break missingId;
            }

            id = R.id.left_btn;
            ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.left_btn_normal;
            ImageButton leftBtnNormal = ViewBindings.findChildViewById(rootView, id);
            if (leftBtnNormal == null) {
                break missingId;
            }

            id = R.id.lj_fragment_topic;
            FragmentContainerView ljFragmentTopic = ViewBindings.findChildViewById(rootView, id);
            if (ljFragmentTopic == null) {
                break missingId;
            }

            id = R.id.right_btn;
            ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.right_btn_normal;
            ImageButton rightBtnNormal = ViewBindings.findChildViewById(rootView, id);
            if (rightBtnNormal == null) {
                break missingId;
            }

            id = R.id.title_bg;
            RCImageView titleBg = ViewBindings.findChildViewById(rootView, id);
            if (titleBg == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The toolbar is searched for across the whole subtree under the root, so it is found
            // wherever it is nested, including inside app_bar.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_top_corner;
            View viewTopCorner = ViewBindings.findChildViewById(rootView, id);
            if (viewTopCorner == null) {
                break missingId;
            }

            // The root is cast to FrameLayout. If the root is another type, bind throws
            // ClassCastException even when every child was found.
            return new TopicActivitySecondTopicBinding((FrameLayout) rootView, appBar, ivPublish, leftBtn,
                    leftBtnNormal, ljFragmentTopic, rightBtn, rightBtnNormal, titleBg, titleTv, toolbar, tvTag,
                    tvTitle, viewTopCorner);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view as the layout declares it.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing is the only other way out of bind, so no partially bound instance is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
