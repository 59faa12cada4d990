/*
 * Carries an uploaded file's name, type code, id, suffix, url, width and height, with no defaults,
 * so each must be given.
 */
package com.dravator.basic.dao.model.response.group

data class UploadFileBean(
    val fileName: String,
    val fileType: Int,
    val height: Int,
    val id: String,
    val suffix: String,
    val url: String,
    val width: Int
)
