// Stands in for the navigation SDK's BNSetNameAdapter: the suggested names of the name-setting
// list, one text each; a tap hands the name to the listener.
package com.baidu.navisdk.ui.widget.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class BNSetNameAdapter(
    private val context: Context,
    private val names: List<String>,
    private val listener: OnNameClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnNameClickListener {
        fun onNameClick(name: CharSequence)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context).apply { setPadding(24, 12, 24, 12) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TextView
        view.text = names[position]
        view.setOnClickListener { listener.onNameClick(view.text) }
    }

    override fun getItemCount(): Int = names.size
}
