/*
 * Hosts the leader home screen and picks which child fragment fills its container. In initData it
 * creates a presenter, and on each lazy resume it asks that presenter for the first level of
 * leader channels. The presenter's callbacks add either a LeaderParentFragment (when channels
 * exist) or a LeaderListFragment (on error or empty result). Separately, each RefreshLeaderEvent
 * runs loadTopNews. loadTopNews fetches the channel's feed, keeps the items marked top and shows
 * them through a ChannelHeaderAdapter in rvTopNews. initWidget hides the title bar and picks
 * backgrounds from the theme's leader style.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import io.reactivex.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.LeaderHomePresenter;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.RxLifecycleHelper;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentLeaderHomeBinding;
import com.dravator.basic.main.fragment.LeaderListFragment;
import com.dravator.basic.main.fragment.LeaderParentFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.api.NewsApi;

import app.news.adapter.ChannelHeaderAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
@Route(path = "/main/LeaderParentFragment")
public class LeaderHomeFragment
        extends
        BaseTitleFragment<FragmentLeaderHomeBinding>
        implements
        LeaderHomeWrapper.View
{
    /**
     * Created in initData and also replaceable through setPresenter; it must exist before getData
     * runs on lazy resume.
     */
    public LeaderHomePresenter presenter;

    /**
     * Read from the "channel" bundle entry; it supplies the feed alias and the ids copied into the
     * header data, and when it is null loadTopNews does nothing.
     */
    public ChannelBean channel;

    /**
     * Runs only in response to RefreshLeaderEvent here, and the subscription is bound to this
     * fragment through bindViewLifecycle.
     */
    private void loadTopNews()
    {
        if (channel == null)
        {
            return;
        }
        RetrofitManager.getInstance().create(NewsApi.class).fetchBaseUrlFeed(String.format(
                "https://news.example/json/channel/%s/list.json",channel.getAlias()))
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseContentBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleHelper.bindViewLifecycle(this))
                .subscribe(new Observer<NewsContentResult>()
                {
                    @Override
                    public void onNext(NewsContentResult result)
                    {
                        // A null feed list gives an empty topList, so nothing is shown.
                        List<NewsItemBean> list = result.getList();
                        List<NewsItemBean> topList = new ArrayList<>();
                        if (list != null)
                        {
                            for (NewsItemBean newsItemBean : list)
                            {
                                // Items whose isTop value is greater than zero are kept in feed
                                // order; for example values 0, 2, 1 keep the second and third
                                // items.
                                if (newsItemBean.getIsTop() > 0)
                                {
                                    topList.add(newsItemBean);
                                }
                            }
                        }
                        // When no item is marked top, rvTopNews keeps whatever adapter it had
                        // before.
                        if (!topList.isEmpty())
                        {
                            // A fresh adapter replaces any earlier one on each refresh that finds
                            // top items.
                            ChannelHeaderAdapter topNewsAdapter = new ChannelHeaderAdapter(context);
                            topNewsAdapter.setChannel(channel);
                            viewBinding.rvTopNews.setAdapter(topNewsAdapter);
                            // The top items are wrapped in a single SyChannelBean that carries
                            // this channel's id, alias and name.
                            List<TopNewsInfo.SyChannelBean> syChannelBeans = new ArrayList<>();
                            TopNewsInfo.SyChannelBean syChannelBean = new TopNewsInfo.SyChannelBean();
                            syChannelBean.setChannelId(channel.getId());
                            syChannelBean.setChannelCode(channel.getAlias());
                            syChannelBean.setChannelName(channel.getName());
                            syChannelBean.setNewsItemBeans(topList);
                            syChannelBeans.add(syChannelBean);
                            topNewsAdapter.addOrUpdate(new ChannelHeaderData(20000, syChannelBeans));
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
    }

    @Override
    public void setPresenter(LeaderHomeWrapper.Presenter presenter)
    {
        // The cast requires a LeaderHomePresenter; any other implementation throws
        // ClassCastException.
        this.presenter = (LeaderHomePresenter) presenter;
    }

    public void getData()
    {
        // The answer comes back through handleFirstLeaderChannel on success or handleError on
        // failure.
        presenter.requestFirstLeaderChannel();
    }

    @Override
    public void handleError(boolean more, String msg, int code, String fullMsg)
    {
        // The isAdded check avoids touching getParentFragmentManager after detach, where it throws
        // IllegalStateException.
        if (isAdded())
        {
            // A failed request falls back to the same LeaderListFragment with argument 0 that an
            // empty result gets.
            LeaderListFragment leaderListFragment = LeaderListFragment.getInstance(0);
            FragmentUtils.add(getParentFragmentManager(), leaderListFragment, R.id.fl_leader_fragment_container);
        }

    }

    @Override
    public void handleFirstLeaderChannel(LeaderChannelListResult result)
    {
        if (isAdded())
        {
            List<LeaderChannelBean> list = result.getList();
            // A null or empty list leads to the plain list fragment. Any channels lead to a parent
            // fragment marked as first level, built from the whole list.
            if (list == null || list.size() == 0)
            {
                LeaderListFragment leaderListFragment = LeaderListFragment.getInstance(0);
                FragmentUtils.add(getParentFragmentManager(), leaderListFragment, R.id.fl_leader_fragment_container);
            } else
            {
                LeaderParentFragment leaderParentFragment = LeaderParentFragment.getInstance(list);
                leaderParentFragment.setFirstLevel(true);
                FragmentUtils.add(getParentFragmentManager(), leaderParentFragment, R.id.fl_leader_fragment_container);
            }
        }

    }

    @Override
    public boolean onBackPressed()
    {
        return false;
    }

    @Override
    public void initBundle(Bundle bundle)
    {
        super.initBundle(bundle);
        // A missing "channel" entry leaves channel null, so loadTopNews returns early.
        channel = bundle.getParcelable("channel");
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);
        // The presenter is created here, before onLazyLoadResume calls getData.
        presenter = new LeaderHomePresenter(context, this);
    }

    @Override
    public void onLazyLoadResume()
    {
        super.onLazyLoadResume();
        getData();
    }

    @Override
    public void initWidget(Bundle savedInstanceState)
    {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
        // Styles 0, 1 and 3 have their own branches and every other value takes the last one. For
        // example, style 2 gets only the container background. Only style 0 sets the top image,
        // and only style 3 sets a background on rvTopNews.
        if (AppThemeInstance.getInstance().getLeaderStyle() == 0)
        {
            viewBinding.container.setBackgroundResource(R.color.color_bg_ff_141415);
            viewBinding.ivBgTop.setImageResource(R.drawable.ic_government_platform_bg);

        } else if (AppThemeInstance.getInstance().getLeaderStyle() == 1)
        {
            viewBinding.container.setBackgroundResource(R.color.color_bg_ff_141415);

        } else if (AppThemeInstance.getInstance().getLeaderStyle() == 3)
        {
            viewBinding.container.setBackgroundResource(R.color.color_bg_f6_262628);
            viewBinding.rvTopNews.setBackgroundResource(R.color.login_register_bg);

        } else
        {
            viewBinding.container.setBackgroundResource(R.color.color_bg_f6_262628);
        }
    }

    /**
     * EventBus delivers this on the main thread, and each event reloads the top news.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshLeaderEvent event)
    {
        loadTopNews();
    }
}
