/*
 * Hosts a web page fragment for a chat robot together with a native input bar that feeds it.
 * onCreate adds the UrlFragment once and then wires the listeners. Typed or spoken text reaches
 * the page only through sendMessageToWeb, which calls the page's JavaScript bridge and clears the
 * input. Speech recognition comes from an ARouter-provided SttService and only fills the input
 * box.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.DensityUtils
import com.dravator.basic.core.base.BaseViewBindingActivity
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.utils.SiteConfigHelper
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.ActivitySmartRobotBinding
import com.dravator.basic.main.fragment.UrlFragment

import org.json.JSONObject

@Route(path = "/main/SmartRobotActivity")
class SmartRobotActivity : BaseViewBindingActivity<ActivitySmartRobotBinding>() {
    override fun useTransparentStatusBar(): Boolean {
        return true
    }

    fun bindListeners(){
        // The send action sends the text and returns false, leaving the event unconsumed; every
        // other action returns true and is consumed.
        viewBinding.inputEdt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessageToWeb()
                return@setOnEditorActionListener false
            }
            true
        }
        viewBinding.voiceIv.setOnClickListener { view ->
            //启动语音识别聊天
            DensityUtils.hideSoftInput(this, viewBinding.inputEdt)
            // Recognition starts 200 ms after the keyboard hide is requested.
            view.postDelayed({
                startSpeechRecognition()
            }, 200)
        }
    }

    /**
     * 启动语音识别
     */
    private fun startSpeechRecognition() {
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        // If no SttService is registered, the click does nothing.
        sttService?.let {
            it.recognizeSpeech(this) { text ->
                onSpeechResult(text)
            }
        }
    }

    private fun onSpeechResult(text: String?) {
        // Empty or null results leave the input untouched; a result such as "hello" fills the box
        // and puts the cursor at offset 5.
        if (!TextUtils.isEmpty(text)) {
            viewBinding.inputEdt.setText(text)
            viewBinding.inputEdt.setSelection(text?.length ?: 0)
            viewBinding.inputEdt.postDelayed({
                hideSoftInput()
            }, 200)
        }
    }

    private fun hideSoftInput() {
        DensityUtils.hideSoftInputNow(this@SmartRobotActivity, viewBinding.inputEdt)
    }

    fun sendMessageToWeb() {
        val jsonObject = JSONObject()
        jsonObject.put("content", viewBinding.inputEdt.text.toString())
        // With input "hi" this yields javascript:window.xhWebJSBridge.nativeCallJS({...}), whose
        // argument holds actionName and callbackActionName "sendMessage" and parameters
        // {"content":"hi"}; empty input is still sent.
        var javaScript = String.format("javascript:window.%s.nativeCallJS(%s)",
            "xhWebJSBridge",
            JSONObject().apply {
                put("actionName", "sendMessage")
                put("callbackActionName", "sendMessage")
                put("parameters", jsonObject)
            }
        )
        (currentFragment as BaseWebViewFragment).evaluateJavascript(javaScript)
        viewBinding.inputEdt.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment restored with the activity is kept, so the page is added only on a fresh
        // start; debug mode appends debug=true to its query.
        if (currentFragment == null) {
            var suffix = ""
            if (SiteConfigHelper.isDebugMode()) {
                suffix = "&debug=true"
            }
            addFragment(
                R.id.fl_container, UrlFragment.newInstance(
                    WebBean(
                        4,
                        "智能机器人",
                        "MediaConvergenceXinhua-ROBOT?hideTopView=1&showstatusbar=0$suffix"
                    )
                ), UrlFragment::class.simpleName
            )
        }
        bindListeners()
    }

}
