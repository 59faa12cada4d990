/*
 * Shows a routed screen that hides its title bar and divider and reads a channel from its
 * arguments under the key "channel". It creates a LeaderHomePresenter in initData, then asks it
 * for the first leader channel on every lazy-load resume. The result and error callbacks leave the
 * screen unchanged, and back presses are left to the host.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.presenter.main.LeaderHomePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;
import com.dravator.basic.main.databinding.FragmentLeaderHomeNthhBinding;

@Route(path = "/main/LeaderHomeNthhFragment")
public class LeaderHomeNthhFragment extends BaseTitleFragment<FragmentLeaderHomeNthhBinding> implements
        LeaderHomeWrapper.View {
    public LeaderHomePresenter presenter;
    public ChannelBean channel;

    public LeaderHomeNthhFragment() {
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Arguments are read without a null check, so this fragment must always be opened with a
        // bundle.
        channel = bundle.getParcelable("channel");
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The presenter is built here; setPresenter can later replace it, but only with a
        // LeaderHomePresenter, since any other Presenter fails the cast.
        presenter = new LeaderHomePresenter(context, this);
    }

    @Override
    public void initWidget(final Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(LeaderHomeWrapper.Presenter presenter) {
        this.presenter = (LeaderHomePresenter) presenter;
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Runs on each lazy resume, so the request is sent again whenever the page becomes
        // visible, not only the first time.
        getData();
    }

    public void getData() {
        // Depends on initData having run first; before that, presenter is still null.
        presenter.requestFirstLeaderChannel();

    }

    @Override
    public void handleFirstLeaderChannel(LeaderChannelListResult result) {

    }

    @Override
    public void handleError(boolean refresh, String message, int status, String code) {

    }

    @Override
    public boolean onBackPressed() {
        // Returning false means this fragment does not consume the back press.
        return false;
    }
}
