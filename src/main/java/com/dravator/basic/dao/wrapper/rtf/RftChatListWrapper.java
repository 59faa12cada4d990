/*
 * Contract for a message list: the presenter loads messages and newer messages, adds a comment and
 * deletes one, and the view receives both message lists and the add and delete results.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.rft.AddRTFCommandParams;
import com.dravator.basic.dao.model.params.rft.MessageListParams;
import com.dravator.basic.dao.model.params.rft.NewMessageListParams;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftChatListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleAddRTFComment(CommonResponse commonResponse);

        void handleDelRTFComment(int index);

        void handleMessageList(MessageListResult messageListResult);

        void handleNewMessageList(MessageListResult messageListResult);
    }

    interface Presenter extends IBasePresenter {
        void addRTFComment(AddRTFCommandParams addRTFCommandParams);

        /**
         * Takes the list position along with the message id; the View's delete callback receives
         * an int index rather than a response.
         */
        void delRFTComment(String messageId, int position);

        void requestMessageList(MessageListParams messageListParams);

        void requestNewMessageList(NewMessageListParams newMessageListParams);
    }
}
