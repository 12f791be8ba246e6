/*
 * Displays J-mode text messages and relays spoken TTS text to the virtual human. onCreate
 * registers the component with the TTS text dispatcher, and onDestroy clears every shown message
 * and sets the dispatcher's listener to null. When speech starts, the spoken text is sent to the
 * virtual-human service. When speech ends, the "tts_text" tag is toggled in the message manager.
 * Both steps run as worker tasks. Callers reach the message manager through handleApi: action 1
 * shows a one-shot text message and action 2 toggles a tag.
 */
package com.baidu.navisdk.pronavi.jmode.ui.bottom

import android.os.Bundle
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.tts.text.TtsTextListener
import com.baidu.navisdk.comapi.tts.text.TtsTextModel
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.MsgViewManager
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.TitleMessageBean
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view.TextMessageView
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view.TitleMessageView
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.worker.lite.WorkerCenter
import com.baidu.navisdk.util.worker.lite.WorkerTask

/**
 * 用于j模式虚拟人的文字消息展示
 */
open class RGJMessageComponent(context: UiContext) : RGUiComponent<UiContext>(context),
    TtsTextListener {

    /**
     * Holds the message items this component has shown; onDestroy clears them.
     */
    private val messageManager = MsgViewManager()

    init {
        TitleMessageView()
    }

    override fun getName(): String {
        return "RGJMessageComponent"
    }

    override fun getLoadLevel(): Int = -1

    override fun onCreate() {
        super.onCreate()
        TtsTextListener.getDispatcher().setListener(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        messageManager.clear()
        TtsTextListener.getDispatcher().setListener(null)
    }

    override fun onEvent(action: String?, eventType: String?, data: Bundle?) {
        super.onEvent(action, eventType, data)
    }

    /**
     * Backs action 2 of handleApi; it only toggles the given tag in the manager.
     */
    private fun queueMessage(tag: String) {
        messageManager.toggleTag(tag)
    }

    /**
     * Stops without showing anything when the text is blank, when the container is missing (logged
     * if JARVIS logging is on) or when the activity is gone.
     */
    private fun showOneShotMsg(text: String, tag: String) {
        if (text.isNullOrBlank()) {
            return
        }
        val container = this.containerView
        if (container == null) {
            if (LogModule.JARVIS.isEnabled()) {
                LogModule.JARVIS.print("showOneShotMsg container is null")
            }
            return
        }
        val activity = uiContext.getActivity() ?: return
        val messageData = TitleMessageBean(1000, tag, text)
        val textMessageView = TextMessageView()
        // The item is built inside this component's container, and the manager then adds and shows
        // it.
        val messageItem = textMessageView.create(activity, container as ViewGroup, messageData)
        messageManager.addAndShow(messageItem)
    }

    /**
     * Blank text is dropped, and nothing is sent when the logic context is null.
     */
    private fun sendToVirtualHuman(text: String?) {
        if (text.isNullOrBlank()) {
            return
        }
        val context = RouteGuideManager.getInstance().getLogicContext()
        // Calls the virtual-human service with action 1 and the spoken text.
        context?.callService("RGVirtualHumanService", 1, text)
    }

    override fun onSpeakStart(model: TtsTextModel) {
        // The relay runs on a worker task named "JMessage" rather than inside the TTS callback.
        WorkerCenter.submit(object : WorkerTask("JMessage") {
            override fun run() {
                sendToVirtualHuman(model.getText())
            }
        })
    }

    private fun speakTts() {
        messageManager.toggleTag("tts_text")
    }

    override fun onSpeakEnd(model: TtsTextModel) {
        // Like onSpeakStart, this runs on a "JMessage" worker task.
        WorkerCenter.submit(object : WorkerTask("JMessage") {
            override fun run() {
                speakTts()
            }
        })
    }

    /**
     * Actions 1 and 2 are handled here and return null; every other action goes to the base class.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.getAction()) {
            1 -> {
                // Example: paramA "weather" and paramB "Sunny" show a text message with text
                // "Sunny" under the tag "weather".
                val tag = api.getString("paramA")
                val text = api.getString("paramB")
                showOneShotMsg(text, tag)
                null
            }

            2 -> {
                val tag = api.getString("paramA")
                queueMessage(tag)
                null
            }

            else -> super.handleApi(api)
        }
    }
}
