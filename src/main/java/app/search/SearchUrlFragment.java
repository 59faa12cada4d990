/*
 * One tab of a search screen, showing results from a web page and, on the default tab, up to three
 * news items from a channel. initBundle reads the arguments packed by newInstance and maps the tab
 * label to a tab type. initData then adds a UrlFragment for that type. Once the page finishes
 * loading, getData asks the presenter for channel contents matching the keyword. The result passes
 * through handleNewsList, which shows or hides the news block and sets the empty layout's state.
 */
package app.search;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.SpUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseViewBindingFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.UrlSearchFragmentPresenter;
import com.dravator.basic.dao.utils.SiteConfigHelper;
import com.dravator.basic.dao.wrapper.main.UrlSearchFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentSearchUrlBinding;
import com.dravator.basic.main.fragment.UrlFragment;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.ItemDivider;

import app.ui.RouteNavigator;
import app.news.adapter.NewsListAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public class SearchUrlFragment extends BaseViewBindingFragment<FragmentSearchUrlBinding> implements UrlSearchFragmentWrapper.View {

    /**
     * Injected through setPresenter, or created on the first request in getData.
     */
    public UrlSearchFragmentWrapper.Presenter presenter;
    public NewsListAdapter newsAdapter;
    public OnMoreClickListener moreListener;
    public String keyword, channelId;

    public EmptyLayout emptyLayout;
    public ChannelBean channel;
    public String searchTab;
    public int tabType;
    /**
     * Kept so the layout listener on the web container can be replaced rather than stacked.
     */
    private View.OnLayoutChangeListener emptyStateListener;

    public static SearchUrlFragment newInstance(String channelId, String key, String type, SearchEvent searchEvent) {
        SearchUrlFragment fragment = new SearchUrlFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("search_key", key);
        bundle.putString("type", type);
        bundle.putParcelable("searchEvent", (Parcelable) searchEvent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        searchTab = bundle.getString("type");
        keyword = bundle.getString("search_key");
        channelId = bundle.getString("channelId");
        // tabType depends on searchTab, so it is resolved only after the bundle has been read.
        tabType = resolveTabType();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_view);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        channel = new ChannelBean();
        channel.setId(channelId);
        // only the default tab (2) shows the news list next to the web results
        if (tabType != 2) {
            addUrlFragment(R.id.flUrlContainer2);
        } else {
            // Sets error type 25 before any result arrives on the default tab.
            emptyLayout.setErrorType(25);
            addUrlFragment(R.id.flUrlContainer);

            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rvNewsList);
            RecyclerView.ItemDecoration divider = new ItemDivider.ItemDividerBuilder(context)
                    .setDrawableRes(com.dravator.basic.core.R.drawable.divider_news_list)
                    .build();
            recyclerView.addItemDecoration(divider);

            newsAdapter = new NewsListAdapter(getContext());
            newsAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    NewsItemBean item = (NewsItemBean) adapter.getItem(position);
                    RouteNavigator.openNewsItem(context, item);
                }
            });
            recyclerView.setAdapter(newsAdapter);
            findViewById(R.id.tvMore).setOnClickListener(this::onMoreClick);
        }
    }

    @Override
    public void handleChannelAllContentsResult(NewsContentResult contentResult) {
        List<NewsItemBean> list = contentResult.getList();
        // A null list is treated as empty, which hides the news block.
        handleNewsList(list == null ? new ArrayList<>() : list);
    }

    private void onMoreClick(View v) {
        if (moreListener != null) {
            moreListener.onMoreClicked();
        }
    }

    private void getData() {
        GetChannelAllContentsParams params = new GetChannelAllContentsParams();
        // Virtual channels send no id, and channels whose source type is "other" send their
        // other-channel id instead of their own.
        if (!channel.isVirtual()) {
            params.setChannelId(TextUtils.equals(channel.getSourceType(), "other") ? channel.getOtherChannelId() : channel.getId());
        }
        params.setChannelCode(channel.getAlias());
        params.setChannelSource(channel.getSourceType());
        params.setPageNum(1);
        params.setKeyword(keyword);
        // The title-only preference maps to search type 1 and anything else to 0. Only the first
        // page is requested.
        boolean isOnlyTitle = SpUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH");
        params.setSearchType(isOnlyTitle ? 1 : 0);
        params.setColor(AppThemeInstance.getInstance().getThemeColorString());

        // Created lazily, so a presenter supplied through setPresenter is kept.
        if (presenter == null) {
            presenter = new UrlSearchFragmentPresenter(context, this);
        }
        presenter.requestChannelAllContents(params);
    }

    public void setMoreListener(OnMoreClickListener listener) {
        moreListener = listener;
    }

    @Override
    public void setPresenter(UrlSearchFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isNotSuccess, String msg, int errorCode, String url) {

    }

    private void handleNewsList(List<NewsItemBean> lists) {
        // subList keeps only the first three items, so 7 results show 3. The result is a view of
        // the list, not a copy.
        if (lists != null && lists.size() > 3) {
            lists = lists.subList(0, 3);
        }
        // Only the default tab creates newsAdapter, so on other tabs the result is dropped here.
        if (newsAdapter == null) {
            return;
        }
        newsAdapter.setList(lists);
        ConstraintLayout subView = (ConstraintLayout) findViewById(R.id.cl_container);
        // With no news, the empty state follows the web container's height on every layout change.
        if (lists == null || lists.isEmpty()) {
            subView.setVisibility(View.GONE);
            View v = findViewById(R.id.flUrlContainer);
            // The previous listener is removed before a new one is added, so repeated searches
            // keep a single listener.
            v.removeOnLayoutChangeListener(emptyStateListener);
            emptyStateListener =
                    (view, left, top, right, bottom,
                            oldLeft, oldTop, oldRight, oldBottom) ->
                            updateEmptyState(v, view, left,
                                    top, right, bottom, oldLeft,
                                    oldTop, oldRight, oldBottom);
            v.addOnLayoutChangeListener(emptyStateListener);
        } else {
            // With news present, the empty layout is set to type 4 one second later.
            emptyLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    emptyLayout.setErrorType(4);
                }
            }, 1000);

            subView.setVisibility(View.VISIBLE);
        }
    }

    public final void addUrlFragment(int containerId) {
        WebBean webBean = new WebBean();
        webBean.setType(3);
        // The page type and the encoded keyword are appended to the URL fragment.
        webBean.setUrl("MediaConvergenceXinhua-" + (SiteConfigHelper.isVariantG() ? "HuiZhouSearch" : "qmtSearch") + "#/?pageType=" + tabType + "&keywords=" + Uri.encode(keyword));
        // With keyword "a b" and tab type 4, the URL built above ends in
        // pageType=4&keywords=a%20b.
        UrlFragment fragment = UrlFragment.newInstance(webBean, false);
        // The news request waits for the web page's load-finished callback, and each time that
        // callback fires a new request is sent.
        fragment.setOnLoadFinished(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getData();
                return null;
            }
        });
        addFragment(containerId, fragment, UrlFragment.class.getName());
    }

    public final int resolveTabType() {
        // searchTab must be non-null, since a switch on a null String throws NullPointerException.
        // Unmatched labels give 2, and "电商商品" gives 4.
        switch (searchTab) {
            case "到店商品":
                return 5;
            case "应用服务":
                return 3;
            case "电商商品":
                return 4;
            default:
                return 2;
        }
    }

    public final void updateEmptyState(View v, View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A web container of zero height gives error type 17; any other height gives type 4.
        if (v.getHeight() == 0) {
            emptyLayout.setErrorType(17);
        } else {
            emptyLayout.setErrorType(4);
        }

    }

    public interface OnMoreClickListener {

        void onMoreClicked();
    }

}
