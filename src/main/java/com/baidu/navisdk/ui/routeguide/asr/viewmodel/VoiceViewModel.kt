/*
 * Turns voice-assistant events into a single stream of VoiceTextState values on textState.
 * onAttach creates a RecommendRepository and a VoiceOrderViewModel, then registers four sources on
 * textState: random wake-up recommendations, order recommendations, the AsrDataModel asrState and
 * miniFlag. State changes and mini-mode changes both go through onStatusChanged, which branches on
 * the event type. The show helpers then choose layout and colour from the duplex flag (read from
 * AsrController on each call) and the mini flag, and each writes textState.value, so the latest
 * write from any source replaces what was shown.
 */
package com.baidu.navisdk.ui.routeguide.asr.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.framework.lifecycle.LifecycleLiveData
import com.baidu.navisdk.model.asr.AsrModel
import com.baidu.navisdk.pronavi.base.BaseViewModel
import com.baidu.navisdk.pronavi.data.model.AsrDataModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule

/**
 * onAttach must run with a non-null UiContext before anything is displayed, because the helpers
 * rely on the objects it creates.
 */
class VoiceViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "BNVoiceViewModel"
        private const val TEXT_STARTING = "小度正在说"
    }

    val textState = LifecycleLiveData<VoiceTextState>()
    private var recommendManager: VoiceOrderViewModel? = null
    private var recommendRepository: RecommendRepository? = null

    /**
     * Starts false, so the full-size layouts are used until setMiniMode(true).
     */
    private val miniFlag: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>(false) }

    /**
     * Starts at 1 and changes only through setDisplayMode.
     */
    private val displayMode: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>(1)
    }

    val miniFlagLive: LiveData<Boolean>
        get() = miniFlag
    val displayModeLive: LiveData<Int>
        get() = displayMode

    /**
     * Reads the current value instead of taking the emitted one, so every handler sees the latest
     * state. Returns null when host is not a UiContext or the model or state is missing.
     */
    private fun getCurrentEvent(): VoiceEvent? {
        return (host as? UiContext)?.getModel(AsrDataModel::class.java)?.asrState?.value
    }

    private fun isDuplex(): Boolean {
        return AsrController.getInstance().isDuplex();
    }

    private fun isMini(): Boolean {
        return miniFlag.value == true
    }

    /**
     * A null current event emits nothing, and the previous textState value stays.
     */
    private fun onStatusChanged() {
        getCurrentEvent()?.let {
            if (LogModule.ASR.d()) {
                LogModule.ASR.e(TAG, "newStatus, event = ${getCurrentEvent()} , isMini = ${isMini()}, isDuplex = ${isDuplex()}")
            }
            when (it.type) {
                VoiceEventType.START -> {
                    // toString on a nullable turns null into the literal text "null".
                    showTwoLineRecommend(it.text.toString(), it.hint.toString())
                }
                VoiceEventType.PLAY -> {
                    //如果view 为 null 的话 就使用推荐词 如果有view 使用view
                    var view = it.view
                    // With no view, the first order recommendation is shown; if there is none, the
                    // text is empty.
                    if (view == null) {
                        // Non-duplex mode ignores this recommendation: mini gives EMPTY and
                        // full-size gives TEXT_STARTING.
                        showTextStateWithText(
                            isDuplex(),
                            isMini(),
                            recommendManager?.getFirstOrder()?.content ?: ""
                        )
                    } else {
                        showPlayWithView(it)
                    }
                }
                // Blank content falls back to the first order recommendation; otherwise the
                // event's content is shown.
                VoiceEventType.MUTIPLY_PLAY -> {
                    //如果MUTIPLY_PLAY 显示的话 使用 MUTIPLY_PLAY
                    showMultiplyPlay(it, isDuplex(), isMini())

                }
                VoiceEventType.LISTEN -> {
                    showEventText(isMini(), it)
                }
                VoiceEventType.RECOGNIZE -> {
                    showEventText(isMini(), it)
                }
                // The content may be null here; showTextState maps null to "". Unlike PLAY,
                // non-duplex full-size mode shows the recommendation itself.
                VoiceEventType.RELISTEN -> {
                    showTextState(
                        isDuplex(),
                        isMini(),
                        recommendManager?.getFirstOrder()?.content
                    )
                }
                VoiceEventType.REJECT -> {
                    showRejectText()
                }
                else -> {
                }
            }
        }
    }

    /**
     * The two branches differ only in layout type and grey shade. The reject icon appears only
     * while navigating, and the text is left-aligned in both.
     */
    private fun showRejectText() {
        if (isMini()) {
            VoiceTextState(VoiceTextState.TextType.MINI_TEXT).apply {
                text = getCurrentEvent()?.text.toString()
                textColor = ViewUtil.getColor(com.baidu.navisdk.embed.R.color.xd_duplex_text_gray)
                showIcon = RouteGuideManager.getInstance().isNavigating()
                iconType = VoiceTextState.IconType.REJECT
                isNeedTextLeft = true
                textState.value = this
            }
        } else {
            VoiceTextState(VoiceTextState.TextType.NORMAL_TEXT).apply {
                text = getCurrentEvent()?.text.toString()
                textColor = ViewUtil.getColor(com.baidu.navisdk.embed.R.color.xd_text_gray)
                showIcon = RouteGuideManager.getInstance().isNavigating()
                iconType = VoiceTextState.IconType.REJECT
                isNeedTextLeft = true
                textState.value = this
            }
        }
    }

    /**
     * A null model shows nothing. content becomes the first line and shell the hint.
     */
    private fun showWakeUpRecommend(model: AsrModel?) {
        if (LogModule.ASR.d()) {
            LogModule.ASR.e(TAG, "newWakeUpRecommend, model = $model")
        }
        model?.let {
            showTwoLineRecommend(it.content, it.shell)
        }
    }

    /**
     * The order matters. Both helpers must exist before the addSource calls below dereference them
     * with !!, and context!! throws on null.
     */
    override fun onAttach(context: UiContext?) {
        super.onAttach(context)
        recommendRepository = RecommendRepository(context!!)
        recommendRepository?.bindSources()

        recommendManager = VoiceOrderViewModel(context)
        recommendManager?.observeSource()

        // Repository ticks and order updates write textState directly, so they can replace text
        // set by a status change until the next event arrives.
        textState.addSource(recommendRepository!!.getRecommendStore()) { showWakeUpRecommend(it) }
        textState.addSource(recommendManager!!.getLiveData()) { showOrderRecommend(it) }
        //监听asr状态改变 进行单双工切换
        (host as? UiContext)?.getModel(AsrDataModel::class.java)?.asrState?.let { asrState ->
            textState.addSource(asrState) { onStatusChanged() }
        }
        // Toggling mini mode re-renders the current status in the new layout.
        textState.addSource(miniFlag) { onStatusChanged() }
    }

    /**
     * Both duplex branches build the same states, so only mini decides the result: MINI_TEXT with
     * the duplex grey, or NORMAL_TEXT with the plain grey. Null text becomes "".
     */
    private fun showTextState(duplex: Boolean, mini: Boolean, text: String?) {
        if (duplex) {
            if (mini) {
                VoiceTextState(VoiceTextState.TextType.MINI_TEXT).apply {
                    this.text = text ?: ""
                    textColor = ViewUtil.getColor(com.baidu.navisdk.embed.R.color.xd_duplex_text_gray)
                    textState.value = this
                }
            } else {
                VoiceTextState(VoiceTextState.TextType.NORMAL_TEXT).apply {
                    this.text = text ?: ""
                    textColor = ViewUtil.getColor(com.baidu.navisdk.embed.R.color.xd_text_gray)
                    textState.value = this
                }
            }
        } else {
            if (mini) {
                VoiceTextState(VoiceTextState.TextType.MINI_TEXT).apply {
                    this.text = text ?: ""
                    textColor = ViewUtil.getColor(com.baidu.navisdk.embed.R.color.xd_duplex_text_gray)
                    textState.value = this
                }
            } else {
                VoiceTextState(VoiceTextState.TextType.NORMAL_TEXT).apply {
                    this.text = text ?: ""
                    textColor = ViewUtil.getColor(com.baidu.navisdk.embed.R.color.xd_text_gray)
                    textState.value = this
                }
            }
        }
    }

    /**
     * A null model is ignored. Otherwise the content goes through showTextState.
     */
    private fun showOrderRecommend(model: AsrModel?) {
        if (LogModule.ASR.d()) {
            LogModule.ASR.e(
                TAG,
                "newOrderRecommend, model = $model, ${isDuplex()}, ${isMini()}"
            )
        }
        model?.let {
            showTextState(isDuplex(), isMini(), model.content)
        }
    }

    /**
     * Only the view is set, and text stays empty.
     */
    private fun showPlayWithView(event: VoiceEvent) {
        VoiceTextState(VoiceTextState.TextType.PLAY_WITH_VIEW).apply {
            view = event.view
            textState.value = this
        }
    }

    /**
     * Null, "" or whitespace-only content counts as blank.
     */
    private fun showMultiplyPlay(event: VoiceEvent, duplex: Boolean, mini: Boolean) {
        if (event.content.isNullOrBlank()) {
            showTextStateWithText(duplex, mini, recommendManager?.getFirstOrder()?.content ?: "")
        } else {
            showEventText(mini, event)
        }
    }

    /**
     * MUTIPLY_PLAY shows the content in normal weight. LISTEN and RECOGNIZE show the text in bold.
     * Only the mini layout changes colour (black vs gray). Every case is left-aligned, and the
     * icon depends on navigation.
     */
    private fun showEventText(mini: Boolean, event: VoiceEvent) {
        if (mini) {
            VoiceTextState(VoiceTextState.TextType.MINI_TEXT).apply {
                if (event.type == VoiceEventType.MUTIPLY_PLAY) {
                    text = event.content.toString()
                    textColor = ViewUtil.getColor(com.baidu.navisdk.embed.R.color.xd_duplex_text_black)
                } else {
                    text = event.text.toString()
                    textColor = ViewUtil.getColor(com.baidu.navisdk.embed.R.color.xd_duplex_text_gray)
                    isTextBold = true
                }
                isNeedTextLeft = true
                showIcon = RouteGuideManager.getInstance().isNavigating()

                textState.value = this
            }
        } else {
            VoiceTextState(VoiceTextState.TextType.NORMAL_TEXT).apply {
                if (event.type == VoiceEventType.MUTIPLY_PLAY) {
                    text = event.content.toString()
                } else {
                    text = event.text.toString()
                    isTextBold = true
                }
                isNeedTextLeft = true
                showIcon = RouteGuideManager.getInstance().isNavigating()
                textState.value = this
            }
        }
    }

    /**
     * Only duplex mode shows the given text. Example: duplex=false, mini=false, text="abc" gives
     * NORMAL_TEXT with TEXT_STARTING. duplex=false, mini=true gives EMPTY.
     */
    private fun showTextStateWithText(duplex: Boolean, mini: Boolean, text: String) {
        if (duplex) {
            if (mini) {
                VoiceTextState(VoiceTextState.TextType.MINI_TEXT).apply {
                    this.text = text
                    textColor = ViewUtil.getColor(com.baidu.navisdk.embed.R.color.xd_duplex_text_gray)
                    textState.value = this
                }
            } else {
                VoiceTextState(VoiceTextState.TextType.NORMAL_TEXT).apply {
                    this.text = text
                    textColor = ViewUtil.getColor(com.baidu.navisdk.embed.R.color.xd_text_gray)
                    textState.value = this
                }
            }
        } else {
            if (mini) {
                textState.value = VoiceTextState(VoiceTextState.TextType.EMPTY)
            } else {
                VoiceTextState(VoiceTextState.TextType.NORMAL_TEXT).apply {
                    this.text = TEXT_STARTING
                    textColor =
                        ViewUtil.getColor(com.baidu.navisdk.embed.R.color.xd_text_gray)
                    textState.value = this
                }
            }
        }
    }

    /**
     * Mini mode drops both texts and emits an empty MINI_TEXT. Otherwise text is shown bold with
     * shell as the second line.
     */
    private fun showTwoLineRecommend(text: String, shell: String) {
        if (isMini()) {
            VoiceTextState(VoiceTextState.TextType.MINI_TEXT).apply {
                this.text = ""
                textState.value = this
            }
        } else {
            VoiceTextState(VoiceTextState.TextType.TWO_LINE_RECOMMEND).apply {
                this.text = text
                this.hintText = shell
                this.isTextBold = true
                textState.value = this
            }
        }
    }

    /**
     * Setting miniFlag triggers onStatusChanged through the source added in onAttach, even when
     * the value is unchanged.
     */
    fun setMiniMode(isMini: Boolean) {
        if (LogModule.ASR.d()) {
            LogModule.ASR.e(TAG, "useMiniBar: mini = $isMini")
        }
        miniFlag.value = isMini
    }

    /**
     * The mode is stored as given, with no range check.
     */
    fun setDisplayMode(mode: Int) {
        displayMode.value = mode
    }

}
