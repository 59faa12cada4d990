/*
 * Holds the current plate choice in three fields, seeded from the fragment arguments in onCreate
 * and overwritten on each tap. The adapter's selected id is set to match bbsCode, so the marked
 * row follows the choice. The plate list is read from the arguments again in onViewCreated, so a
 * rebuilt view shows the same plates.
 */
package net.dravator.topics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.topic.adapter.CommunityChannelChooseAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.dao.model.response.community.CommunityChannelBean

/**
 * The plate chooser inside CommunityChangePlateActivity: lists BBS_PLATE_LIST with the plate
 * BBS_CODE marked; a tap marks another plate, and the activity reads the choice back through
 * getBbsCode, getBbsName and getPageStyle when the user confirms.
 */
@Route(path = "/topics/ChangePlateFragment")
class ChangePlateFragment : Fragment() {

    /**
     * These start from the arguments and change only through item taps; they are what the getters
     * return.
     */
    private var bbsCode: String? = null
    private var bbsName: String? = null
    private var pageStyle = 0

    private val adapter = CommunityChannelChooseAdapter()

    fun getBbsCode(): String? = bbsCode

    fun getBbsName(): String? = bbsName

    fun getPageStyle(): Int = pageStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bbsCode = arguments?.getString("BBS_CODE")
        bbsName = arguments?.getString("BBS_NAME")
        // A missing argument bundle gives style 0, the same as an absent key.
        pageStyle = arguments?.getInt("PAGE_STYLE", 0) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = adapter
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without BBS_PLATE_LIST the list is empty and nothing can be tapped.
        val plates = arguments?.getParcelableArrayList<CommunityChannelBean>("BBS_PLATE_LIST") ?: arrayListOf()
        adapter.setList(plates)
        // With no BBS_CODE argument, no row is marked until the first tap.
        bbsCode?.let { adapter.setSelectedId(it) }
        adapter.setOnItemClickListener { _, _, position ->
            val plate = adapter.getItem(position)
            // Code, name and style are taken from the same item together, so after a tap the
            // getters describe one plate.
            bbsCode = plate.code
            bbsName = plate.name
            pageStyle = plate.pageStyle
            adapter.setSelectedId(plate.code)
        }
    }
}
