/*
 * Feeds a listing screen with choice lists, live lists, EPG, VOD category data and per-channel
 * news feeds. Most calls pass params and a logic class to the inherited request and are routed
 * back in handleSuccessReply by that class name. requestChannelListByCode instead loads channels
 * through ChannelUtil, fetches each channel's JSON feed through NewsApi, and zips all feeds into
 * one list for the view. Errors reported under this presenter's own class name are filtered out of
 * handleError, while all others reach the view.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestChoiceListLogic;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodCategoryListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodIsCategoryLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodNoCategoryListLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.NewsApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RtfListPresenter extends BasePresenter<RtfListWrapper.View> implements
    RtfListWrapper.Presenter {


  public RtfListPresenter(Context context, RtfListWrapper.View view) {
    super(context, view);
  }

  /**
   * Percent-encodes the path while leaving "/", ":" and "." literal, so "news/a b.json" is fetched
   * as "news/a%20b.json". The feed body is then turned into a NewsContentResult by
   * NewsResponseParser.parseContentBody. The request is only built here; it runs when the returned
   * Observable is subscribed.
   */
  private Observable<NewsContentResult> getNewsListByJson(String jsonPath) {
    if (TextUtils.isEmpty(jsonPath)) {
      // the observable built here is not returned; the request below runs in every case
      Observable.just(new NewsContentResult());
    }
    String encodePath = Uri.encode(jsonPath, "/:.");
    return RetrofitManager.getInstance().create(NewsApi.class)
        .fetchBaseUrlFeed(encodePath).map(NewsResponseParser::parseContentBody);
  }


  @Override
  public void handleError(boolean isRequestErr, String requestName, int errCode, String msg) {
    // errors reported under this presenter's own name are not passed to the view
    if (!RtfListPresenter.class.getName().equals(requestName)) {
      mView.handleError(isRequestErr, requestName, errCode, msg);
    }
  }

  /**
   * Two request kinds share one view callback: RequestChoiceListLogic and
   * RequestVodNoCategoryListLogic replies both go to handleChoiceListResult as a ChoiceListResult,
   * so the callback alone does not tell the view which request answered. Names that match no
   * branch are dropped.
   */
  @Override
  public <T extends BaseResponse, V extends Parcelable> void handleSuccessReply(
      String requestName, T baseResponse, V response) {
    if (RequestChoiceListLogic.class.getName().equals(requestName)) {
      mView.handleChoiceListResult((ChoiceListResult) baseResponse);
    } else if (RequestRTFLiveListLogic.class.getName().equals(requestName)) {
      mView.handleLiveListResult((LiveListResult) baseResponse);
    } else if (RequestVodIsCategoryLogic.class.getName().equals(requestName)) {
      mView.handleVodIsClassification((VodIsClassificationResult) baseResponse);
    } else if (RequestVodCategoryListLogic.class.getName().equals(requestName)) {
      mView.handleVodClassificationResult((VodProgramBaseResult) baseResponse);
    } else if (RequestVodNoCategoryListLogic.class.getName().equals(requestName)) {
      mView.handleChoiceListResult((ChoiceListResult) baseResponse);
    } else if (NewsLiveProgramLogic.class.getName().equals(requestName)) {
      mView.handleNewsLiveProgramList((NewsLiveProgramResponse) baseResponse);
    } else if (RequestAllVodProgramListLogic.class.getName().equals(requestName)) {
      mView.handleVodProgramList((VodProgramListResult) baseResponse);
    } else if (RequestEPGLogic.class.getName().equals(requestName)) {
      mView.handleEPGResult((EPGResult) baseResponse);
    }
  }

  /**
   * The ChannelUtil callback decides the path: a null result, a null list or an empty list ends at
   * handleChannelNewsList(null, null) without any feed request.
   */
  @Override
  public void requestChannelListByCode(ChannelListParams params) {
    ChannelUtil.loadChannelList(context, params, result -> {
      List<ChannelBean> channels = result != null ? result.getList() : null;
      if (channels == null || channels.isEmpty()) {
        if (mView != null) {
          mView.handleChannelNewsList(null, null);
        }
        return;
      }
      List<Observable<NewsContentResult>> sources = new ArrayList<>();
      Map<String, ChannelBean> channelBeanMap = new HashMap<>();
      // Channels without a JSON path are skipped entirely, so they are neither fetched nor put in
      // the map. For channels A (path), B (no path) and C (path), sources is [A, C] and the map
      // holds A's and C's ids. A later channel with the same id replaces the earlier map entry but
      // still adds its own source.
      for (ChannelBean channelBean : channels) {
        String jsonPath = channelBean.getJsonPath();
        if (!TextUtils.isEmpty(jsonPath)) {
          sources.add(getNewsListByJson(jsonPath));
          channelBeanMap.put(channelBean.getId(), channelBean);
        }
      }
      // If no channel has a JSON path, the view is told (null, null), as in the empty-list case.
      if (sources.isEmpty()) {
        if (mView != null) {
          mView.handleChannelNewsList(null, null);
        }
        return;
      }

      // load every channel's feed and hand all results to the view together
      Observable.zip(sources, objects -> {
        List<NewsContentResult> newsList = new ArrayList<>();
        for (Object o : objects) {
          newsList.add((NewsContentResult) o);
        }
        return newsList;
      }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Observer<List<NewsContentResult>>() {
            @Override
            public void onNext(List<NewsContentResult> newsContentResult) {
              mView.handleChannelNewsList(channelBeanMap, newsContentResult);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
              // One failed feed fails the whole zip, so the view gets (null, null) rather than
              // partial results.
              e.printStackTrace();
              mView.handleChannelNewsList(null, null);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
          });
    });
  }

  /**
   * The reply comes back as a ChoiceListResult through handleChoiceListResult.
   */
  @Override
  public void requestChoiceList(ChoiceListParams choiceListParams) {
    request(choiceListParams, RequestChoiceListLogic.class);
  }

  @Override
  public void requestEPG(EPGParams epgParams) {
    request(epgParams, RequestEPGLogic.class);
  }

  @Override
  public void requestLiveList(LiveListParams programListParams) {
    request(programListParams, RequestRTFLiveListLogic.class);
  }

  @Override
  public void requestLiveProgram(NewsLiveProgramParams newsLiveProgramParams) {
    request(newsLiveProgramParams, NewsLiveProgramLogic.class);
  }

  /**
   * Takes the same ChoiceListParams as requestChoiceList but replies as a VodProgramBaseResult via
   * handleVodClassificationResult.
   */
  @Override
  public void requestVodClassificationList(ChoiceListParams choiceListParams) {
    request(choiceListParams, RequestVodCategoryListLogic.class);
  }

  /**
   * Reuses LiveListParams; the answer arrives as a VodIsClassificationResult.
   */
  @Override
  public void requestVodIsClassification(LiveListParams programListParams) {
    request(programListParams, RequestVodIsCategoryLogic.class);
  }

  @Override
  public void requestVodNoCategoryList(ChoiceListParams choiceListParams) {
    request(choiceListParams, RequestVodNoCategoryListLogic.class);
  }

  /**
   * Routed under RequestAllVodProgramListLogic, which handleSuccessReply maps to
   * handleVodProgramList.
   */
  @Override
  public void requestVodProgramList(VodProgramListParams vodProgramListParams) {
    request(vodProgramListParams, RequestAllVodProgramListLogic.class);
  }


}
