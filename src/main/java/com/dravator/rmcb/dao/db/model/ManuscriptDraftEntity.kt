package com.dravator.rmcb.dao.db.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.dravator.rmcb.dao.model.response.work.FastFileData
import com.dravator.rmcb.dao.model.response.work.PhotoBean
import com.dravator.rmcb.dao.model.work.converter.FastFileDateTypeConverter
import com.dravator.rmcb.dao.model.work.converter.PhoneBeanTypeConverter
import kotlinx.parcelize.Parcelize

/**
 * A manuscript kept in the drafts box (manuscript_draft_table), and the manuscript being written
 * as it is handed from one editor screen to the next under the "manuscriptInfo" extra.
 * id 0 means not stored yet: the insert lets SQLite choose the row id.
 */
@Parcelize
@Entity(tableName = "manuscript_draft_table")
@TypeConverters(PhoneBeanTypeConverter::class, FastFileDateTypeConverter::class)
class ManuscriptDraftEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var contentId: String = "",
    /** Milliseconds since the epoch, as text. */
    var createTime: String = "",
    var userId: String = "",
    /** MediaType.type: 1 article, 2 single picture, 3 pictures, 4 video, 5 audio. */
    var type: Int = 0,
    var channelId: String = "",
    var channelName: String = "",
    var exclusiveLesseeId: String = "",
    var exclusiveType: String = "",
    var author: String = "",
    var editor: String = "",
    var source: String = "",
    var checkType: Int = 0,
    var org: String = "",
    var accessoryId: String = "",
    var title: String = "",
    var content: String? = "",
    var wordcount: Int = 0,
    /** The uploaded file (or its local path for the RMCB newsroom). */
    var filePath: String? = "",
    /** The file on this device, kept so a reopened draft can show it again. */
    var localFilePath: String = "",
    var coverPath: String = "",
    var fileName: String = "",
    var operate: Int = 0,
    var describe: String? = "",
    var approve: String = "",
    /** Ids of related manuscripts, comma-joined. */
    var relationFileArrStr: String = "",
    var picList: List<PhotoBean> = ArrayList(),
    var listPictureList: List<FastFileData> = ArrayList(),
    /** The chosen content labels as JSON. */
    var contentLabelStr: String? = ""
) : Parcelable
