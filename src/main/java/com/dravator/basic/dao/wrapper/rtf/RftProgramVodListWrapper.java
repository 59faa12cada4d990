/*
 * Contract for vod programs: the presenter requests the program list, snippet list, comment list
 * and a combined vod and snippet detail, and adds or deletes comments; the view receives the lists
 * and the comment results. Two callbacks have empty defaults, so a view may leave deletions and
 * snippet data unhandled.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.rft.RftProgramAddCommentParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftProgramVodListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddProgramComment(BaseResponse response);

        /**
         * Takes only a position, not a response; a view that does not override it ignores the
         * deletion.
         */
        default void handleDelVodProgramComment(int deletePosition) {
        }

        void handleVodProgramCommentList(RftProgramCommentResult commentResult);

        void handleVodProgramList(VodProgramListResult vodProgramListResult);

        void handleVodProgramSnippetList(VodProgramListResult vodProgramListResult);

        /**
         * Takes a single VodProgramBean, while the list callbacks take a VodProgramListResult.
         */
        default void handleVodSnippetData(VodProgramBean vodProgramBean) {
        }
    }

    interface Presenter extends IBasePresenter {
        void deleteVodProgramComment(String messageId, int position);

        void requestAddProgramComment(RftProgramAddCommentParams addCommentParams);

        /**
         * One VodIdParams serves both the vod and its snippet detail.
         */
        void requestVodAndSnippetDetail(VodIdParams vodIdParams);

        void requestVodProgramCommentList(BaseListParam baseListParam);

        void requestVodProgramList(VodProgramListParams vodProgramListParams);

        void requestVodProgramSnippetList(VodSnippetListParams vodSnippetListParams);
    }
}
