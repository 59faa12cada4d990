package base;

import com.dravator.basic.dao.wrapper.IBasePresenter;

/**
 * A presenter that its screen ends with the screen's own onDestroy (the push and translation
 * message lists); the contract's Presenter interfaces extend it.
 */
public interface BaseFragmentAdapter extends IBasePresenter {

    void onDestroy();
}
