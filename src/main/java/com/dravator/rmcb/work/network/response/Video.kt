/*
 * Immutable record of one video file's metadata, including dimensions, bitrates, duration, size,
 * storage paths, task ids and state codes. It implements Parcelable, so instances can be written
 * to and read from a Parcel.
 */
package com.dravator.rmcb.work.network.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Video(
        val analyzeId: String,
        val audioBitrate: Int,
        val bitrate: Int,
        val clipState: Int,
        val clipTaskId: String,
        val contentId: String,
        val createTime: String,
        val decoder: String,
        val duration: Int,
        val fileType: String,
        val filename: String,
        val format: String,
        val height: Int,
        val id: String,
        val isAcross: Int,
        val isAi: Int,
        val m3u8Url: String,
        val md5: String,
        val originalPath: String,
        val osspath: String,
        val path: String,
        val realFilename: String,
        val size: Int,
        val state: Int,
        val terminal: String,
        val transTaskId: String,
        val txt: String,
        val videoBitrate: Int,
        val videoCover: String?,
        val width: Int
) : Parcelable
