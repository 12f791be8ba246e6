/*
 * Works out the voice packet mode when the service is created and publishes it, along with panel
 * text updates, through VoicePacketData. onCreate reads the current voice ID and passes the
 * setJMode flags to the route guider. It then records statistics, derives a VoicePacketMode and
 * stores it. When the human type moves into or out of YE_YOU_YOU, it also calls
 * AsrManager.updateVoice twice. A TtsManager listener is added on create and removed on destroy,
 * and handleApi action 1 turns a text parameter into a DO panel update.
 */
package com.baidu.navisdk.pronavi.logic.service.asr

import android.os.Message
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.digital.DigitalAppearanceInfo
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.comapi.tts.TtsManager
import com.baidu.navisdk.comapi.tts.VoiceListenerAdapter
import com.baidu.navisdk.config.ConfigManager
import com.baidu.navisdk.framework.AccountHelper
import com.baidu.navisdk.framework.interfaces.ComponentHub
import com.baidu.navisdk.pronavi.data.model.VoicePacketData
import com.baidu.navisdk.pronavi.jmode.asr.AsrMode
import com.baidu.navisdk.pronavi.jmode.panel.PanelInfo
import com.baidu.navisdk.pronavi.logic.base.RGBaseLogicService
import com.baidu.navisdk.pronavi.logic.base.RGLogicContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.routeguide.asr.AsrManager
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

/**
 * Description: 虚拟人服务
 */
class RGVirtualHumanService<C : RGLogicContext>(context: C) :
    RGBaseLogicService<C>(context) {

    /**
     * Added in onCreate and removed in onDestroy. Its updateVoicePacket body is empty, so
     * TtsManager voice changes do not re-run onVoicePacketUpdate here.
     */
    private val voiceListener = object : VoiceListenerAdapter() {
        override fun updateVoicePacket(voiceId: String?) {

        }
    }

    /**
     * Values stored here also drive the recommendation request in RGAsrService, which re-requests
     * whenever this voice packet LiveData emits.
     */
    private val voicePacketData = context.get(VoicePacketData::class.java)

    override fun onCreate() {
        super.onCreate()
        // 获取当前语音包ID，计算VoicePacketMode，发送LiveData
        onVoicePacketUpdate(ComponentHub.getInstance().getVoiceProxy()?.currentVoice)
        reportVoiceStatus()
        TtsManager.getInstance().addListener(voiceListener)
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        TtsManager.getInstance().removeListener(voiceListener)
    }


    private fun onVoicePacketUpdate(voiceId: String?) {
        // The two flags come from different sources: TtsManager.enabled here, and
        // RouteGuideManager.isTtsVirtualHumanMode on the next line.
        val isTTSVirtualHumanMode =
            TtsManager.getInstance().enabled
        val isJMode = RouteGuideManager.getInstance().isTtsVirtualHumanMode
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                tag,
                "onVoicePacketUpdate: voiceId=$voiceId, isTTSVirtualHumanMode=$isJMode"
            )
        }
        // run is only a scope block. The guider gets both flags plus the saved JStyle and JCall
        // settings, and the same flags are recorded as "1"/"0".
        run {
            BNRouteGuider.getInstance().setJMode(
                isJMode,
                isTTSVirtualHumanMode,
                BNSettingManager.getJStyle(),
                BNSettingManager.getJCall()
            )
            UserOpStatistics.getInstance().record(
                "31.0.16.1614",
                if (isJMode) "1" else "0",
                if (isTTSVirtualHumanMode) "1" else "0",
                BNSettingManager.getJCall()
            )
        }

        // Only the voice ID and isJMode feed the mode; isTTSVirtualHumanMode does not.
        val voicePacketMode = getVoicePacketMode(voiceId, isJMode)
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(tag, "onVoicePacketUpdate: voicePacketMode=$voicePacketMode")
        }
        // Reads the previous mode before it is overwritten; with no prior value, the previous type
        // counts as NORMAL.
        val curHumanType = voicePacketData.observeVoicePacket().value?.humanType ?: AsrMode.NORMAL
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(tag, "onVoicePacketUpdate: curHumanType=${curHumanType}")
        }
        // Example: previous NORMAL and new YE_YOU_YOU gives true. Previous DIGITAL_HUMAN and new
        // NORMAL gives false, because neither side is YE_YOU_YOU. The same type on both sides
        // gives false.
        val isNeedRestartXiaoDu =
            curHumanType != voicePacketMode.humanType &&
                    (curHumanType == AsrMode.YE_YOU_YOU || voicePacketMode.humanType == AsrMode.YE_YOU_YOU)

        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(
                tag,
                "onVoicePacketUpdate: isNeedRestartXiaoDu=${isNeedRestartXiaoDu}"
            )
        }

        // The new mode is stored before updateVoice runs.
        voicePacketData.observeVoicePacket().value = voicePacketMode

        if (isNeedRestartXiaoDu) {
            // Called with false and then true, in that order, only when the type crossed the
            // YE_YOU_YOU boundary.
            AsrManager.getInstance().updateVoice(11, false)
            AsrManager.getInstance().updateVoice(11, true)
        }
    }

    /**
     * A true isJMode always gives YE_YOU_YOU. Otherwise the appearance type decides. A missing
     * appearance, one that is not a DigitalAppearanceInfo, or a null type counts as "4" and gives
     * NORMAL. "5" gives YE_YOU_YOU. A null voiceId becomes "" in every branch.
     */
    private fun getVoicePacketMode(
        voiceId: String?,
        isJMode: Boolean
    ): VoicePacketData.VoicePacketMode {
        if (LogModule.PRO_NAV.isEnabled) {
            LogModule.PRO_NAV.log(tag, "getVoicePacketMode: $voiceId, $isJMode")
        }

        if (isJMode) {
            return VoicePacketData.VoicePacketMode(voiceId ?: "", AsrMode.YE_YOU_YOU)
        } else {
            val appearanceInfo = AccountHelper.getCurrentAppearance() as? DigitalAppearanceInfo

            if (LogModule.PRO_NAV.isEnabled) {
                LogModule.PRO_NAV.log(
                    tag,
                    "getVoicePacketMode: voiceId=$voiceId, appearanceInfo{id:${appearanceInfo?.appearanceId}, voiceId:${appearanceInfo?.voiceId}, name:${appearanceInfo?.name}, type:${appearanceInfo?.type}}"
                )
            }
            val humanType = appearanceInfo?.type ?: "4"
            when (humanType) {
                "4" -> {
                    //标准语音包
                    return VoicePacketData.VoicePacketMode(voiceId ?: "", AsrMode.NORMAL)
                }

                "5" -> {
                    return VoicePacketData.VoicePacketMode(voiceId ?: "", AsrMode.YE_YOU_YOU)
                }

                else -> {
                    // Reaching this branch means appearanceInfo and its type are non-null.
                    // Example: type "7" with isNormalMode false gives DIGITAL_HUMAN carrying the
                    // appearance ID and "7", while isNormalMode true gives NORMAL.
                    if (!ConfigManager.getInstance().isNormalMode) {
                        return VoicePacketData.VoicePacketMode(
                            voiceId ?: "",
                            AsrMode.DIGITAL_HUMAN,
                            appearanceInfo?.appearanceId,
                            appearanceInfo?.type ?: "4"
                        )
                    } else {
                        //标准语音包
                        return VoicePacketData.VoicePacketMode(voiceId ?: "", AsrMode.NORMAL)
                    }
                }
            }
        }
    }

    private fun reportVoiceStatus() {
        val isJMode = RouteGuideManager.getInstance().isTtsVirtualHumanMode
        // A missing proxy or voice ID is recorded as "-1".
        val voiceId = ComponentHub.getInstance().getVoiceProxy()?.currentVoice ?: "-1"
        UserOpStatistics.getInstance()
            .record("31.0.31.1612", if (isJMode) "1" else "0", voiceId.toString())
    }

    override fun getServiceName(): String {
        return "RGVirtualHumanService"
    }

    /**
     * A missing or null "paramA" returns early. A non-String value makes the cast throw. Every
     * path returns null.
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        when (api.action) {
            1 -> {
                val action: String? = api.getParam("paramA") as String?
                if (action == null) {
                    return null
                }
                if (LogModule.JARVIS.isEnabled) {
                    LogModule.JARVIS.log(tag, "service show action = $action")
                }
                doAction(action)
            }
        }
        return null
    }

    /**
     * Handled messages pass straight to the base class in handleMessage.
     */
    override fun getMessageIds(): IntArray? {
        return intArrayOf(
            4171
        )
    }

    fun doAction(action: String) {
        updatePanel(action, PanelInfo.PanelAction.DO)
    }

    /**
     * Sends a STOP update with null text through the same LiveData that doAction uses.
     */
    fun stopAction() {
        updatePanel(null, PanelInfo.PanelAction.STOP)
    }

    /**
     * Each call sets a fresh PanelInfo rather than mutating the previous one, so observers receive
     * a new object per update.
     */
    private fun updatePanel(action: String?, state: PanelInfo.PanelAction?) {
        voicePacketData.observePanelInfo().setValue(PanelInfo().apply {
            text = action
            this.state = state
        })
    }

    override fun handleMessage(message: Message) {
        super.handleMessage(message)
    }
}
