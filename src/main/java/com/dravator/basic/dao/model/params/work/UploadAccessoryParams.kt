/*
 * Upload parameters pairing a File with its name and numeric type; getMap adds the name, the type
 * and a fixed platform value to the inherited map.
 */
package com.dravator.basic.dao.model.params.work

import com.dravator.basic.dao.model.params.BaseParam

import kotlinx.parcelize.Parcelize

import java.io.File

@Parcelize
class UploadAccessoryParams(
    var file: File,
    var fileName: String,
    var fileType: Int
) : BaseParam() {

   override fun getMap() : HashMap<String,String> {
       map = super.getMap()
       map["fileName"] = fileName
       map["fileType"] = fileType.toString()
       map["platform"] = "1"
       return map
   }

    /**
     * Values for fileType: 1 image, 2 audio, 3 video, 4 file.
     */
    companion object{
        const val TYPE_IMAGE = 1
        const val TYPE_AUDIO = 2
        const val TYPE_VIDEO = 3
        const val TYPE_FILE = 4
    }
}
