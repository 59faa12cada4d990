package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.main.OrganParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import java.util.List;

/**
 * Contract for two lists, institutions and organs: each is requested with its own params type and
 * comes back as a plain list to its own view handler.
 */
public interface InstitutionListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleInstitutionListResult(List<InstitutionBean> beans);

        void handleOrganListResult(List<OrganBean> beans);
    }

    interface Presenter extends IBasePresenter {
        void requestInstitutionListResult(InstitutionParams params);

        void requestOrganListResult(OrganParams organParams);
    }
}
