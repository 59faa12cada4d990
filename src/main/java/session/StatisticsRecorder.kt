package session

import com.dravator.basic.common.utils.AppUtils
import com.dravator.basic.dao.manager.NewsDataManager
import com.dravator.basic.dao.model.params.news.AddReadCountParams
import io.reactivex.schedulers.Schedulers

/**
 * Adds one to a content's read count on the server, by the content's id and its content type
 * (for example "53" for a live page, "41" for a community post).
 */
object StatisticsRecorder {

    @JvmStatic
    fun record(id: String?, contentType: String?) {
        if (id.isNullOrEmpty() || contentType == null) {
            return
        }
        val params = AddReadCountParams()
        params.id = id
        params.type = contentType
        // The request runs off the main thread; its answer carries nothing to show.
        Schedulers.io().scheduleDirect {
            NewsDataManager.getInstance(AppUtils.getAppContext()).addReadCount(params)
        }
    }
}
