/*
 * Shows the communicate-style settings section. It looks up its child views once from the content
 * view and hides the style section and its divider when the cloud feature flag is off. It then
 * wires clicks and radio changes to listeners the caller passes in, loads remote images into three
 * cards, and subscribes to page view-model data so later updates refresh the views. The holder
 * keeps no values of its own: everything shown comes from LiveData observed with the callback's
 * lifecycle owner, and user choices are passed outward rather than applied here.
 */
package com.baidu.navisdk.module.newguide.settings.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisFeatureConfig
import com.baidu.navisdk.module.newguide.settings.SettingsHolder.BaseSettingHolder
import com.baidu.navisdk.module.newguide.settings.SettingsHolder.SettingsListener
import com.baidu.navisdk.module.newguide.settings.callback.SettingsCallback
import com.baidu.navisdk.module.vehiclemanager.widgets.BNSettingCardImageView
import com.baidu.navisdk.module.vehiclemanager.widgets.BNSettingNewTextRadioGroup

// 6 is the setting item type of this holder
class CommunicateStyleViewHolder(context: Context, contentView: View?,
                                 settingsListener: SettingsListener?, settingsOnClickListener: View.OnClickListener,
                                 private val communicateStyleOnCheckListener: BNSettingNewTextRadioGroup.OnRadioCheckedChangeListener,
                                 private val callback: SettingsCallback
) : BaseSettingHolder(6, contentView, settingsListener){

    /**
     * The content view must be non-null and contain every one of these ids, or the non-null
     * assertion or the typed lookup fails while the holder is being built.
     */
    private val defaultName : TextView = contentView!!.findViewById(R.id.default_name)
    private val aiHumanSettingView : ViewGroup = contentView!!.findViewById(R.id.ai_human_setting_view)
    private val styleChooseGroup : BNSettingNewTextRadioGroup = contentView!!.findViewById(R.id.style_choose_view)
    private val continuousCommunicateIcon : ImageView = contentView!!.findViewById(R.id.ai_continuous_communicate)

    private val communicateStyleView : View = contentView!!.findViewById(R.id.communicate_style_setting_view)
    private val card1 : BNSettingCardImageView = contentView!!.findViewById(R.id.card_1)
    private val card2 : BNSettingCardImageView = contentView!!.findViewById(R.id.card_2)
    private val card3 : BNSettingCardImageView = contentView!!.findViewById(R.id.card_3)

    init {
        // When the flag is off, only visibility changes; the hidden views still get their
        // listeners and observer updates below.
        if (!JarvisFeatureConfig.getInstance().isCommunicateStyleEnabled()){
            communicateStyleView.visibility = View.GONE
            findViewById<View>(R.id.divide_line_2)!!.visibility = View.GONE
        }
        aiHumanSettingView.setOnClickListener(settingsOnClickListener)
        continuousCommunicateIcon.setOnClickListener(settingsOnClickListener)
        styleChooseGroup.setOnRadioCheckedChangeListener(communicateStyleOnCheckListener)

        bindCardImages()

        // Observing comes last so that views and listeners are ready if LiveData delivers an
        // already-set value at once.
        observeViewModel()
    }

    private fun observeViewModel(){
        val pageViewModel = callback.getPageViewModel()
        val lifecycleOwner = callback.getLifecycleOwner()

        // 30: communicate style, 31: persona name, 29: continuous communicate switch
        pageViewModel.getIntData(30).observe(lifecycleOwner){
            onStyleChanged(it)
        }

        pageViewModel.getStringData(31).observe(lifecycleOwner){
            onNameChanged(it)
        }

        pageViewModel.getBooleanData(29).observe(lifecycleOwner){
            onContinuousChanged(it)
        }
    }

    private fun bindCardImages(){
        card1.loadCardBackground("https://static.example/base/online/20220614173917/setting_cont_bg_1.png")
        card1.loadIcon("https://static.example/base/online/20220614204547/setting_cont_icon_1.png")

        card2.loadCardBackground("https://static.example/base/online/20220614173928/setting_cont_bg_2.png")
        card2.loadIcon("https://static.example/base/online/20220614204601/setting_cont_icon_2.png")

        card3.loadCardBackground("https://static.example/base/online/20220614173937/setting_cont_bg_3.png")
        card3.loadIcon("https://static.example/base/online/20220614204613/setting_cont_icon_3.png")
    }

    /**
     * A null style leaves the current selection alone; any other value is used directly as the
     * radio index, so 0 checks the first option.
     */
    private fun onStyleChanged(value: Int?){
        value?.let {
            styleChooseGroup.setCheckedIndex(it)
        }
    }

    /**
     * A null or empty name shows the fixed placeholder text; any other string, such as a chosen
     * persona name, is shown unchanged.
     */
    private fun onNameChanged(value: String?){
        if (TextUtils.isEmpty(value)){
            defaultName.text = "去设置"
        } else{
            defaultName.text = value
        }
    }

    /**
     * Only the selected state is set here; taps on this icon go to the shared settings click
     * listener.
     */
    private fun onContinuousChanged(value: Boolean){
        continuousCommunicateIcon.isSelected = value
    }
}
