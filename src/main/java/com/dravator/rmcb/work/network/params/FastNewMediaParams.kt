/*
 * Holds the fields of a new media submission and turns them into two forms: a string map for a
 * network request and an Android Parcel. getMap extends the map from the base params with one
 * entry per property and sends the photo list as a JSON string. writeToParcel and
 * CREATOR.createFromParcel must walk the properties in the same order, because the reader passes
 * the values to the constructor by position. Changing the constructor's parameter order therefore
 * means changing both parcel methods together.
 */
package com.dravator.rmcb.work.network.params

import android.os.Parcel
import android.os.Parcelable
import com.dravator.rmcb.dao.model.response.work.PhotoBean
import java.util.ArrayList
import java.util.HashMap
import json.JsonUtils

/**
 * Only contentType, id and mListpattern lack defaults, so every other property can be left out
 * when building an instance by name; string properties start empty and numeric ones start at 0.
 */
data class FastNewMediaParams(
    var author: String = "",
    var channelId: String = "",
    var contentType: Int,
    var description: String = "",
    var id: String,
    var keyword: String = "",
    var linkType: Int = 0,
    var mCarouselChannel: Int = 0,
    var mCarouselImg: String = "",
    var mCoverImg: String = "",
    var mCoverImg1: String = "",
    var mCoverImg2: String = "",
    var mCoverImg3: String = "",
    var mListpattern: Int,
    var mSharePic: String = "",
    var mTxt: String = "",
    var messenger: String = "",
    var moVideoPath: String = "",
    var otherUrl: String = "",
    var pics: List<PhotoBean> = ArrayList(),
    var reporter: String = "",
    var shorttitle: String = "",
    var sourceName: String = "",
    var sourceUrl: String = "",
    var tally: String = "",
    var title: String = "",
    var txt: String = "",
    var contentLabelStr: String = "",
    /** the content's control flags (10 for a quick submission) */
    var mContentCtrler: Int = 0
) : BaseCloudParams() {

    /**
     * Each key is the property's own name, and Int values become decimal strings, so a linkType of
     * 0 is sent as "0".
     */
    override fun getMap(): HashMap<String, String> {
            // The base map is filled first, so any key it already holds with the same name is
            // overwritten by the value set here.
            val parentMap = super.getMap()
            parentMap["author"] = author
            parentMap["channelId"] = channelId
            parentMap["contentType"] = contentType.toString()
            parentMap["description"] = description
            parentMap["id"] = id
            parentMap["keyword"] = keyword
            parentMap["linkType"] = linkType.toString()
            parentMap["mCarouselChannel"] = mCarouselChannel.toString()
            parentMap["mCarouselImg"] = mCarouselImg
            parentMap["mCoverImg"] = mCoverImg
            parentMap["mCoverImg1"] = mCoverImg1
            parentMap["mCoverImg2"] = mCoverImg2
            parentMap["mCoverImg3"] = mCoverImg3
            parentMap["mListpattern"] = mListpattern.toString()
            parentMap["mSharePic"] = mSharePic
            parentMap["mTxt"] = mTxt
            parentMap["messenger"] = messenger
            parentMap["moVideoPath"] = moVideoPath
            parentMap["otherUrl"] = otherUrl
            parentMap["reporter"] = reporter
            parentMap["shorttitle"] = shorttitle
            parentMap["sourceName"] = sourceName
            parentMap["sourceUrl"] = sourceUrl
            parentMap["tally"] = tally
            parentMap["title"] = title
            parentMap["txt"] = txt
            parentMap["contentLabelStr"] = contentLabelStr
            parentMap["mContentCtrler"] = mContentCtrler.toString()
            // The photo list is the only value turned into JSON; an empty list still produces an
            // entry rather than leaving the key out.
            parentMap["pics"] = JsonUtils.serialize(pics)
            return parentMap
        }

    /**
     * The write order is a positional contract with createFromParcel below, and the photo list
     * sits between otherUrl and reporter, the same slot it takes in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(author)
            writeString(channelId)
            writeInt(contentType)
            writeString(description)
            writeString(id)
            writeString(keyword)
            writeInt(linkType)
            writeInt(mCarouselChannel)
            writeString(mCarouselImg)
            writeString(mCoverImg)
            writeString(mCoverImg1)
            writeString(mCoverImg2)
            writeString(mCoverImg3)
            writeInt(mListpattern)
            writeString(mSharePic)
            writeString(mTxt)
            writeString(messenger)
            writeString(moVideoPath)
            writeString(otherUrl)
            // The count is written first so the reader knows how many parcelables follow; with two
            // photos the parcel holds 2 and then two PhotoBean records.
            writeInt(pics.size)
            for (p in pics) {
                writeParcelable(p, flags)
            }
            writeString(reporter)
            writeString(shorttitle)
            writeString(sourceName)
            writeString(sourceUrl)
            writeString(tally)
            writeString(title)
            writeString(txt)
            writeString(contentLabelStr)
            writeInt(mContentCtrler)
        }
    }

    /**
     * Android finds this object through the CREATOR name to rebuild instances that writeToParcel
     * produced.
     */
    companion object CREATOR : Parcelable.Creator<FastNewMediaParams> {
        override fun createFromParcel(parcel: Parcel): FastNewMediaParams {
            // The arguments are matched by position, so each read must line up with the
            // constructor parameter in the same place. Each `!!` throws a NullPointerException if
            // a string comes back null.
            return FastNewMediaParams(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.run {
                    // The count is read before the photos, which mirrors writeToParcel. A negative
                    // count would make the ArrayList constructor throw.
                    val picSize = readInt()
                    val picList = ArrayList<PhotoBean>(picSize)
                    for (i in 0 until picSize) {
                        // This class's class loader is passed so the PhotoBean entries can be
                        // found. A null entry fails at `!!` instead of being added to the list.
                        picList.add(readParcelable(FastNewMediaParams::class.java.classLoader)!!)
                    }
                    picList
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        /**
         * Returns an array of the requested size with every slot set to null.
         */
        override fun newArray(size: Int): Array<FastNewMediaParams?> {
            return arrayOfNulls(size)
        }

    }
}
