/*
 * Contract for recharge presets: the presenter's getRechargePreset takes no parameters, and the
 * view receives the RechargePresetResponse through handleRechargePreset.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ALGiftRechargeWrapper {

    interface View extends IBaseView<Presenter> {
        void handleRechargePreset(RechargePresetResponse rechargePresetResponse);
    }

    interface Presenter extends IBasePresenter {
        void getRechargePreset();
    }
}
