/*
 * Hosts a topic fragment for one plate. It reads the title, plate code and page style from the
 * launching intent and shows the title in the title bar. The same values are passed in a bundle to
 * the fragment that the router builds for "/topics/InteractionTopicFragment", which is then placed
 * in fl_container.
 */
package net.dravator.topics.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.core.base.BaseTitleActivity
import net.dravator.topics.R
import net.dravator.topics.databinding.ActivityPlateDetailBinding
import net.dravator.topics.fragment.InteractionTopicFragment

@Route(path = "/topics/PlateDetailActivity")
class PlateDetailActivity : BaseTitleActivity<ActivityPlateDetailBinding>() {

    /**
     * A missing extra falls back to an empty string, or to style 0. These are read lazily, the
     * first time initWidgets uses them.
     */
    val topicTitle by lazy { intent?.getStringExtra("TOPIC_TITLE") ?: "" }
    private val plateCode by lazy { intent?.getStringExtra("PLATE_CODE") ?: "" }
    private val pageStyle by lazy { intent?.getIntExtra("PAGE_STYLE", 0) ?: 0 }

    override fun initWidgets(savedInstanceState: Bundle?) {
        super.initWidgets(savedInstanceState)
        titleBar.setVisibility(View.VISIBLE)
        titleBar.setTitle(topicTitle)
        titleBar.setLeftButton(
            0,
            R.drawable.ic_back_black
        ) {
            finish()
        }
        dividerView.setVisibility(View.GONE)

        // The title is sent again as PLATE_NAME, so the fragment gets the same text the title bar
        // shows.
        val bundle = Bundle()
        bundle.putString("PLATE_CODE", plateCode)
        bundle.putString("PLATE_NAME", topicTitle)
        bundle.putInt("PAGE_STYLE", pageStyle)
        val fm = ARouter.getInstance()
            .build("/topics/InteractionTopicFragment")
            .with(bundle)
            .navigation() as InteractionTopicFragment
        replaceFragment(R.id.fl_container, fm)
    }
}
