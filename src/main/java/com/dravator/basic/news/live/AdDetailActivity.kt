/*
 * Shows an ad's detail by placing one fragment, picked from the routed ADDetailResponse's adType,
 * into fl_container. The response must be routed in under the name "ADDetailResponse", since
 * initData reads it straight after injection.
 */
package com.dravator.basic.news.live

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.response.live.ADDetailResponse
import com.dravator.basic.news.R
import com.dravator.basic.news.live.ad_fragment.AdPicFragment
import com.dravator.basic.news.live.ad_fragment.AdVideoFragment
import com.dravator.basic.news.live.ad_fragment.AdWebViewFragment

@Route(path = "/news/AdDetailActivity")
class AdDetailActivity:BaseActivity<Nothing>() {
    /**
     * The name must match the route extra's key; being lateinit, reading it before ARouter.inject
     * in initData would throw.
     */
    @Autowired(name = "ADDetailResponse")
    lateinit var adDetailResponse: ADDetailResponse


    override fun getContentView(): Int {
        return R.layout.activity_ad_detail
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        // adType 1 shows the video fragment, 2 and 4 the web view fragment, 3 the picture
        // fragment; any other value leaves the container empty.
        if (adDetailResponse.adType == 1){
            replaceFragment(R.id.fl_container, AdVideoFragment.getInstance(adDetailResponse))
        }else if (adDetailResponse.adType == 2){
            replaceFragment(R.id.fl_container, AdWebViewFragment.getInstance(adDetailResponse))
        }else if (adDetailResponse.adType == 3){
            replaceFragment(R.id.fl_container, AdPicFragment.getInstance(adDetailResponse))
        }else if (adDetailResponse.adType == 4){
            replaceFragment(R.id.fl_container, AdWebViewFragment.getInstance(adDetailResponse))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
