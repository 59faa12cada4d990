/*
 * An ARouter provider contract for speech to text: it can start and stop listening, or recognize
 * speech and pass text to a callback.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface SttService : IProvider {

    fun startListening()

    fun stopListening()

    fun recognizeSpeech(context: Context, callback: (String) -> Unit)

}
