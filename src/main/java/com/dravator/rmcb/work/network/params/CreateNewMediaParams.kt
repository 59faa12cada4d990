/*
 * Holds the fields of a new-media draft and turns them into request data in three shapes. The
 * first is a flat string map of the common fields. The second is a JSON string that adds picList
 * to that map. The third is an edit map built on getMap, holding only the edit fields with picList
 * nested as JSON. The object also passes through Parcel, where writeToParcel and
 * Creator.createFromParcel must keep exactly the same field order.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import com.dravator.rmcb.dao.model.response.work.PhotoBean
import app.session.UserManager
import json.JsonUtils

/**
 * 新建新媒体
 */
class CreateNewMediaParams(
    var id: String? = "",
    //发稿类型
    var type: Int,
    //发布栏目所在频道id
    var channelId: String,
    //所属行业ID
    var exclusiveLesseeId: String,
    var exclusiveType: Int,
    //作者
    var author: String,
    //责任编辑
    var editor: String,
    //来源
    var source: String,
    var checkType: Int,
    //媒介
    var org: String,
    //附件ID
    var accessoryId: String,
    var title: String,
    var content: String? = "",
    var wordcount: Int = 0,
    var filePath: String? = "",
    var coverPath: String? = "",
    var fileName: String? = "",
    //操作类型
    var operate: Int,
    //关联稿件id列表
    var relationFileArr: String? = "",

    var describe: String? = "",
    var approve: String,
    var picList: List<PhotoBean>?
) : BaseCloudParams() {

    /**
     * Shorter constructor for edits that sets only id, title, content, relation list, description
     * and photos. Every Int field gets -1, wordcount gets 0 and every other String field gets an
     * empty string.
     */
    constructor(
        id: String?,
        title: String,
        content: String? = "",
        relationFileArr: String? = "",
        describe: String? = "",
        picList: List<PhotoBean>? = null
    ) : this(id, -1, "",
        "", -1, "", "",
        "",
        -1, "", "", title, content, 0, "", "",
        "", -1, relationFileArr, describe, "", picList
    )

    /**
     * Builds a new local map without calling super, so no base parameters are included. id is
     * skipped when null, nullable text fields become empty strings, and numbers are sent as
     * decimal text. filePath and coverPath are not put in.
     */
    fun getCommonParamsMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        id?.let {
            map["id"] = it
        }
        map["type"] = type.toString()
        map["channelId"] = channelId
        map["exclusiveLesseeId"] = exclusiveLesseeId
        map["exclusiveType"] = exclusiveType.toString()
        map["author"] = author
        map["editor"] = editor
        map["source"] = source
        map["checkType"] = checkType.toString()
        map["org"] = org
        map["accessoryId"] = accessoryId
        map["title"] = title
        map["relationFileArr"] = relationFileArr ?: ""
        map["content"] = content ?: ""
        map["wordcount"] = wordcount.toString()
        map["operate"] = operate.toString()
        map["describe"] = describe ?: ""
        map["approve"] = approve
        map["fileName"] = fileName ?: ""
        // userId is read from the current UserManager instance each time this runs; it is not
        // stored in this object.
        map["userId"] = UserManager.getInstance().userId
        return map
    }

    /**
     * Values are Any? so picList can be serialized as a nested list rather than a string. When
     * picList is null, the key is left out.
     */
    fun getParamJson(): String {
        val map = HashMap<String, Any?>()
        map.putAll(getCommonParamsMap())
        picList?.let {
            map["picList"] = it
        }


        return JsonUtils.serialize(map)
    }

    /**
     * Starts from the base map and always sets platform to "1". getEditParamsMap builds on this
     * map.
     */
    override fun getMap(): HashMap<String, String> {
        map = super.getMap()
        map["platform"] = "1"
        return map
    }

    /**
     * Edit map: content and relationFileArr are sent only when non-empty, while describe is always
     * sent, as empty text when null.
     */
    fun getEditParamsMap(): HashMap<String, String> {
        val map = getMap()
        id?.let {
            map["id"] = it
        }
        map["title"] = title
        if (!content.isNullOrEmpty())
            map["content"] = content!!
        if (!relationFileArr.isNullOrEmpty())
            map["relationFileArr"] = relationFileArr!!
        map["describe"] = describe ?: ""

        // picList is wrapped in a one-key map and serialized, so it travels as the single string
        // value of paramJson.
        picList?.let {
            val map1 = HashMap<String, Any?>()
            map1["picList"] = it
            map["paramJson"] = JsonUtils.serialize(map1)
        }
        return map
    }


    /**
     * Fields are written in constructor order. createFromParcel reads them back in exactly this
     * order, so adding or moving a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeInt(type)
            writeString(channelId)
            writeString(exclusiveLesseeId)
            writeInt(exclusiveType)
            writeString(author)
            writeString(editor)
            writeString(source)
            writeInt(checkType)
            writeString(org)
            writeString(accessoryId)
            writeString(title)
            writeString(content)
            writeInt(wordcount)
            writeString(filePath)
            writeString(coverPath)
            writeString(fileName)
            writeInt(operate)
            writeString(relationFileArr)
            writeString(describe)
            writeString(approve)
            // picList is encoded as a flag of 1 or 0, followed (when present) by its size and each
            // PhotoBean. For two photos the stream is 1, 2, photo, photo.
            picList?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { b ->
                    writeParcelable(b, flags)
                }
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CreateNewMediaParams> {
        override fun createFromParcel(source: Parcel): CreateNewMediaParams {
            val id: String? = source.readString()
            val type: Int = source.readInt()
            // Fields declared non-null in the constructor are asserted with !!, so a null in any
            // of those slots throws here.
            val channelId: String = source.readString()!!
            val exclusiveLesseeId: String = source.readString()!!
            val exclusiveType: Int = source.readInt()
            val author: String = source.readString()!!
            val editor: String = source.readString()!!
            val source1: String = source.readString()!!
            val checkType: Int = source.readInt()
            val org: String = source.readString()!!
            val accessoryId: String = source.readString()!!

            val title: String = source.readString()!!
            val content: String? = source.readString()
            val wordcount: Int = source.readInt()
            val filePath: String? = source.readString()
            val coverPath: String? = source.readString()
            val fileName: String? = source.readString()
            val operate: Int = source.readInt()
            val relationFileArr: String? = source.readString()
            val describe: String? = source.readString()
            val approve: String = source.readString()!!
            // A flag of 0 gives a null picList. This differs from an empty list, which is written
            // as flag 1 and size 0.
            val isList: Int = source.readInt()
            val picList: ArrayList<PhotoBean>? =
                if (isList != 0) {
                    val size = source.readInt()

                    // Each photo is read with this class's class loader so that the PhotoBean type
                    // can be resolved.
                    ArrayList<PhotoBean>(size).apply {
                        for (i in 0 until size) {
                            add(
                                source.readParcelable(
                                    CreateNewMediaParams::class.java.classLoader
                                )
                            )
                        }
                    }
                } else null
            return CreateNewMediaParams(
                id,
                type,
                channelId,
                exclusiveLesseeId,
                exclusiveType,
                author,
                editor,
                source1,
                checkType,
                org,
                accessoryId,
                title,
                content,
                wordcount,
                filePath,
                coverPath,
                fileName,
                operate,
                relationFileArr,
                describe,
                approve,
                picList
            )
        }

        override fun newArray(size: Int): Array<CreateNewMediaParams?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateNewMediaParams> = Creator()
    }
}
