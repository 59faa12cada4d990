/*
 * Syncs the user's praises and follows from the server into the local database. init must run
 * first, because the lateinit context and LocalDataManager are used by every fetch. A fetch runs
 * when topics are enabled, or when they are disabled but the cache marker key is missing. A
 * successful response sets the marker, clears and refills both tables from four id lists, and
 * posts a RefreshPraiseAttentionEvent.
 */
package net.dravator.topics

import android.content.Context
import io.reactivex.Observer
import entity.AttentionData
import entity.AttentionEntity
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.InteractiveTopicsService
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.RefreshPraiseAttentionEvent
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.strait.PraisesAndAttentionResponse
import app.api.ContentCommentApi
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

@Route(path = "/topics/InteractiveTopicsService")
class InteractiveTopicsServiceImpl: InteractiveTopicsService {

    private lateinit var context: Context
    private lateinit var localDataManager: LocalDataManager
    /**
     * Enabling refreshes unconditionally; disabling fetches only when no earlier successful sync
     * has stored the marker.
     */
    override fun setTopicsEnabled(enabled: Boolean) {
        if (enabled) {
            fetchPraiseAndAttention()
        } else {
            if (!localDataManager.hasKey(
                    "STRAIT_CIRCLE_PRAISED_AND_FOLLOWED"
                )
            ) {
                fetchPraiseAndAttention()
            }
        }
    }

    override fun init(context: Context) {
        this.context = context
        localDataManager = LocalDataManager(context)
    }

    fun fetchPraiseAndAttention() {
        // Both subscribeOn and observeOn use the IO scheduler, so the database writes and the
        // event post in onNext run off the main thread.
        RetrofitManager.getInstance()
            .create(ContentCommentApi::class.java)
            .getPraisesAndAttention(BaseParam().map)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : Observer<PraisesAndAttentionResponse> {
                override fun onNext(t: PraisesAndAttentionResponse) {
                    // A response that is not successful leaves the marker and both tables
                    // untouched.
                    if (t.isSuccess) {
                        localDataManager.markCached("STRAIT_CIRCLE_PRAISED_AND_FOLLOWED")
                        // Both tables are emptied before inserting, so the response replaces the
                        // local data rather than merging into it.
                        AppDataBase.getInstance(context)
                            .nrrPraiseDao
                            .deleteAll()
                        AppDataBase.getInstance(context)
                            .attentionDao
                            .deleteAll()
                        val praiseAndAttentions: MutableList<AttentionData> =
                            ArrayList()
                        val attentionList: MutableList<AttentionEntity> =
                            ArrayList()
                        val praiseContentList: List<String>? =
                            t.praiseContentList
                        val attentionUserList: List<String>? =
                            t.attentionUserList
                        val attentionTopicList: List<String>? =
                            t.attentionTopicList
                        val praiseCommentList: List<String>? =
                            t.praiseCommentList
                        // Each list maps to a type code: praised content 3 and praised comments 4
                        // go into AttentionData, followed users 1 and topics 2 go into
                        // AttentionEntity. A null list adds nothing; for example, two content ids
                        // plus one comment id give three AttentionData rows.
                        if (praiseContentList != null) {
                            for (id in praiseContentList) {
                                praiseAndAttentions.add(
                                    AttentionData(
                                        3,
                                        id
                                    )
                                )
                            }
                        }
                        if (praiseCommentList != null) {
                            for (id in praiseCommentList) {
                                praiseAndAttentions.add(
                                    AttentionData(
                                        4,
                                        id
                                    )
                                )
                            }
                        }
                        if (attentionUserList != null) {
                            for (id in attentionUserList) {
                                attentionList.add(
                                    AttentionEntity(
                                        1,
                                        id
                                    )
                                )
                            }
                        }
                        if (attentionTopicList != null) {
                            for (id in attentionTopicList) {
                                attentionList.add(
                                    AttentionEntity(
                                        2,
                                        id
                                    )
                                )
                            }
                        }
                        // The inserts run even for empty lists, so a successful response with no
                        // ids leaves both tables empty.
                        AppDataBase.getInstance(context)
                            .nrrPraiseDao
                            .insertAll(praiseAndAttentions)
                        AppDataBase.getInstance(context)
                            .attentionDao
                            .insertAll(attentionList)
                        // Subscribers receive the event on the IO thread after both inserts
                        // finish.
                        EventBus.getDefault().post(RefreshPraiseAttentionEvent())
                    }
                }

                override fun onComplete() {
                }

                // On failure nothing is written and the marker stays unset, so a later call with
                // topics disabled still triggers a fetch.
                override fun onError(throwable: Throwable) {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }
}
