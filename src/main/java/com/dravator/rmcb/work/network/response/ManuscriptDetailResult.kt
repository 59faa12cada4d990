/*
 * Holds a manuscript detail response, made parcelable by hand: a set of permission flags, the
 * manuscript body Manus, and a list of ChannelDetailBean departments. writeToParcel encodes each
 * Boolean as an int 1 or 0, delegates Manus to its own writeToParcel, and writes the channel list
 * as a count followed by parcelables. CREATOR reads everything back in the identical order, so the
 * two methods must change together.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse
import com.dravator.rmcb.dao.model.response.work.ChannelDetailBean

/**
 * Every flag is a non-null Boolean; the parcel keeps this constructor's field order, with Manus in
 * ninth position and disChannels just before backToInit.
 */
data class ManuscriptDetailResult(
        val cancelFinal: Boolean,//cancelFinal	作废稿件权限
        val check: Boolean, //check	校核审批权限
        val commit: Boolean,//commit	终审时的提交权限
        val editor: Boolean,//editor	是否编辑
        val finals: Boolean,//finals	是否含有终审权限
        val flow: Boolean,//flow	流转审批权限
        val giveBack: Boolean,//giveBack	稿件传阅权限
        val goback: Boolean,//goback	退稿审批权限
        val manus: Manus,// manus	稿件主体
        val onKeyRecall: Boolean,// onKeyRecall	一键回收权限
        val recall: Boolean,// recall	回收权限
        val shareManus: Boolean,
        val transmit: Boolean,//transmit	转发稿件权限
        val depSign: Boolean,//depSign	部室签收权限，对应下面的disChannels部室列表
        val copyProduct: Boolean,  //复制新建权限
        val threeTransfer: Boolean,
        val disChannels: List<ChannelDetailBean>,//跨站稿件的部室列表
        val backToInit:Boolean,//回退到初始稿件权限
) : BaseResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans are stored as ints: cancelFinal = true writes 1 and false writes 0, and CREATOR
        // turns any nonzero int back into true.
        dest.writeInt(if (this.cancelFinal) 1 else 0)
        dest.writeInt(if (this.check) 1 else 0)
        dest.writeInt(if (this.commit) 1 else 0)
        dest.writeInt(if (this.editor) 1 else 0)
        dest.writeInt(if (this.finals) 1 else 0)
        dest.writeInt(if (this.flow) 1 else 0)
        dest.writeInt(if (this.giveBack) 1 else 0)
        dest.writeInt(if (this.goback) 1 else 0)
        // Manus writes its fields inline with no length or type marker, so CREATOR must call
        // Manus.CREATOR at exactly this point to stay aligned.
        this.manus.writeToParcel(dest, flags)
        dest.writeInt(if (this.onKeyRecall) 1 else 0)
        dest.writeInt(if (this.recall) 1 else 0)
        dest.writeInt(if (this.shareManus) 1 else 0)
        dest.writeInt(if (this.transmit) 1 else 0)
        dest.writeInt(if (this.depSign) 1 else 0)
        dest.writeInt(if (this.copyProduct) 1 else 0)
        dest.writeInt(if (this.threeTransfer) 1 else 0)
        // The count comes first, then each channel via writeParcelable, which also records the
        // class name so readParcelable can find the type; an empty list writes just 0.
        dest.writeInt(this.disChannels.size)
        this.disChannels.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(if (this.backToInit) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ManuscriptDetailResult> = object : Parcelable.Creator<ManuscriptDetailResult> {
            override fun createFromParcel(source: Parcel): ManuscriptDetailResult {

                // Reads mirror writeToParcel step by step; reading one field early or late shifts
                // every later value.
                val cancelFinal = source.readInt() != 0
                val check = source.readInt() != 0
                val commit = source.readInt() != 0
                val editor = source.readInt() != 0
                val finals = source.readInt() != 0
                val flow = source.readInt() != 0
                val giveBack = source.readInt() != 0
                val goback = source.readInt() != 0
                val manus = Manus.CREATOR.createFromParcel(source)
                val onKeyRecall = source.readInt() != 0
                val recall = source.readInt() != 0
                val shareManus = source.readInt() != 0
                val transmit = source.readInt() != 0
                val depSign = source.readInt() != 0
                val copyProduct = source.readInt() != 0
                val threeTransfer = source.readInt() != 0
                val sizeDisChannels = source.readInt()
                // Collected as nullable because readParcelable returns a nullable type; the
                // unchecked cast below presents it as List<ChannelDetailBean>.
                val disChannels = mutableListOf<ChannelDetailBean?>()
                repeat(sizeDisChannels) {
                    // This class's class loader resolves the ChannelDetailBean class name that
                    // writeParcelable recorded.
                    disChannels.add(source.readParcelable(ManuscriptDetailResult::class.java.classLoader))
                }
                val backToInit = source.readInt() != 0
                @Suppress("UNCHECKED_CAST")
                return ManuscriptDetailResult(
                        cancelFinal,
                        check,
                        commit,
                        editor,
                        finals,
                        flow,
                        giveBack,
                        goback,
                        manus,
                        onKeyRecall,
                        recall,
                        shareManus,
                        transmit,
                        depSign,
                        copyProduct,
                        threeTransfer,
                        disChannels as List<ChannelDetailBean>,backToInit
                )
            }

            override fun newArray(size: Int): Array<ManuscriptDetailResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
