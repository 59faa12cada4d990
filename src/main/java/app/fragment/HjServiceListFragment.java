/*
 * Shows a list of service groups under an optional news carousel header. loadData fires two
 * independent requests with no ordering between them. One reads a channel feed into news items for
 * a carousel that is added as the adapter's header. The other fetches service groups, drives the
 * empty or success state and ends the refresh animation. loadData runs on every lazy resume and
 * every pull-to-refresh, and the carousel objects are built once and then reused. initBundle reads
 * the flags that initData uses to decide whether this fragment shows its own title bar.
 */
package app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.DensityUtils;
import com.dravator.basic.core.base.BaseRecyclerFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.main.R;
import com.dravator.carousel.CarouselView3;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.api.NewsApi;
import app.api.ApiService;

import app.adapter2.ServiceGroupAdapter;

import app.ui.StatusBarHelper;
import app.ui.RouteNavigator;

import app.carousel.NewsServiceCarouselAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
@Route(path = "/main/HJServiceListFragment")
public class HjServiceListFragment
        extends
        BaseRecyclerFragment<FragmentBaseRecyclerViewBinding>
{
    /**
     * Filled by route injection and then overwritten in initBundle from the "tabName" bundle key,
     * which can leave it null; it is used only as the title text when isDetailed is false.
     */
    @Autowired
    public String tabName;



    /**
     * Built on the first non-empty feed and kept for later reloads, so each refresh only pushes
     * new items through setData.
     */
    public NewsServiceCarouselAdapter bannerAdapter;
    /**
     * Created once and added as the adapter header once; later empty feeds only hide it, so the
     * header slot stays in the adapter.
     */
    public CarouselView3 carousel;

    /**
     * Read from the bundle with a default of false, so a missing key means the title bar and
     * status-bar padding are shown.
     */
    public boolean isDetailed;

    /**
     * Both requests are bound to the context lifecycle through RxLifecycleHelper, and each call
     * starts both requests again.
     */
    private void loadData()
    {
        //轮播图数据
        RetrofitManager.getInstance().create(NewsApi.class).fetchBaseUrlFeed(String.format(
                "https://news.example/json/channel/%s/list.json","hjfwlb"))
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseContentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<NewsContentResult>()
                {

                    // A non-empty feed makes sure the carousel exists and is in the header, then
                    // shows it with the new items. An empty feed only hides a carousel that was
                    // built earlier.
                    @Override
                    public void onNext(NewsContentResult result)
                    {
                        List<NewsItemBean> list = result.getList();
                        if (!list.isEmpty())
                        {
                            // The click listener is attached only when the adapter is created;
                            // later feeds reuse this adapter and its listener.
                            if (bannerAdapter == null)
                            {
                                bannerAdapter = new NewsServiceCarouselAdapter(list);
                                bannerAdapter.setOnItemClickListener((item, position) -> RouteNavigator.openNewsItem
                                        (context, item));
                            }
                            if (carousel == null)
                            {
                                // All styling is applied once at creation, so changing these
                                // settings has no effect on a carousel that already exists.
                                carousel = new CarouselView3(context);
                                carousel.setScaleOffset(1f);
                                carousel.setItemInterval(10);
                                carousel.setPlayDuration(5000);
                                carousel.setCarouselTopMargin(10);
                                carousel.setCarouselBottomMargin(10);
                                carousel.setCarouselLeftMargin(10);
                                carousel.setCarouselRightMargin(10);
                                carousel.setIndicatorsVisibility(View.VISIBLE);
                                carousel.setIndicatorsLeftMargin(20);
                                carousel.setIndicatorsBottomMargin(20);
                                carousel.setIndicatorsGravity(Gravity.START | Gravity.BOTTOM);
                                // Only the indicator spacing is converted from dp to pixels here;
                                // the other margin and interval values are passed to CarouselView3
                                // unconverted.
                                carousel.setIndicatorsDividerSpace(DensityUtils.dp2px(context, 5f));
                                carousel.setIndicatorDrawables(R.drawable.indicator_h_4_w_4, R.drawable
                                        .indicator_h_4_w_12);

                                carousel.setIndicatorColors(Color.WHITE, AppThemeInstance.getInstance()
                                        .getThemeColor());
                            }
                            // The header count check stops the reused carousel from being added
                            // again on each refresh. If the adapter already had any other header,
                            // the carousel would not be added.
                            if (adapter.getHeaderLayoutCount() == 0)
                            {
                                adapter.addHeaderView(carousel);
                            }

                            // The new items go into the adapter before setPages, so the pages are
                            // rebuilt from the current list.
                            bannerAdapter.setData(list);
                            carousel.setVisibility(View.VISIBLE);
                            carousel.setPages(bannerAdapter);
                            // Looping and auto-play need at least two items: a feed of 3 loops and
                            // plays, while a feed of 1 stays non-infinite with no auto-play call.
                            if (list.size() > 1)
                            {
                                carousel.setInfinite(true);
                                carousel.startAutoPlay();
                            } else
                            {
                                carousel.setInfinite(false);
                            }

                        }else
                        {
                            // The carousel is null when no non-empty feed has arrived yet, so
                            // there is nothing to hide.
                            if (carousel != null)
                            {
                                carousel.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {

                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });

        RetrofitManager.getInstance().create(ApiService.class).getLevelAndServiceListResult(new ServiceParams().getMapNotNull
                ()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindToContext(context))
                .subscribe(new Observer<AppServiceResult>()
                {

                    @Override
                    public void onNext(AppServiceResult result)
                    {
                        // Success is shown first, so the showEmpty below overrides it only for a
                        // null or unsuccessful result.
                        emptyLoad.showSuccess();
                        if (result != null && result.isSuccess())
                        {
                            List<ServiceGroupBean> list = result.getList();
                            // A successful result with a null list leaves the adapter's current
                            // items and the success state in place.
                            if (list != null)
                            {
                                showServiceGroups(list);
                            }
                        } else
                        {
                            emptyLoad.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // In RxJava onComplete is not called after onError, so the refresh has to
                        // be finished here as well.
                        emptyLoad.showEmpty();
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onSubscribe(Disposable d)
                    {

                    }

                    @Override
                    public void onComplete()
                    {
                        // The refresh animation ends on completion, and also on error.
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Keeps only groups that have at least one service and replaces the adapter list with them;
     * for example groups A (2 services), B (null list) and C (empty list) become just [A]. An
     * empty input clears the list.
     */
    public void showServiceGroups(List<ServiceGroupBean> list)
    {
        List<ServiceGroupBean> data = new ArrayList<>();
        for (ServiceGroupBean child : list)
        {
            List<ServiceBean> grandChildren = child.getServiceList();
            if (grandChildren != null && !grandChildren.isEmpty())
            {
                data.add(child);
            }
        }
        adapter.setList(data);
    }

    /**
     * Returning null means the base fragment adds no divider between rows.
     */
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration()
    {
        return null;
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter()
    {
        // Each call builds a new ServiceGroupAdapter; the base class decides when it is called.
        return new ServiceGroupAdapter(false);
    }

    @Override
    public void initBundle(Bundle bundle)
    {
        super.initBundle(bundle);
        if (bundle != null)
        {
            // The flag is read under the key "isDetaild" with a default of false.
            isDetailed = bundle.getBoolean("isDetaild", false);
            tabName = bundle.getString("tabName");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);
        // When the fragment is not detailed it shows its own title and divider, and pads the root
        // by the status bar height so the title sits below the status bar.
        if (!isDetailed)
        {
            titleBar.setTitle(tabName);
            titleBar.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
            rootView.setPadding(0, StatusBarHelper.getStatusBarHeight(context), 0, 0);
        }
        // Only pull-to-refresh is enabled, because loadData always fetches the full list and has
        // no paging.
        refreshLayout.setEnableLoadMore(false);
        rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.login_register_bg));

    }

    @Override
    public void onLazyLoadResume()
    {
        super.onLazyLoadResume();
        // Each lazy resume runs both requests again, so returning to the tab refreshes the
        // carousel and the groups.
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout)
    {
        super.onRefresh(refreshLayout);
        // The refresh indicator is finished by the service request's onComplete or onError, not by
        // the carousel request.
        loadData();
    }
}
