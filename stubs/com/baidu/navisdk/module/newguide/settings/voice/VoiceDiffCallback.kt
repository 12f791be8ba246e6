// Stands in for the navigation SDK's diff of two voice lists: the same voice by id, unchanged when equal.
package com.baidu.navisdk.module.newguide.settings.voice

import androidx.recyclerview.widget.DiffUtil

class VoiceDiffCallback(
    private val oldList: List<NavVoiceDataBean>,
    private val newList: List<NavVoiceDataBean>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
