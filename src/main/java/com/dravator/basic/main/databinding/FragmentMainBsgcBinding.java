/*
 * Connects the fragment_main_bsgc layout to typed view references. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up each required child by ID and hands
 * them all to the private constructor. bind can also be called on its own with a tree that is
 * already inflated. The resulting object holds only final references, so every field points into
 * that one tree, and getRoot returns its top-level RelativeLayout.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainBsgcBinding implements ViewBinding {
    /**
     * The top of the inflated tree, returned by getRoot; bind also sets the public rlLayout field
     * to this same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MagicIndicator channelIndicator;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final RCImageView headImg;

    @NonNull
    public final ImageView ivAddChannel;

    @NonNull
    public final RCImageView ivBaoshan;

    @NonNull
    public final RCImageView ivPerson;

    @NonNull
    public final LinearLayout llTabContent;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final ScrollableViewPager viewPager;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor just stores them.
     */
    private FragmentMainBsgcBinding(@NonNull RelativeLayout rootView, @NonNull MagicIndicator channelIndicator,
            @NonNull ConstraintLayout clHeader, @NonNull EmptyLayout emptyView,
            @NonNull FragmentContainerView fragmentContainer, @NonNull Guideline guideLine,
            @NonNull RCImageView headImg, @NonNull ImageView ivAddChannel, @NonNull RCImageView ivBaoshan,
            @NonNull RCImageView ivPerson, @NonNull LinearLayout llTabContent, @NonNull MagicIndicator magicIndicator,
            @NonNull RelativeLayout rlLayout, @NonNull ScrollableViewPager viewPager) {
        this.rootView = rootView;
        this.channelIndicator = channelIndicator;
        this.clHeader = clHeader;
        this.emptyView = emptyView;
        this.fragmentContainer = fragmentContainer;
        this.guideLine = guideLine;
        this.headImg = headImg;
        this.ivAddChannel = ivAddChannel;
        this.ivBaoshan = ivBaoshan;
        this.ivPerson = ivPerson;
        this.llTabContent = llTabContent;
        this.magicIndicator = magicIndicator;
        this.rlLayout = rlLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBsgcBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBsgcBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never allowed to attach, so parent only supplies layout params for the
        // root, and attaching is done by hand below. Passing attachToParent as true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_main_bsgc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding works the same way whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentMainBsgcBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing breaks out and is reported by its ID.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the ID that
            // failed; if cl_header is missing, for example, id equals R.id.cl_header when the
            // message is built.
            id = R.id.channel_indicator;
            // findChildViewById searches below the root and yields null when no view there carries
            // this ID.
            MagicIndicator channelIndicator = ViewBindings.findChildViewById(rootView, id);
            if (channelIndicator == null) {
                break missingId;
            }

            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.guide_line;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.head_img;
            RCImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.iv_add_channel;
            ImageView ivAddChannel = ViewBindings.findChildViewById(rootView, id);
            if (ivAddChannel == null) {
                break missingId;
            }

            id = R.id.iv_baoshan;
            RCImageView ivBaoshan = ViewBindings.findChildViewById(rootView, id);
            if (ivBaoshan == null) {
                break missingId;
            }

            id = R.id.iv_person;
            RCImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
            if (ivPerson == null) {
                break missingId;
            }

            id = R.id.ll_tab_content;
            LinearLayout llTabContent = ViewBindings.findChildViewById(rootView, id);
            if (llTabContent == null) {
                break missingId;
            }

            // A second MagicIndicator, separate from channelIndicator; both must be present.
            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            // The root is not looked up but cast and used as rlLayout, so rlLayout and getRoot()
            // return the same view. A root that is not a RelativeLayout throws ClassCastException
            // here.
            RelativeLayout rlLayout = (RelativeLayout) rootView;

            id = R.id.view_pager;
            ScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentMainBsgcBinding((RelativeLayout) rootView, channelIndicator, clHeader,
                    emptyView, fragmentContainer, guideLine, headImg, ivAddChannel, ivBaoshan, ivPerson,
                    llTabContent, magicIndicator, rlLayout, viewPager);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails the whole bind, so no binding object ever exists with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
