/*
 * Carries one manuscript record from a network response and lets Android pass it between
 * components as a Parcelable. writeToParcel writes every field in declaration order. The secondary
 * constructor reads them back in exactly that order, and CREATOR hands that constructor to the
 * framework. Booleans travel as ints, and each list travels as a count followed by its elements,
 * so reads and writes must stay aligned field by field. Adding, removing or reordering a property
 * means changing the constructor, both read and write sequences, and their order together.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcel
import android.os.Parcelable

data class Manus(
    val auditProcess: Int,
    val auditflowId: String,
    val auditflowList: List<String>,
    val broState: Int,
    val categoryId: String,
    val channelId: String,
    val channelName: String,
    val checkFlag: Int,
    val content: String,
    val contentHtml: String,
    val cover: String,
    val createtime: String,
    val creator: String,
    val creatorId: String,
    val deletetime: String,
    val deptId: String,
    val deptName: String,
    val description: String,
    val duocaiid: String,
    val editor: String,
    val editorContent: String,
    val entrepotStatus: Int,
    val exclusiveLessee: List<ExclusiveLessee>,
    val exclusiveType: Int,
    val finalOne: String,
    val id: String,
    val isAdopt: Int,
    val isDel: Boolean,
    val isEditor: Boolean,
    val isExternal: Int,
    val isPub: Int,
    val isRecall: Boolean,
    val keywords: String,
    val lesseeId: String,
    val linkman: String,
    val maunMode: Int,
    val modifytime: String,
    val operator: String,
    val operatorState: Int,
    val originId: String,
    val original: Int,
    val path: String,
    val publishtime: String,
    val releaseNotes: String,
    val reporter: String,
    val source: String,
    val sourceUrl: String,
    val state: Int,
    val stateName: String,
    val submittime: String,
    val subtitle: String,
    val tencentJson: String,
    val title: String,
    val tonglian: String,
    val topicId: String,
    val transId: String,
    val transcodeStatus: Int,
    val txt: String,
    val type: Int,
    val typeName: String,
    val manuscriptAttachesList: List<ManuscriptAttaches>,
    val url: String,
    val userId: String,
    val wordcount: Int,
    val yintitle: String
) : Parcelable {
    // Rebuilds a Manus from a parcel produced by writeToParcel below. readString returns a
    // nullable String, and each !! turns a null read into a NullPointerException rather than a
    // null field. The three `!= 0` reads restore isDel, isEditor and isRecall, so any nonzero int
    // becomes true. One misplaced readInt or readString shifts every later field and corrupts or
    // fails the rest of the read.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        // Lists are stored as a count followed by each element's own parcel data
        parcel.readInt().let { size ->
            ArrayList<ExclusiveLessee>(size).apply {
                repeat(size) { add(ExclusiveLessee.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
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
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<ManuscriptAttaches>(size).apply {
                repeat(size) { add(ManuscriptAttaches.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    // Writes the fields in the order the constructor reads them. flags is passed unchanged to each
    // nested element's writeToParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(auditProcess)
        parcel.writeString(auditflowId)
        // writeStringList pairs with createStringArrayList in the constructor, which rebuilds the
        // list as an ArrayList.
        parcel.writeStringList(auditflowList)
        parcel.writeInt(broState)
        parcel.writeString(categoryId)
        parcel.writeString(channelId)
        parcel.writeString(channelName)
        parcel.writeInt(checkFlag)
        parcel.writeString(content)
        parcel.writeString(contentHtml)
        parcel.writeString(cover)
        parcel.writeString(createtime)
        parcel.writeString(creator)
        parcel.writeString(creatorId)
        parcel.writeString(deletetime)
        parcel.writeString(deptId)
        parcel.writeString(deptName)
        parcel.writeString(description)
        parcel.writeString(duocaiid)
        parcel.writeString(editor)
        parcel.writeString(editorContent)
        parcel.writeInt(entrepotStatus)
        // The element count is written first so the reader knows how many ExclusiveLessee entries
        // follow. An empty list writes only 0.
        parcel.writeInt(exclusiveLessee.size)
        for (lessee in exclusiveLessee) {
            lessee.writeToParcel(parcel, flags)
        }
        parcel.writeInt(exclusiveType)
        parcel.writeString(finalOne)
        parcel.writeString(id)
        parcel.writeInt(isAdopt)
        // These fields are stored as 1 or 0 because the constructor decodes them with readInt. The
        // same encoding is used for isEditor and isRecall below.
        parcel.writeInt(if (isDel) 1 else 0)
        parcel.writeInt(if (isEditor) 1 else 0)
        parcel.writeInt(isExternal)
        parcel.writeInt(isPub)
        parcel.writeInt(if (isRecall) 1 else 0)
        parcel.writeString(keywords)
        parcel.writeString(lesseeId)
        parcel.writeString(linkman)
        parcel.writeInt(maunMode)
        parcel.writeString(modifytime)
        parcel.writeString(operator)
        parcel.writeInt(operatorState)
        parcel.writeString(originId)
        parcel.writeInt(original)
        parcel.writeString(path)
        parcel.writeString(publishtime)
        parcel.writeString(releaseNotes)
        parcel.writeString(reporter)
        parcel.writeString(source)
        parcel.writeString(sourceUrl)
        parcel.writeInt(state)
        parcel.writeString(stateName)
        parcel.writeString(submittime)
        parcel.writeString(subtitle)
        parcel.writeString(tencentJson)
        parcel.writeString(title)
        parcel.writeString(tonglian)
        parcel.writeString(topicId)
        parcel.writeString(transId)
        parcel.writeInt(transcodeStatus)
        parcel.writeString(txt)
        parcel.writeInt(type)
        parcel.writeString(typeName)
        parcel.writeInt(manuscriptAttachesList.size)
        for (attaches in manuscriptAttachesList) {
            attaches.writeToParcel(parcel, flags)
        }
        parcel.writeString(url)
        parcel.writeString(userId)
        parcel.writeInt(wordcount)
        parcel.writeString(yintitle)
    }

    // Zero reports that the flattened data holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Because the companion is named CREATOR, Java and the Android framework see it as the static
    // field Manus.CREATOR, which is where Parcelable creators are looked up.
    companion object CREATOR : Parcelable.Creator<Manus> {
        override fun createFromParcel(parcel: Parcel): Manus {
            return Manus(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null, ready for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<Manus?> {
            return arrayOfNulls(size)
        }
    }
}
