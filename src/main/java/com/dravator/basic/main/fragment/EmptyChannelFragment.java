/*
 * Blank white page that holds a channel: newInstance builds it through the ARouter route with the
 * channel as a Parcelable argument, and initBundle reads it back into channel.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;

@Route(path = "/main/EmptyChannelFragment")
public class EmptyChannelFragment extends BaseFragment {
    public ChannelBean channel;

    public static EmptyChannelFragment newInstance(ChannelBean channel) {
        // The "channel" key must match the one read in initBundle, and the path must match the
        // @Route path, or the fragment gets no channel.
        return (EmptyChannelFragment) ARouter.getInstance()
                .build("/main/EmptyChannelFragment")
                .withParcelable("channel", channel)
                .navigation();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        channel = bundle.getParcelable("channel");
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        rootView.setBackgroundResource(R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xinhua_activity_fragment_container;
    }
}
