package voice

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.rft.VodProgramListParams
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.rft.R
import adapter.VodProgramAdapter
import app.api.RtfApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The play list of an on-demand radio programme, shown from the bottom of its detail page: the
 * programme's episodes, loaded by programme id a page at a time as the list is scrolled to its
 * end, with the playing one marked. Picking an episode hands it to the callback.
 */
class SessionStore : BottomSheetDialogFragment() {

    interface Callback {
        fun onProgramSelected(bean: VodProgramBean)
    }

    private var programId: String? = null
    private var playId: String? = null
    private var callback: Callback? = null
    private var onDismissListener: (() -> Unit)? = null
    private val programList = mutableListOf<VodProgramBean>()
    private var pageNum = 0
    private var total = 0
    private var request: Disposable? = null
    private var adapter: VodProgramAdapter? = null

    fun setProgramId(programId: String) {
        this.programId = programId
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    /** The episode now in the player, marked in the list. */
    fun setPlayId(playId: String?) {
        this.playId = playId
        adapter?.let {
            it.setCurrentPlayingId(playId)
            it.notifyDataSetChanged()
        }
    }

    /** The player started, paused, stopped or finished: the mark follows its episode and state. */
    fun updatePlayState(playId: String?) {
        setPlayId(playId)
    }

    /** The episodes loaded so far, in list order. */
    fun getProgramList(): MutableList<VodProgramBean> {
        return programList
    }

    fun show(manager: FragmentManager) {
        if (!isAdded) {
            show(manager, "SessionStore")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_vod_program_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_program_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val listAdapter = VodProgramAdapter()
        listAdapter.setCurrentPlayingId(playId)
        listAdapter.setList(programList)
        listAdapter.setOnItemClickListener { _, _, position ->
            callback?.onProgramSelected(programList[position])
        }
        recyclerView.adapter = listAdapter
        adapter = listAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the end of the list is in view.
                if (!recyclerView.canScrollVertically(1) && programList.size < total) {
                    loadNextPage()
                }
            }
        })
        if (programList.isEmpty()) {
            loadNextPage()
        }
    }

    private fun loadNextPage() {
        val id = programId ?: return
        if (request?.isDisposed == false) {
            return
        }
        val param = VodProgramListParams().apply {
            pageNum = this@SessionStore.pageNum + 1
            pageSize = PAGE_SIZE
            programId = id
        }
        request = RetrofitManager.getInstance().create(RtfApi::class.java).getProgramVodListAsync(param.getMapNotNull())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                request = null
                if (result.isSuccess) {
                    pageNum++
                    total = result.total
                    result.list?.let { programList.addAll(it) }
                    adapter?.setList(programList)
                }
            }, {
                request = null
            })
    }

    override fun onDestroyView() {
        request?.dispose()
        request = null
        adapter = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
