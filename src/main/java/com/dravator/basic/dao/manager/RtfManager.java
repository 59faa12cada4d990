/*
 * Wraps the RtfApi endpoints for live channels, program schedules, VOD lists, comments and related
 * activities. Each method passes a params object's getMapNotNull map to one inherited service call
 * and decodes the reply through CallExecutor.executeRequest. Three kinds of method do more than
 * forward. The two program-list fetchers strip programs flagged closed from a successful result.
 * fetchLiveActivity switches to a direct URL fetch parsed by NewsResponseParser when the params
 * carry a JSON URL. fetchVodPrograms picks between two featured-program endpoints by a
 * site-variant flag. The class has no fields of its own, so its methods can be called in any
 * order.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.params.news.LiveImAddrParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.utils.NewsResponseParser;
import com.dravator.basic.dao.utils.SiteConfigHelper;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import app.api.CallExecutor;
import app.api.RtfApi;
import retrofit2.Call;
import okhttp3.ResponseBody;

public class RtfManager extends BaseManager<RtfApi> {

    public RtfManager(Context context) {
        super(context, RtfApi.class);
    }

    /**
     * Returns the ChoiceListResult unfiltered; fetchFilteredChoiceList is the variant that removes
     * closed programs.
     */
    public ChoiceListResult fetchChoiceList(ChoiceListParams params) {
        return CallExecutor.executeRequest(ChoiceListResult.class, service.getChoiceProgramList(params.getMapNotNull()));
    }

    public EPGResult fetchEpg(EPGParams params) {
        return CallExecutor.executeRequest(EPGResult.class, service.getEpgInfo(params.getMapNotNull()));
    }

    public LiveListResult fetchLiveList(LiveListParams params) {
        return CallExecutor.executeRequest(LiveListResult.class, service.getLiveList(params.getMapNotNull()));
    }

    /**
     * fetchMessageList, fetchMessageHistory and fetchNewMessageList all decode into
     * MessageListResult. They differ in endpoint (current, history and new comments), and the last
     * one also takes NewMessageListParams.
     */
    public MessageListResult fetchMessageList(MessageListParams params) {
        return CallExecutor.executeRequest(MessageListResult.class, service.getProgramCommentList(params.getMapNotNull()));
    }

    public MessageListResult fetchMessageHistory(MessageListParams params) {
        return CallExecutor.executeRequest(MessageListResult.class, service.getProgramHistoryCommentList(params.getMapNotNull()));
    }

    public MessageListResult fetchNewMessageList(NewMessageListParams params) {
        return CallExecutor.executeRequest(MessageListResult.class, service.getCommentNewList(params.getMapNotNull()));
    }

    public ProgramListResult fetchFilteredPrograms(ProgramListParams params) {
        // When isSuccess() is false the result is returned as-is, so callers still see the failure
        // status without any filtering.
        ProgramListResult e = CallExecutor.executeRequest(ProgramListResult.class, service.getChannelPrograms(params.getMapNotNull()));
        //drop closed programs
        if (e.isSuccess()) {
            // Filtering happens in place on the list that getList returns, so that list must
            // support Iterator.remove. A null or empty list is skipped.
            List<ProgramBean> allProgramList = e.getList();
            if (allProgramList != null && !allProgramList.isEmpty()) {
                // Removal goes through the iterator because calling remove on an ArrayList inside
                // this loop would throw ConcurrentModificationException. Only an isClose value of
                // exactly 1 removes an entry, and any other value keeps it. For example, programs
                // with isClose 0, 1, 0 leave the first and the third.
                Iterator<ProgramBean> i = allProgramList.iterator();
                while (i.hasNext()) {
                    ProgramBean t = i.next();
                    if (t.getIsClose() == 1)
                        i.remove();
                }
            }
        }
        return e;
    }

    public ChoiceListResult fetchFilteredChoiceList(ProgramListParams params) {
        // Applies the same closed-program filter as fetchFilteredPrograms. Here it runs on the
        // getChannelProgramList endpoint, whose ChoiceListResult also holds ProgramBean entries in
        // getList.
        ChoiceListResult e = CallExecutor.executeRequest(ChoiceListResult.class, service.getChannelProgramList(params.getMapNotNull()));
        //drop closed programs
        if (e.isSuccess()) {
            List<ProgramBean> allProgramList = e.getList();
            if (allProgramList != null && !allProgramList.isEmpty()) {
                Iterator<ProgramBean> i = allProgramList.iterator();
                while (i.hasNext()) {
                    ProgramBean t = i.next();
                    if (t.getIsClose() == 1)
                        i.remove();
                }
            }
        }
        return e;
    }

    public RTFLiveInfoResult fetchLiveInfo(RTFLiveInfoParams params) {
        return CallExecutor.executeRequest(RTFLiveInfoResult.class, service.getLiveChannelInfo(params.getMapNotNull()));
    }

    /**
     * Program detail replies reuse RTFLiveInfoResult, the same type that fetchLiveInfo decodes for
     * live channel info.
     */
    public RTFLiveInfoResult fetchProgramInfo(RTFProgramInfoParams params) {
        return CallExecutor.executeRequest(RTFLiveInfoResult.class, service.getProgramDetail(params.getMapNotNull()));
    }

    public RftBaseActivityResult fetchRftActivity(RftActivityParams params) {
        return CallExecutor.executeRequest(RftBaseActivityResult.class, service.getCommentActivityList(params.getMapNotNull()));
    }

    /**
     * Shares LiveListParams with fetchLiveList; the isChoiceProgramCategory reply is decoded into
     * VodIsClassificationResult.
     */
    public VodIsClassificationResult checkVodClassification(LiveListParams params) {
        return CallExecutor.executeRequest(VodIsClassificationResult.class, service.isChoiceProgramCategory(params.getMapNotNull()));
    }

    public ChoiceListResult fetchVodMoreList(VodMoreListParams params) {
        return CallExecutor.executeRequest(ChoiceListResult.class, service.getChoiceProgramListByCategory(params.getMapNotNull()));
    }

    public ChoiceListResult fetchChoiceItems(ChoiceListParams params) {
        return CallExecutor.executeRequest(ChoiceListResult.class, service.getUncategoryChoiceProgramList(params.getMapNotNull()));
    }

    public VodProgramListResult fetchVodProgramList(VodProgramListParams params) {
        return CallExecutor.executeRequest(VodProgramListResult.class, service.getProgramVodList(params.getMapNotNull()));
    }

    public VodProgramListResult fetchVodSnippets(VodSnippetListParams params) {
        return CallExecutor.executeRequest(VodProgramListResult.class, service.getCameoList(params.getMapNotNull()));
    }

    public ChoiceListResult searchRtf(RTFSearchParams params) {
        return CallExecutor.executeRequest(ChoiceListResult.class, service.queryByKeyword(params.getMapNotNull()));
    }

    public LiveActivityBaseResult fetchLiveActivity(LiveActivityParams params) {
        // TextUtils.isEmpty treats both a null and a zero-length URL as absent. Either case falls
        // back to the parameterised service call decoded by CallExecutor.
        if (TextUtils.isEmpty(params.getJsonUrl())) {
            return CallExecutor.executeRequest(LiveActivityBaseResult.class, service.getSceneActivityList(params.getMapNotNull()));
        } else {
            // When a URL is present, the params map is not sent at all. The call targets that URL
            // through getSceneActivityListNoHead and runs synchronously via execute, blocking the
            // caller.
            Call<ResponseBody> apiCall = service.getSceneActivityListNoHead(params.getJsonUrl());
            try {
                // The raw body is parsed by NewsResponseParser.parseLiveActivity instead of
                // CallExecutor, so the decoding rules for this path live in that parser.
                return NewsResponseParser.parseLiveActivity(apiCall.execute());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An IOException from the call or the parse is printed and turned into an empty
            // LiveActivityBaseResult. This branch therefore never passes an IOException on to the
            // caller.
            return new LiveActivityBaseResult();
        }
    }

    public NewsLiveUserSigBean fetchLiveUserSign(LiveUserSignParams params) {
        // Uses getUserConfigForRft and decodes the reply into NewsLiveUserSigBean.
        return CallExecutor.executeRequest(NewsLiveUserSigBean.class, service.getUserConfigForRft(params.getMapNotNull()));
    }

    public VodProgramBaseResult fetchVodChoiceInfo(ChoiceListParams params) {
        return CallExecutor.executeRequest(VodProgramBaseResult.class, service.getCategoryChoiceProgramList(params.getMapNotNull()));
    }

    public CommonResponse sendRtfCommand(AddRTFCommandParams params) {
        // Posts the command through the doComment endpoint and returns only the CommonResponse
        // status.
        return CallExecutor.executeRequest(CommonResponse.class, service.doComment(params.getMapNotNull()));
    }

    public CommonResponse submitVodId(VodIdParams params) {
        // Sends the VOD id map to addPlayCount; the reply is read only as a CommonResponse.
        return CallExecutor.executeRequest(CommonResponse.class, service.addPlayCount(params.getMapNotNull()));
    }

    public VodProgramListResult fetchVodPrograms(VodProgramListParams params) {
        // SiteConfigHelper.isVariantT1() chooses the endpoint on every call: getFeaturedPrograms2
        // when true, getFeaturedPrograms otherwise. Both branches use the same params map and
        // decode into VodProgramListResult.
        if (SiteConfigHelper.isVariantT1()) {
            return CallExecutor.executeRequest(VodProgramListResult.class, service.getFeaturedPrograms2(params.getMapNotNull()));
        } else {
            return CallExecutor.executeRequest(VodProgramListResult.class, service.getFeaturedPrograms(params.getMapNotNull()));
        }
    }

    /**
     * Fetches the IM address with LiveImAddrParams and decodes it as ALImAddrResponse.
     */
    public ALImAddrResponse fetchImAddr(LiveImAddrParams params){
        return CallExecutor.executeRequest(ALImAddrResponse.class, service.getIMRequestAddr(params.getMapNotNull()));
    }

}
