/*
 * Lists news for one leader, taken from a LeaderDetailBean passed in the arguments under
 * "LEADER_DETAIL". requestNewsList picks one of two sources for each page: when the bean's source
 * is 2 it builds a ChannelBean from the leader's channel id and code and asks a lazily made
 * NewsFragmentPresenter for that channel; otherwise a LeaderNewsContentPresenter is asked for 15
 * items under the leader's label code. Both paths end in handleLeaderNewsContent, which passes the
 * no-more-data flag and the list to the base class. Error callbacks from both presenters have
 * empty bodies.
 */
package app.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.main.LeaderNewsContentPresenter;
import com.dravator.basic.dao.presenter.main.NewsFragmentPresenter;
import com.dravator.basic.dao.wrapper.main.LeaderNewsContentWrapper;
import com.dravator.basic.dao.wrapper.news.NewsFragmentWrapper;

@Route(path = "/main/LeaderNewsContentFragment")
public class LeaderNewsFragment extends BaseNewsListFragment implements LeaderNewsContentWrapper.View {

    public NewsFragmentPresenter newsPresenter;
    public LeaderNewsContentPresenter leaderNewsContentPresenter;
    public LeaderDetailBean leaderDetailBean;
    public ChannelBean channelBean;


    public static LeaderNewsFragment newInstance(LeaderDetailBean leaderDetailBean) {
        LeaderNewsFragment fragment = new LeaderNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("LEADER_DETAIL", leaderDetailBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initWidget(Bundle view) {
        super.initWidget(view);
    }

    @Override
    public void initBundle(Bundle arguments) {
        // The bean is read before super.initBundle runs, so it is already set during anything the
        // base method does.
        if (arguments != null) {
            leaderDetailBean = arguments.getParcelable("LEADER_DETAIL");
        }
        super.initBundle(arguments);
    }

    @Override
    public void requestNewsList() {
        super.requestNewsList();
        // A null bean, or any source other than 2, takes the label-code path; a null bean sends an
        // empty label code.
        if (leaderDetailBean != null && leaderDetailBean.getSource() == 2) {
            // The channel bean is built on the first call only and reused for every later page.
            if(channelBean==null){
                channelBean = new ChannelBean();
                channelBean.setId(leaderDetailBean.getChannelId());
                channelBean.setAlias(leaderDetailBean.getChannelCode());
                channelBean.setJsonPath(String.format("https://news.example/json/channel/%s/list.json", leaderDetailBean.getChannelCode()));
            }

            // Only pageNum changes between calls; the channel bean and flags stay the same each
            // time.
            getNewsPresenter().requestNewsData(false,false,false,true,channelBean,pageNum);
        } else {
            if (leaderNewsContentPresenter == null) {
                leaderNewsContentPresenter = new LeaderNewsContentPresenter(getContext(), this);
            }
            LeaderNewsContentParams params = new LeaderNewsContentParams();
            params.setPageNum(pageNum);
            // Page size is fixed at 15 items per request.
            params.setPageSize(15);
            params.setLabelCode(leaderDetailBean != null ? leaderDetailBean.getCode() : "");
            leaderNewsContentPresenter.requestLeaderNewsContent(params);
        }

    }

    /**
     * Made on first use with a NewsListCallback, so channel results come back through the same
     * handleLeaderNewsContent as label results.
     */
    public final NewsFragmentPresenter getNewsPresenter(){
        if(newsPresenter==null){
            newsPresenter = new NewsFragmentPresenter(context, new NewsListCallback(),this);
        }
        return newsPresenter;
    }

    public class NewsListCallback implements NewsFragmentWrapper.View {

        @Override
        public void setPresenter(NewsFragmentWrapper.Presenter presenter) {

        }
        @Override
        public void handleNewsListResult(NewsContentResult result) {
            handleLeaderNewsContent(result);
        }
        @Override
        public void handleError(boolean isLoadMore, String msg, int errorCode, String errorTitle) {
        }
    }

    @Override
    public void setPresenter(LeaderNewsContentWrapper.Presenter presenter) {
        // Replaces the cached presenter with the one handed in; a presenter of another type fails
        // the cast.
        leaderNewsContentPresenter = (LeaderNewsContentPresenter) presenter;
    }

    @Override
    public void handleError(boolean isLoadMore, String msg, int errorCode, String errorTitle)  {

    }

    @Override
    public void handleLeaderNewsContent(NewsContentResult result) {
        // A null result is dropped without changing the no-more-data state or the list.
        if (result == null) {
            return;
        }
        noMoreData(result.noMoreData());
        handleNewsList(result.getList());
    }
}
