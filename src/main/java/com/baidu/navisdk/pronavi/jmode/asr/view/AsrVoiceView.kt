/*
 * Shows the voice-assistant overlay as a RelativeLayout whose content follows a VoiceViewModel and
 * an AsrDataModel taken from the UiContext. On construction it inflates its layout, looks up its
 * child views, then observes both models. Each VoiceTextState goes through updateStatus, which
 * hides every content group and shows the one that matches the state's type. It then sets the left
 * icons, the content height and the text position, in that order. Changes to the ASR state only
 * recompute the height. The close button records statistics and tells the ASR controller's
 * listener either to exit or to close.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.asr.listener.AsrListener
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.ActivityHolder
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.module.asr.AsrEventTracker
import com.baidu.navisdk.pronavi.data.model.AsrDataModel
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceTextState
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceViewModel
import com.baidu.navisdk.ui.routeguide.control.RGControlManager
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.JarUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * 全局语音弹窗
 */

@SuppressLint("ViewConstructor")
internal class AsrVoiceView(
    val lifecycleOwner: LifecycleOwner,
    context: Context,
    val uiContext: UiContext? = null,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {

    /*
     * View
     */
    private var voiceContentLayout: ViewGroup? = null
    private var textLayout: LinearLayout? = null
    private var voiceCardLayout: ViewGroup? = null
    private var closeButton: View? = null
    private var voiceText: TextView? = null // 语音文本
    private var leftIcon: ImageView? = null // 语音文本左侧icon
    private var hintText: TextView? = null // 语音提示文本

    private var duplexTitleLayout: LinearLayout? = null
    private var duplexLeftIcon: ImageView? = null
    private var duplexText: TextView? = null // 语音文本


    /**
     * Assigned only in bindViewModel, and isMiniMode reads it, so height logic works only after
     * binding.
     */
    private lateinit var viewModel: VoiceViewModel

    private var initialized = false

    /**
     * Views are inflated before binding because an observer can deliver the current value as soon
     * as the lifecycle is active, and updateStatus touches the looked-up views.
     */
    init {
        if (!initialized) {
            initialized = true
            initViews()
            bindViewModel()
        }
    }

    /**
     * Requires a non-null uiContext that provides a VoiceViewModel, otherwise the !! throws during
     * construction.
     */
    fun bindViewModel() {
        viewModel = uiContext?.getViewModel(VoiceViewModel::class.java)!!

        viewModel.textState.observe(lifecycleOwner) {
            updateStatus(it)
        }

        // Any ASR state change recomputes the height, so entering or leaving recognition resizes
        // the overlay even without new text. If the model or its asrState is absent, no observer
        // is registered.
        uiContext.getModel(AsrDataModel::class.java)?.asrState?.observe(lifecycleOwner) {
            updateHeight()
        }
    }

    // 是否正在识别中
    private fun isRecognizing(): Boolean {
        // A RECOGNIZE event of the ASR state means recognition is in progress, which is what
        // selects the taller non-mini heights.
        return uiContext?.getModel(AsrDataModel::class.java)?.asrState?.value?.type == VoiceEventType.RECOGNIZE
    }

    // 是否是小窗模式
    private fun isMiniMode(): Boolean {
        // A null flag counts as not mini.
        return viewModel.miniFlagLive.value == true
    }

    /**
     * Heights chosen: in mini mode 65dp on a large layout or 46dp otherwise; when recognizing
     * 165dp on a large layout or 115dp otherwise; in any other case 130dp regardless of layout.
     */
    private fun updateHeight() {
        if (isMiniMode()) {
            if (uiContext?.isLargeLayout() == true) {
                setLayoutHeight(ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_65dp))
            } else {
                setLayoutHeight(ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_46dp))
            }
        } else {
            if (isRecognizing()) {
                if (uiContext?.isLargeLayout() == true) {
                    setLayoutHeight(ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_165dp))
                } else {
                    setLayoutHeight(ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_115dp))
                }
            } else {
                setLayoutHeight(ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_130dp))
            }
        }
    }

    private fun setLayoutHeight(newHeight: Int) {
        // LayoutParams resolves to RelativeLayout.LayoutParams because this class extends
        // RelativeLayout. Assigning the params back on the next lines makes the view lay out
        // again.
        val parms = voiceContentLayout?.layoutParams as LayoutParams
        parms.height = newHeight
        voiceContentLayout?.layoutParams = parms
    }

    // 左侧的语音icon
    private fun setLeftIcon(voiceModel: VoiceTextState) {
        // The main and duplex icons are toggled together. hideAllViews hides only the duplex icon,
        // so this call is what resets the main icon on every update.
        if (voiceModel.showIcon) {
            leftIcon?.visibility = VISIBLE
            duplexLeftIcon?.visibility = VISIBLE
            // The NORMAL icon type picks the listen animation and every other type picks the
            // reject animation; both icons load the same one.
            var gifUrl = LISTEN_GIF_URL
            if (voiceModel.iconType == VoiceTextState.IconType.NORMAL) {
                gifUrl = LISTEN_GIF_URL
            } else {
                gifUrl = REJECT_GIF_URL
            }
            ImageLoader.with(context).load(gifUrl).into(duplexLeftIcon)
            ImageLoader.with(context).load(gifUrl).into(leftIcon)
        } else {
            leftIcon?.visibility = GONE
            duplexLeftIcon?.visibility = GONE
        }
    }

    // 根据type设置文本的位置
    private fun setTextPosition(voiceModel: VoiceTextState) {
        // Runs last in updateStatus. Two-line text gets zero margins and centered gravity. Normal
        // text with isNeedTextLeft gets a 23dp left margin and left, vertically centered gravity;
        // otherwise it is centered.
        when (voiceModel.type) {
            VoiceTextState.TextType.TWO_LINE_RECOMMEND -> setTextLayoutParams(
                0,
                0,
                Gravity.CENTER
            )

            VoiceTextState.TextType.NORMAL_TEXT -> setTextLayoutParams(
                if (voiceModel.isNeedTextLeft) ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_23dp) else 0, 0,
                if (voiceModel.isNeedTextLeft) Gravity.CENTER_VERTICAL or Gravity.LEFT else Gravity.CENTER
            )

            // Mini text only left-aligns the duplex title row; its vertical placement is set in
            // showMiniText.
            VoiceTextState.TextType.MINI_TEXT -> {
                duplexTitleLayout?.gravity = Gravity.LEFT
            }

            VoiceTextState.TextType.EMPTY -> {}
            else -> {}
        }
    }

    // 显示全双工view
    private fun showMiniText(voiceModel: VoiceTextState) {
        duplexTitleLayout?.visibility = VISIBLE
        duplexText?.visibility = VISIBLE
        duplexText?.text = voiceModel.text
        duplexText?.setTextColor(voiceModel.textColor)
        val params = duplexTitleLayout?.layoutParams as LayoutParams
        // With any active items from RGControlManager, the duplex title is vertically centered
        // with no top margin. Otherwise it drops the centering rule and sits 6dp from the top.
        if (RGControlManager.getInstance().getActiveItems().size > 0) {
            params.addRule(CENTER_VERTICAL)
            params.topMargin = 0
        } else {
            params.removeRule(CENTER_VERTICAL)
            params.topMargin = context.resources.getDimensionPixelSize(R.dimen.navi_dimens_6dp)
        }
        duplexTitleLayout?.layoutParams = params
    }

    private fun showNormalText(voiceModel: VoiceTextState) {
        textLayout?.visibility = VISIBLE
        voiceText?.visibility = VISIBLE
        voiceText?.text = voiceModel.text
        voiceText?.setTextColor(voiceModel.textColor)
        // Boldness follows the state here, while two-line text is always bold.
        voiceText?.typeface = Typeface.defaultFromStyle(if (voiceModel.isTextBold) Typeface.BOLD else Typeface.NORMAL)
    }

    // 展示卡片view
    private fun showCardView(voiceModel: VoiceTextState) {
        voiceCardLayout?.visibility = VISIBLE
        // Clearing first keeps only the current state's view in the card container, so repeated
        // PLAY_WITH_VIEW states do not stack views.
        voiceCardLayout!!.removeAllViews()
        voiceCardLayout!!.addView(voiceModel.view)
    }

    private fun showTwoLineText(voiceModel: VoiceTextState) {
        textLayout?.visibility = VISIBLE
        hintText?.visibility = VISIBLE
        voiceText?.visibility = VISIBLE
        // Wraps the text in curly quotes, for example abc becomes “abc”. A null text stays null
        // rather than showing the bare quotes.
        voiceText?.text = if (voiceModel.text == null) null else ("“" + voiceModel.text + "”")
        hintText?.text = voiceModel.hintText
        voiceText?.setTextColor(voiceModel.textColor)
        voiceText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    // 更新文本view显示
    private fun updateStatus(voiceModel: VoiceTextState?) {
        // Guarded so the string concatenation happens only when the ASR log module is enabled.
        if (LogModule.ASR.isEnabled()) {
            LogModule.ASR.e("BNJVoiceView","newStatus, model = "+voiceModel+", isMini = "+isMiniMode())
        }
        // A null state leaves the current display untouched. A type not handled below keeps the
        // visible views but still updates icons, height and position.
        if (voiceModel != null) {
            when (voiceModel.type) {
                VoiceTextState.TextType.TWO_LINE_RECOMMEND -> {
                    // Each branch hides everything first so that only one content group is visible
                    // at a time.
                    hideAllViews()
                    showTwoLineText(voiceModel)
                }

                VoiceTextState.TextType.NORMAL_TEXT -> {
                    hideAllViews()
                    showNormalText(voiceModel)
                }

                VoiceTextState.TextType.MINI_TEXT -> {
                    hideAllViews()
                    showMiniText(voiceModel)
                }

                VoiceTextState.TextType.EMPTY -> {
                    hideAllViews()
                }

                VoiceTextState.TextType.PLAY_WITH_VIEW -> {
                    hideAllViews()
                    showCardView(voiceModel)
                }

                else -> {}
            }

            // 左侧图标
            setLeftIcon(voiceModel)

            // 更新高度
            updateHeight()

            // 更新文本位置
            setTextPosition(voiceModel)
        }
    }

    // 初始化相关的View
    private fun initViews() {
        // Inflates into this view with the context from ActivityHolder rather than the
        // constructor's context.
        JarUtils.inflate(ActivityHolder.getInstance().getContext(), R.layout.nsdk_virtual_main_voice_view, this)
        // The casts assume the view types declared in the inflated layout; a mismatch throws
        // ClassCastException here.
        voiceContentLayout = findViewById<View>(R.id.fl_voice_content) as RelativeLayout
        voiceText = findViewById<View>(R.id.tv_voice_text) as TextView
        leftIcon = findViewById(R.id.voice_text_left_icon)
        hintText = findViewById<View>(R.id.tv_voice_hint) as TextView
        voiceCardLayout = findViewById<View>(R.id.fl_voice_card) as FrameLayout
        textLayout = findViewById<View>(R.id.ll_voice_text) as LinearLayout
        closeButton = findViewById(R.id.ll_voice_close)

        duplexTitleLayout = findViewById<View>(R.id.ll_duplex_feedback_title_content) as LinearLayout
        duplexLeftIcon = findViewById(R.id.duplex_text_left_icon)
        duplexText = findViewById<View>(R.id.tv_duplex_feedback_text) as TextView

        closeButton?.setOnClickListener { view: View -> onCloseClicked(view) }
        // Giving the content area a listener makes it clickable, so taps on it are consumed
        // instead of reaching views behind the overlay.
        voiceContentLayout!!.setOnClickListener { view: View -> onBodyClicked(view) }
    }

    private fun onCloseClicked(view: View) {
        LogModule.ASR.e("BNJVoiceView", "closeBtn clicked")
        // The close tap is recorded in user-op statistics and sent to the event tracker with an
        // empty bundle before the listener is notified.
        UserOpStatistics.getInstance().addOp("3.c.z.5", null, null, "0")
        val bundle = Bundle()
        AsrEventTracker.track("voiceRobotClick.close", bundle)
        // If no listener is registered, closing only records the statistics.
        val asrListener: AsrListener? = AsrController.getInstance().getListener()

        // 关闭的时候，判断是否就是退出
        if (AsrController.getInstance().shouldExit()) {
            asrListener?.onExit()
        } else {
            asrListener?.onClose()
        }
    }

    // 仅拦截点击，不做处理
    private fun onBodyClicked(view: View) {
    }

    /**
     * The main left icon is not hidden here; setLeftIcon sets its visibility on every update.
     */
    private fun hideAllViews() {
        textLayout?.visibility = GONE
        voiceCardLayout?.visibility = GONE
        voiceText?.visibility = GONE
        hintText?.visibility = GONE

        duplexTitleLayout?.visibility = GONE
        duplexText?.visibility = GONE
        duplexLeftIcon?.visibility = GONE
    }

    /**
     * Top and left margins are written onto textLayout's current params object; its right and
     * bottom margins keep their previous values.
     */
    private fun setTextLayoutParams(left: Int, top: Int, gravity: Int) {
        val textLayoutParams = textLayout?.layoutParams as LayoutParams
        textLayoutParams.topMargin = top
        textLayoutParams.leftMargin = left
        textLayout?.gravity = gravity
    }

    /**
     * Animation sources for setLeftIcon, loaded through ImageLoader into both icon views.
     */
    companion object {
        private const val LISTEN_GIF_URL =
            "https://cdn.example/base/online/20221230155402/listen.gif"
        private const val REJECT_GIF_URL =
            "https://cdn.example/base/online/20221230155411/reject.gif"
    }
}
