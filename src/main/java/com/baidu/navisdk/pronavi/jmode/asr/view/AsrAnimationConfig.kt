/*
 * Builds per-event animation settings for the voice assistant panel. Each setting is an
 * AnimationItem, which pairs a JSON animation with its image folder. create maps a VoiceEvent type
 * to items for five slots, and createHintOnly fills only the hint slot. Both then pass through
 * applyCloudSwitches, which reads cloud config switches and clears or swaps slots, so a returned
 * config reflects the switches at the time of the call. The companion items are shared instances,
 * and each alias field points at the same object as its target.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view

import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEvent
import com.baidu.navisdk.ui.routeguide.asr.viewmodel.VoiceEventType

class AsrAnimationConfig {

  companion object Factory {
    /**
     * Only the first-listen item sets isManRepeat to false; every other item keeps the default of
     * true.
     */
    val firstListenPaths = AnimationItem(
      "xdman/first_listen/first_listen.json",
      "xdman/first_listen/images",
      isManRepeat = false
    )

    val secondListenPaths =
      AnimationItem("xdman/second_listen/second_listen.json", "xdman/second_listen/images")

    val recognizePaths =
      AnimationItem("xdman/recognize/recognize.json", "xdman/recognize/images")

    val positiveSpeakPaths =
      AnimationItem("xdman/positive_speak/positive_speak.json", "xdman/positive_speak/images")

    val negativeSpeakPaths =
      AnimationItem("xdman/negative_speak/negative_speak.json", "xdman/negative_speak/images")
    /**
     * The alias fields hold the same instances as their targets, so both identity and equals
     * match.
     */
    val negativeSpeakAlias = negativeSpeakPaths

    val wavePaths = AnimationItem("xdman/bigpanel/wave/wave.json", "xdman/bigpanel/wave/images")

    // 大屏小球
    val ballPaths = AnimationItem("xdman/bigpanel/ball/ball.json", "xdman/bigpanel/ball/images")

    // 大屏进入指引
    val enterPaths = AnimationItem("xdman/bigpanel/enter/enter.json", "xdman/bigpanel/enter/images")

    // 大屏人物循环背景动画
    val manListenPaths = AnimationItem("xdman/manbg/listen/listen.json", "xdman/manbg/listen/images")

    val manSpeakPaths = AnimationItem("xdman/manbg/speak/speak.json", "xdman/manbg/speak/images")
    val manListenAlias = manListenPaths
    val manSpeakAlias = manSpeakPaths

    val defaultPaths = AnimationItem("xdman/default/default.json", "xdman/default/images")

    /**
     * The result carries only enterPaths in hintPaths, because applyCloudSwitches never touches
     * hintPaths and the other four slots start null, so nothing is swapped in.
     */
    fun createHintOnly(isHintOnly: Boolean): AsrAnimationConfig {
      return AsrAnimationConfig().apply {
        // 设置进入指引动画
        hintPaths = enterPaths
        // 应用云控开关
        applyCloudSwitches(this)
      }
    }

    /**
     * Wave and ball slots are filled for every event except INVALID, and animation and pulse items
     * are picked by event type. Unlisted types and a null event keep both of those slots null.
     */
    fun create(eventType: VoiceEvent?, useWave: Boolean, useManBg: Boolean): AsrAnimationConfig {
      val result = AsrAnimationConfig()
      // INVALID returns before the cloud switches run, so all five slots stay null.
      if (eventType?.type == VoiceEventType.INVALID) {
        return result
      }
      result.imagePaths = wavePaths
      result.headerPaths = ballPaths
      when (eventType?.type) {
        VoiceEventType.START -> {
          // Example: with useWave true and both start and enter switches on, the result is
          // firstListenPaths, no pulse and enterPaths as the hint. With useWave false it is
          // secondListenPaths, a manListen pulse and still enterPaths.
          result.animationPaths = if (useWave && isStartEnabled()) firstListenPaths else secondListenPaths
          result.pulsePaths = if (useWave && isEnterEnabled()) null else manListenAlias
          // 每次在listen的时候开关都要判断，在方法内部判断开关。
          result.hintPaths = if (isEnterEnabled()) enterPaths else null
        }

        VoiceEventType.RELISTEN -> {
          result.animationPaths = secondListenPaths
          result.pulsePaths = manListenAlias
        }

        VoiceEventType.LISTEN -> {
          result.animationPaths = secondListenPaths
          result.pulsePaths = manListenPaths
        }

        VoiceEventType.RECOGNIZE -> {
          result.animationPaths = recognizePaths
          result.pulsePaths = manListenPaths
        }

        VoiceEventType.PLAY, VoiceEventType.MUTIPLY_PLAY -> {
          result.pulsePaths = manSpeakPaths
          val request = AsrController.getInstance().getCurrentRequest()
          // Only a current request whose resultType equals 2 selects the negative item; no
          // request, or any other value, gives the positive one.
          result.animationPaths = if (request != null && request.resultType == 2) {
            // 大屏沉浸态 反向操作播报动画
            negativeSpeakPaths
          } else {
            // 大屏沉浸态 正向操作播报动画
            positiveSpeakPaths
          }
        }

        VoiceEventType.REJECT -> {
          result.animationPaths = negativeSpeakAlias
          result.pulsePaths = manSpeakAlias
        }

        else -> {
        }
      }

      // The switches run after the event choice, so an off switch overrides whatever the branch
      // picked.
      applyCloudSwitches(result)

      return result
    }

    /**
     * Slots that are already null stay null. With the man switch off, a chosen animation is
     * swapped for defaultPaths rather than cleared.
     */
    private fun applyCloudSwitches(config: AsrAnimationConfig) {
      if (!isWaveEnabled() && config.imagePaths != null) {
        config.imagePaths = null
      }

      if (!isBallEnabled() && config.headerPaths != null) {
        config.headerPaths = null
      }

      if (!isManEnabled() && config.animationPaths != null) {
        config.animationPaths = defaultPaths
      }

      if (!isManBgEnabled() && config.pulsePaths != null) {
        config.pulsePaths = null
      }
    }

    /**
     * Each switch is read fresh on every call with true as the fallback argument, so a cloud
     * config change applies to the next config built.
     */
    private fun isManBgEnabled(): Boolean {
      return CloudConfigManager.getInstance().getBoolean("xd_man_bg_en", true)
    }

    private fun isBallEnabled(): Boolean {
      return CloudConfigManager.getInstance().getBoolean("xd_ball_en", true)
    }

    private fun isEnterEnabled(): Boolean {
      return CloudConfigManager.getInstance().getBoolean("xd_enter_en", true)
    }

    private fun isManEnabled(): Boolean {
      return CloudConfigManager.getInstance().getBoolean("xd_man_en", true)
    }

    private fun isStartEnabled(): Boolean {
      return CloudConfigManager.getInstance().getBoolean("xd_start_en", true)
    }

    private fun isWaveEnabled(): Boolean {
      return CloudConfigManager.getInstance().getBoolean("xd_wave_en", true)
    }
  }

  class AnimationItem(
    val animatePath: String? = null,
    val imagePath: String? = null,
    val isManRepeat: Boolean = true
  ) {
    /**
     * All three fields are compared, matching hashCode, so items with equal paths and flag work
     * interchangeably as map or set keys.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnimationItem) return false

      if (animatePath != other.animatePath) return false
      if (imagePath != other.imagePath) return false
      if (isManRepeat != other.isManRepeat) return false

      return true
    }

    override fun hashCode(): Int {
      var result = animatePath?.hashCode() ?: 0
      result = 31 * result + (imagePath?.hashCode() ?: 0)
      result = 31 * result + (if (isManRepeat) 1 else 0)
      return result
    }

    override fun toString(): String {
      return "Item(animatePath=$animatePath, imagePath=$imagePath, isManRepeat=$isManRepeat)"
    }
  }

  /**
   * Set to defaultPaths instead of null when the man switch is off.
   */
  var animationPaths: AnimationItem? = null

  var imagePaths: AnimationItem? = null

  var headerPaths: AnimationItem? = null

  var pulsePaths: AnimationItem? = null

  var hintPaths: AnimationItem? = null
}
