/*
 * Holds one manuscript record, mostly strings and integer codes plus optional images, a Video and
 * two video state numbers, and lets Android pass it between components as a Parcel. writeToParcel
 * writes every property in constructor order, and Creator.createFromParcel reads them back in that
 * same order to rebuild the object. The two sides share no tags or names, so only position tells
 * one value from the next. Adding, removing or reordering a property means changing the
 * constructor, the writer and the reader together, or later values are read into the wrong fields.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable
import com.dravator.rmcb.dao.model.response.work.ImageModel

/**
 * Property order matters beyond the constructor, because the parcel layout follows it exactly.
 * Types declared without "?" are read back with !!, so a parcel holding null in one of those
 * positions throws during reading.
 */
data class FastManuscriptBean(
    val articleModel: Int,
    val author: String,
    val channelId: String,
    val channelName: String,
    val commentCount: String,
    val containVideo: String?,
    val contentType: Int,
    val createType: String?,
    val createtime: String,
    val description: String,
    val duration: String?,
    val id: String,
    val initvisitCount: String?,
    val isAblePublish: Int,
    val isAbleUnPublish: Int,
    val isCollect: String,
    val isComment: Int,
    val isPraise: String,
    val isPush: String?,
    val isRefuse: String,
    val isShield: Int,
    val isTop: String?,
    val isVr: Int,
    val ischeck: Int,
    val keyword: String,
    val lastpublishTime: String?,
    val leaders: String?,
    val linkType: Int,
    val longCode: String?,
    val m3u8Url: String?,
    val mCarouselChannel: Int,
    val mCarouselImg: String,
    val mCarouselImg_s: String?,
    val mCarouselVideo: String?,
    val mCarouselVideoClip: String?,
    val mCoverImg: String?,
    val mCoverImg1: String,
    val mCoverImg1_s: String?,
    val mCoverImg2: String,
    val mCoverImg2_s: String?,
    val mCoverImg3: String,
    val mCoverImg3_s: String?,
    val mCoverImg_s: String?,
    val mListpattern: Int,
    val mSharePic: String,
    val mSharePic_s: String?,
    val mTxt: String?,
    val messenger: String,
    val moVideoOsspath: String?,
    val moVideoPath: String,
    val offlineTime: String?,
    val openPraise: Int,
    val operator: String?,
    val operatorTime: String,
    val otherUrl: String,
    val payAmount: Int,
    val picList: List<ImageModel>?,
    val pics: Int,
    val praiseCount: String,
    val publishTime: String?,
    val pushMsg: String?,
    val relNewsId: String?,
    val relNewsUrl: String?,
    val reporter: String,
    val reviewState: Int,
    val reviewerId: String?,
    val shorttitle: String,
    val siteId: String,
    val sourceName: String,
    val sourceUrl: String,
    val state: Int,
    val tally: String,
    val title: String,
    val txt: String?,
    val url: String,
    val userId: String,
    val userName: String,
    val video: Video?,
    val videosClipState: Int?,
    val videosState: Int?
) : Parcelable {

    // Writes each property in declaration order, using writeInt for Int and writeString for
    // String. The nullable list, Video and Int? values are each written after a 0/1 presence flag,
    // which the reader checks before reading a value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articleModel)
        parcel.writeString(author)
        parcel.writeString(channelId)
        parcel.writeString(channelName)
        parcel.writeString(commentCount)
        parcel.writeString(containVideo)
        parcel.writeInt(contentType)
        parcel.writeString(createType)
        parcel.writeString(createtime)
        parcel.writeString(description)
        parcel.writeString(duration)
        parcel.writeString(id)
        parcel.writeString(initvisitCount)
        parcel.writeInt(isAblePublish)
        parcel.writeInt(isAbleUnPublish)
        parcel.writeString(isCollect)
        parcel.writeInt(isComment)
        parcel.writeString(isPraise)
        parcel.writeString(isPush)
        parcel.writeString(isRefuse)
        parcel.writeInt(isShield)
        parcel.writeString(isTop)
        parcel.writeInt(isVr)
        parcel.writeInt(ischeck)
        parcel.writeString(keyword)
        parcel.writeString(lastpublishTime)
        parcel.writeString(leaders)
        parcel.writeInt(linkType)
        parcel.writeString(longCode)
        parcel.writeString(m3u8Url)
        parcel.writeInt(mCarouselChannel)
        parcel.writeString(mCarouselImg)
        parcel.writeString(mCarouselImg_s)
        parcel.writeString(mCarouselVideo)
        parcel.writeString(mCarouselVideoClip)
        parcel.writeString(mCoverImg)
        parcel.writeString(mCoverImg1)
        parcel.writeString(mCoverImg1_s)
        parcel.writeString(mCoverImg2)
        parcel.writeString(mCoverImg2_s)
        parcel.writeString(mCoverImg3)
        parcel.writeString(mCoverImg3_s)
        parcel.writeString(mCoverImg_s)
        parcel.writeInt(mListpattern)
        parcel.writeString(mSharePic)
        parcel.writeString(mSharePic_s)
        parcel.writeString(mTxt)
        parcel.writeString(messenger)
        parcel.writeString(moVideoOsspath)
        parcel.writeString(moVideoPath)
        parcel.writeString(offlineTime)
        parcel.writeInt(openPraise)
        parcel.writeString(operator)
        parcel.writeString(operatorTime)
        parcel.writeString(otherUrl)
        parcel.writeInt(payAmount)
        // The list layout is a flag, then a count, then the items. A null list writes just 0. An
        // empty list writes 1 then 0. A list of two images writes 1, 2 and then two parcelables.
        if (picList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(picList.size)
            for (img in picList) {
                // writeParcelable records each image's class as well as its data, so the reader
                // needs a class loader that can find ImageModel.
                parcel.writeParcelable(img, flags)
            }
        }
        parcel.writeInt(pics)
        parcel.writeString(praiseCount)
        parcel.writeString(publishTime)
        parcel.writeString(pushMsg)
        parcel.writeString(relNewsId)
        parcel.writeString(relNewsUrl)
        parcel.writeString(reporter)
        parcel.writeInt(reviewState)
        parcel.writeString(reviewerId)
        parcel.writeString(shorttitle)
        parcel.writeString(siteId)
        parcel.writeString(sourceName)
        parcel.writeString(sourceUrl)
        parcel.writeInt(state)
        parcel.writeString(tally)
        parcel.writeString(title)
        parcel.writeString(txt)
        parcel.writeString(url)
        parcel.writeString(userId)
        parcel.writeString(userName)
        // The Video is written inline through its own writeToParcel, with no class marker. The
        // reader must therefore use Video's creator directly, and the two layouts must stay in
        // step.
        if (video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        }
        // Nullable Ints use a flag because writeInt cannot represent null. For example, 3 is
        // written as 1 then 3, while null is written as a single 0.
        if (videosClipState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videosClipState)
        }
        if (videosState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videosState)
        }
    }

    // Returns 0, meaning no special objects such as file descriptors are flagged in the contents.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds instances from a parcel produced by writeToParcel. It is exposed to Android through
    // the CREATOR field below.
    class Creator : Parcelable.Creator<FastManuscriptBean> {
        override fun createFromParcel(parcel: Parcel): FastManuscriptBean {
            // The arguments are positional reads that mirror writeToParcel line for line. Non-null
            // strings use !!, which holds as long as the parcel came from this writer, since those
            // fields can never be written as null.
            return FastManuscriptBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // Reads the count written before the items and uses it to presize the list, so
                    // the loop reads exactly that many entries.
                    val size = parcel.readInt()
                    val list = ArrayList<ImageModel?>(size)
                    for (index in 0 until size) {
                        // readParcelable reads the class recorded by writeParcelable and resolves
                        // it through this class's loader. It returns a nullable value, which is
                        // why the list element type is ImageModel?.
                        list.add(parcel.readParcelable(FastManuscriptBean::class.java.classLoader))
                    }
                    // The cast to List<ImageModel> is unchecked at runtime. The elements are
                    // assumed non-null because the writer only stores non-null images.
                    @Suppress("UNCHECKED_CAST")
                    list as List<ImageModel>
                },
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Video>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the given size with every slot null, for Android to fill in.
         */
        override fun newArray(size: Int): Array<FastManuscriptBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastManuscriptBean> = Creator()
    }

}
