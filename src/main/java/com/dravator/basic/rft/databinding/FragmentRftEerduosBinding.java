/*
 * Gives typed access to the twelve required children of the fragment_rft_eerduos layout, whose
 * root must be a RelativeLayout. inflate creates the tree and always ends by calling bind. bind
 * looks up each child by ID in a fixed order and casts it. It then either builds the binding
 * through the private constructor or throws NullPointerException naming the first ID it could not
 * find. The resulting object only holds final references, and nothing is looked up again after
 * bind returns.
 */
package com.dravator.basic.rft.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;
import com.dravator.carousel.CarouselView2;

public final class FragmentRftEerduosBinding implements ViewBinding {
    /**
     * Private and exposed through getRoot, which returns the exact view given to bind after
     * casting it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CarouselView2 carousel;

    @NonNull
    public final RecyclerView channelRecyclerview;

    @NonNull
    public final EmptyLayout emptyView;

    @NonNull
    public final RecyclerView programRecyclerview;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlChannelContainer;

    /**
     * Typed as RelativeLayout, so a view of any other type under rl_featured_programs makes bind's
     * cast throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout rlFeaturedPrograms;

    /**
     * Typed as the AndroidX NestedScrollView, and bind casts the view under the scrollView ID to
     * exactly that class.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvCurrentProgramName;

    @NonNull
    public final TextView tvFeaturedProgramsMore;

    @NonNull
    public final TextView tvProgramGuides;

    /**
     * Only bind calls this, after checking that all twelve children are non-null. Several
     * parameters share a type (three RecyclerViews, two RelativeLayouts, three TextViews), so
     * swapping arguments in the call would still compile but bind the wrong views.
     */
    private FragmentRftEerduosBinding(@NonNull RelativeLayout rootView, @NonNull CarouselView2 carousel,
                                      @NonNull RecyclerView channelRecyclerview, @NonNull EmptyLayout emptyView,
                                      @NonNull RecyclerView programRecyclerview, @NonNull RecyclerView recyclerView,
                                      @NonNull SmartRefreshLayout refreshLayout,
                                      @NonNull RelativeLayout rlChannelContainer,
                                      @NonNull RelativeLayout rlFeaturedPrograms, @NonNull NestedScrollView scrollView,
                                      @NonNull TextView tvCurrentProgramName,
                                      @NonNull TextView tvFeaturedProgramsMore, @NonNull TextView tvProgramGuides) {
        this.rootView = rootView;
        this.carousel = carousel;
        this.channelRecyclerview = channelRecyclerview;
        this.emptyView = emptyView;
        this.programRecyclerview = programRecyclerview;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlChannelContainer = rlChannelContainer;
        this.rlFeaturedPrograms = rlFeaturedPrograms;
        this.scrollView = scrollView;
        this.tvCurrentProgramName = tvCurrentProgramName;
        this.tvFeaturedProgramsMore = tvFeaturedProgramsMore;
        this.tvProgramGuides = tvProgramGuides;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRftEerduosBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRftEerduosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // root is always the inflated layout root because attachToParent is never given to
        // inflate, and parent, if any, only shapes the LayoutParams. Passing true with a null
        // parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_rft_eerduos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRftEerduosBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Because an assignment to id comes before every break, the compiler accepts reading id
        // after the block. Its value there is always the ID of the lookup that failed.
        missingId:
        {
            id = R.id.carousel;
            // findChildViewById searches only below rootView, and a null result means no
            // descendant has this ID.
            CarouselView2 carousel = (CarouselView2) ViewBindings.findChildViewById(rootView, id);
            if (carousel == null) {
                break missingId;
            }

            id = R.id.channel_recyclerview;
            RecyclerView channelRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (channelRecyclerview == null) {
                break missingId;
            }

            id = R.id.empty_view;
            EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.program_recyclerview;
            RecyclerView programRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (programRecyclerview == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_channel_container;
            RelativeLayout rlChannelContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlChannelContainer == null) {
                break missingId;
            }

            id = R.id.rl_featured_programs;
            RelativeLayout rlFeaturedPrograms = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlFeaturedPrograms == null) {
                break missingId;
            }

            id = R.id.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_current_program_name;
            TextView tvCurrentProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentProgramName == null) {
                break missingId;
            }

            id = R.id.tv_featured_programs_more;
            TextView tvFeaturedProgramsMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturedProgramsMore == null) {
                break missingId;
            }

            id = R.id.tv_program_guides;
            TextView tvProgramGuides = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvProgramGuides == null) {
                break missingId;
            }

            // All twelve lookups have passed at this point. The root cast throws
            // ClassCastException if the layout root is not a RelativeLayout.
            return new FragmentRftEerduosBinding((RelativeLayout) rootView, carousel, channelRecyclerview, emptyView,
                    programRecyclerview, recyclerView, refreshLayout, rlChannelContainer, rlFeaturedPrograms, scrollView,
                    tvCurrentProgramName, tvFeaturedProgramsMore, tvProgramGuides);
        }
        // Example: if every lookup up to tv_featured_programs_more succeeds and that one fails, id
        // is R.id.tv_featured_programs_more and the message ends with its full resource name.
        // tv_program_guides, which comes later, is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
