/*
 * An ARouter provider contract for QR codes. Scanning from an Activity passes text to a callback.
 * Generation builds a Bitmap of the given size with an optional logo. Decoding reads text from a
 * Bitmap. Both generation and decoding may return null.
 */
package com.dravator.basic.common.service

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.template.IProvider

interface ScanService : IProvider {

    fun scanQrCode(activity: Activity, callback: (String) -> Unit)

    /**
     * 生成二维码
     */
    fun generateQrCode(context: Context, content: String, width: Int, height: Int, logo: Bitmap?): Bitmap?

    fun decodeQrCode(context: Context, bitmap: Bitmap): String?
}
