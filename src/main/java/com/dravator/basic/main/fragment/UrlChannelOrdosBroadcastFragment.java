package com.dravator.basic.main.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The channel page of the Ordos broadcast site (wx.shuazhibo.com links): the site's page in the
 * app's web page, from the "web_bean" ChannelFragmentFactory puts in the arguments. The activities
 * that host a channel (NewsActivity, MASRadioActivity) treat it as they treat a link channel: they
 * hide their own bar and let the page show its HTML title.
 */
@Route(path = "/main/UrlChannelOrdosBroadcastFragment")
public class UrlChannelOrdosBroadcastFragment extends UrlFragment {
}
