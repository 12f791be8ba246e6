// Stands in for the navigation SDK's row of the voice list in the navigation settings: head image,
// name, category label, download/selected status icon.
package com.baidu.navisdk.module.newguide.settings.voice

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.navisdk.embed.R

class VoiceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val container: View = itemView.findViewById(R.id.voice_item_container)
    val image: ImageView = itemView.findViewById(R.id.voice_item_image)
    val title: TextView = itemView.findViewById(R.id.voice_item_title)
    val voiceImage: VoiceCategoryView = itemView.findViewById(R.id.voice_item_category)
    val statusImage: ImageView = itemView.findViewById(R.id.voice_item_status)
}
