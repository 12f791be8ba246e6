/*
 * Binds a list of voice entries into RecyclerView rows, each showing an avatar, a title, a
 * category image and a status icon that follows the entry's download state. onCreateViewHolder
 * inflates one row layout. onBindViewHolder picks how the avatar loads, sets the text, sets a
 * click callback that hands the entry to the VoiceSwitchListener, and then styles the status area.
 * Every position reports its own view type, so a recycled holder comes back only to the same
 * position. That lets the status icon's tag remember what that row showed last.
 */
package com.baidu.navisdk.module.newguide.settings.voice

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.ui.widget.GlideRoundTransform
import com.baidu.navisdk.util.common.ScreenUtil
import com.bumptech.glide.Glide

class VoiceListAdapter(private var mContext: Context, val clickListener: VoiceSwitchListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list set from outside. When it is null the adapter reports zero items, so
     * onBindViewHolder is never asked for a row and its non-null assertion holds.
     */
    var mDatas: ArrayList<NavVoiceDataBean>? = null

    override fun getItemCount(): Int {
        return mDatas?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is VoiceItemViewHolder) {
            val voiceData = mDatas!![position]
            // The entry with id putonghua99 shows a bundled head drawable with 9dp rounded corners
            // instead of loading its URL.
            if (TextUtils.equals("putonghua99", voiceData.id)) {
                Glide.with(mContext).load(R.drawable.nsdk_normal_head_view)
                        .transform(GlideRoundTransform(mContext, 9).setRadius(ViewUtil.getDimension(R.dimen.navi_dimens_9dp).toFloat()))
                        .into(viewHolder.image)
            } else {
                val imageUrl = voiceData.imageUrl
                // Any URL that contains .gif anywhere, such as a.gif?v=2, loads as an animated
                // image without rounded corners. A null URL takes the static branch.
                if (imageUrl != null && imageUrl.contains(".gif")) {
                    ImageLoader.with(mContext)
                            .load(voiceData.imageUrl)
                            .asGif()
                            .placeHolder(R.drawable.nsdk_icon_default_pic)
                            .into(viewHolder.image)
                } else {
                    ImageLoader.with(mContext)
                            .load(voiceData.imageUrl)
                            .placeHolder(R.drawable.nsdk_icon_default_pic)
                            .rectRoundCorner(ScreenUtil.getInstance().dip2px(10))
                            .into(viewHolder.image)
                }
            }
            viewHolder.title.text = voiceData.name
            viewHolder.voiceImage.setImage(voiceData.category)

            viewHolder.itemView.setOnClickListener {
                clickListener.onItemClick(voiceData)
            }

            when (voiceData.download.state) {
                // For states 1 and 8, a holder whose tag already equals the state returns early,
                // so the running drawable is left untouched. The avatar, title and click listener
                // above are still refreshed.
                1, 8 -> {
                    // the loading animation is already shown for this state
                    if (viewHolder.statusImage.tag == voiceData.download.state) {
                        return
                    }
                    viewHolder.statusImage.visibility = View.VISIBLE
                    viewHolder.statusImage.setImageDrawable(ViewUtil.getDrawable(R.drawable.nsdk_setting_voice_item_loading_anim))
                    viewHolder.container.setBackgroundDrawable(null)
                }
                6 -> {
                    viewHolder.statusImage.visibility = View.VISIBLE
                    viewHolder.statusImage.setImageDrawable(ViewUtil.getDrawable(R.drawable.bnav_setting_voice_item_status_selected))
                    viewHolder.container.setBackgroundDrawable(ViewUtil.getDrawable(R.drawable.bnav_voice_square_adapter_icon_bg))
                }
                else -> {
                    viewHolder.statusImage.visibility = View.GONE
                    viewHolder.container.setBackgroundDrawable(null)
                }
            }
            // Recorded on every bind that does not return early, so the next bind of this holder
            // can compare against it.
            viewHolder.statusImage.tag = voiceData.download.state
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VoiceItemViewHolder(ViewUtil.inflate(mContext, R.layout.nsdk_layout_rg_setting_navi_voice_adapter_item))
    }

    /**
     * Ids are positions, so an id follows its slot in the list, not the entry in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface VoiceSwitchListener {
        fun onItemClick(voiceData: NavVoiceDataBean)
    }

}
