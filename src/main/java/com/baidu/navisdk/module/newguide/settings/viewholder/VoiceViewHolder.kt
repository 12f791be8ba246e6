/*
 * Shows the voice-picker section of the settings page: a horizontal list of voices fed by the page
 * view model, a "more" link, and a naming row that is visible only for virtual-person voices. List
 * updates go through submitVoices, which diffs the adapter's current list against a copy of the
 * new one and dispatches the changes. The section stays hidden until the first non-null list
 * arrives. Tapping a voice goes to voiceListener, which downloads or switches voices through the
 * component hub's voice proxy. The naming row opens a dialog, and closing it re-reads the stored
 * name from preferences.
 */
package com.baidu.navisdk.module.newguide.settings.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.baidu.navisdk.NavSdkUtils
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.ComponentHub
import com.baidu.navisdk.module.newguide.settings.SettingsHolder.BaseSettingHolder
import com.baidu.navisdk.module.newguide.settings.SettingsHolder.SettingsListener
import com.baidu.navisdk.module.newguide.settings.callback.SettingsCallback
import com.baidu.navisdk.module.newguide.settings.voice.NavVoiceDataBean
import com.baidu.navisdk.module.newguide.settings.voice.VoiceDiffCallback
import com.baidu.navisdk.module.newguide.settings.voice.VoiceListAdapter
import com.baidu.navisdk.module.vehiclemanager.widgets.BNSettingNewTextRadioGroup
import com.baidu.navisdk.pronavi.jmode.ui.JModeNameDialog
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.widget.recyclerview.RecycleViewDivider
import com.baidu.navisdk.util.common.NetworkUtils
import com.baidu.navisdk.util.common.PreferenceStore
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

// 7 is the setting item type of this holder
class VoiceViewHolder(
    val context: Context, itemView: View?, settingsListener: SettingsListener?,
    settingsOnClickListener: View.OnClickListener,
    communicateStyleOnCheckListener: BNSettingNewTextRadioGroup.OnRadioCheckedChangeListener,
    val callback: SettingsCallback
) : BaseSettingHolder(7, itemView, settingsListener) {

    /**
     * The item view must be non-null and contain all these ids, or construction fails.
     */
    private val recyclerView: RecyclerView = itemView!!.findViewById(R.id.recyclerview)
    private val contentView : View = itemView!!.findViewById(R.id.contentView)
    private val setNameGroup: Group = itemView!!.findViewById(R.id.set_name_group)
    private val toSetText: TextView = itemView!!.findViewById(R.id.to_set)
    private val moreButton: TextView = itemView!!.findViewById(R.id.more)
    /**
     * For a tap on a voice that is not current, a virtual-person voice that is not yet downloaded
     * starts a download with extra arguments. "putonghua99" switches without a download check. A
     * downloaded voice stops TTS output and switches. Otherwise the voice downloads if the network
     * is up. With no proxy, nothing happens.
     */
    private val voiceListener = object: VoiceListAdapter.VoiceSwitchListener{
        override fun onItemClick(voice: NavVoiceDataBean) {
            val proxy = ComponentHub.getInstance().getVoiceProxy() ?: return
            if (proxy != null) {
                if (proxy.currentVoice != voice.id) {
                    if (voice.isVirtualMan && !proxy.isTaskDownloadFinish(voice.id)){
                        proxy.downloadVoice(voice.id, 8, "BNRouteGuideFragment")
                    }else{
                        if ("putonghua99" == voice.id) {
                            TTSPlayerControl.stopVoiceTTSOutput()
                            proxy.switchVoice(voice.id)
                        } else if (proxy.isTaskDownloadFinish(voice.id)){
                            TTSPlayerControl.stopVoiceTTSOutput()
                            proxy.switchVoice(voice.id)
                        }else{
                            if (!NetworkUtils.isNetworkAvailable(context))
                            {
                                TipTool.onCreateToastDialog(context, "当前网络异常 ")
                                // Returning here also skips the statistic recorded below, so
                                // offline failures are not counted.
                                return
                            }
                            proxy.downloadVoice(voice.id)
                        }
                    }
                }
                // This is recorded for every tap that gets this far, including taps on the voice
                // that is already current.
                UserOpStatistics.getInstance().addOpWithArg("31.0.1.1606", "2", voice.id)
            }
        }
    }
    /**
     * Property initializers run in declaration order, so this must stay below voiceListener or the
     * adapter would receive null.
     */
    private val voiceAdapter = VoiceListAdapter(context, voiceListener)

    init {
        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        // The list area stays hidden until submitVoices receives a non-null list.
        contentView.visibility = View.GONE
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Stable ids let RecyclerView match items across diff updates instead of treating them as
        // new views.
        voiceAdapter.setHasStableIds(true)
        recyclerView.adapter = voiceAdapter
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(
            RecycleViewDivider(
                context, LinearLayoutManager.HORIZONTAL,
                ViewUtil.getDimensionPixelSize(R.dimen.navi_dimens_6dp),
                ViewUtil.getColor(R.color.nsdk_rg_navi_frame_transparent)
            )
        )
        // Fills the naming text from preferences before any dialog has been shown.
        refreshJModeName()
        moreButton.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                callback.getPageViewModel().openMoreVoices()
                UserOpStatistics.getInstance().addOpWithArgs("31.0.1.1604", "2", "2", "1")
            }
        })

        // The function reference converts to a View.OnClickListener, so every view in the group
        // opens the naming dialog.
        setNameGroup.bindClickListeners(::onMoreClick)
    }

    private fun refreshJModeName(){
        // With the empty default, nothing stored shows the placeholder; a stored name such as "A"
        // shows as "A >".
        val jModeName: String = PreferenceStore.getInstance(context).getString("j_mode_name", "")
        if (jModeName.length > 0){
            toSetText.text = "$jModeName >"
        } else{
            toSetText.text = "去设置 >"
        }
    }

    fun observeViewModel() {
        val pageViewModel = callback.getPageViewModel()
        val lifecycleOwner = callback.getLifecycleOwner()
        // When voice settings are disabled, nothing is observed, so the list area and the naming
        // row keep their initial state.
        if (NavSdkUtils.isVoiceSettingEnabled()){
            pageViewModel.voiceListData().observe(lifecycleOwner) {
                this.submitVoices(it)
            }
            pageViewModel.selectedVoiceData().observe(lifecycleOwner){
                // A null selection, or a voice that is not virtual-person, hides the naming row.
                if (it != null && it.isVirtualMan){
                    setNameGroup.visibility = View.VISIBLE
                }else{
                    setNameGroup.visibility = View.GONE
                }
            }
        }
    }

    private fun onMoreClick(view: View?){
        UserOpStatistics.getInstance().addOpWithArgs("31.0.1.1604", "2", "2", "2")
        val baseDialog = JModeNameDialog(context)
        baseDialog.setTitleText("希望叶悠悠如何称呼我")
        // Re-reading on dismiss makes a name saved by the dialog appear as soon as it closes.
        baseDialog.setOnDismissListener({
            refreshJModeName()
        })
        baseDialog.show()
        UserOpStatistics.getInstance().addOp("31.0.1.1605", "1")
    }

    // Group itself gets no clicks, so each referenced view gets the listener
    private fun Group.bindClickListeners(onClickListener : View.OnClickListener){
        for(id in referencedIds){
            // The lookup starts from the root view, so referenced views are found wherever they
            // sit in the hierarchy.
            rootView.findViewById<View>(id).setOnClickListener(onClickListener)
        }
    }

    private fun submitVoices(list: ArrayList<NavVoiceDataBean>?) {
        if (list != null){
            // The copy keeps the adapter's list apart from the LiveData's list, so the next diff
            // compares against what the adapter actually holds.
            val dataList = ArrayList<NavVoiceDataBean>(list)
            contentView.visibility = View.VISIBLE
            // The diff must be calculated against the old mDatas before they are replaced
            // it, and dispatched after, or the adapter gets wrong positions.
            val diffResult = DiffUtil.calculateDiff(
                VoiceDiffCallback(
                    voiceAdapter.mDatas ?: ArrayList(), dataList
                ), true
            )
            voiceAdapter.mDatas = dataList
            diffResult.dispatchUpdatesTo(voiceAdapter)
        }else{
            // A null list only hides the section; the adapter keeps its last data for the next
            // diff.
            contentView.visibility = View.GONE
        }
    }
}
