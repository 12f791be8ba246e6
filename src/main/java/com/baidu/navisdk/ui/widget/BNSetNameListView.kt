/*
 * Combines a name input box with a horizontal list of suggested names, both inflated from one
 * layout. Typing passes through ChineseInputFilter and is cut to at most four characters. Tapping
 * a suggestion copies it into the input and then fires the caller's LabelClickCallback. The list
 * stays empty until setData supplies names.
 */
package com.baidu.navisdk.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.ui.widget.adapter.BNSetNameAdapter
import com.baidu.navisdk.util.common.ChineseInputFilter

class BNSetNameListView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * The layout is inflated into this view, so the child lookups below find views inside it.
     */
    val mLayout: View = LayoutInflater.from(context).inflate(R.layout.nsdk_layout_name_set_list, this)
    val mNameListView: RecyclerView = mLayout.findViewById(R.id.name_list)
    val mInputView: EditText = mLayout.findViewById(R.id.name_input)

    val inputView: EditText
        get() = mInputView
    val name: String
        get() = mInputView.text.toString()

    init {
        mInputView.filters = arrayOf(ChineseInputFilter.getInputFilter())
        mInputView.addTextChangedListener(object : TextWatcher {
            // 输入长度超过4时截断
            var mCount = 0
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Stores the new total length for afterTextChanged to check.
                mCount = s!!.length
            }

            override fun afterTextChanged(s: Editable?) {
                // E.g. six characters delete indices 4 to 6, keeping the first four. The delete
                // runs the watcher again with length 4, which removes nothing more.
                if (mCount > 4) {
                    s!!.delete(4, mCount)
                }
                if (s!!.isNotEmpty()) {
                    // Keeps the cursor at the end after text is cut or set.
                    mInputView.setSelection(s.length)
                }
            }
        })
        mNameListView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    fun setData(data: ArrayList<String>, mCallback: LabelClickCallback) {
        val adapter = BNSetNameAdapter(context, data, object : BNSetNameAdapter.OnNameClickListener {
            override fun onNameClick(name: CharSequence) {
                // setText runs the watcher too, so a suggestion longer than four characters is cut
                // before the callback fires.
                mInputView.setText(name)
                mCallback.onClick()
            }
        })
        mNameListView.adapter = adapter
    }

    interface LabelClickCallback {
        fun onClick()
    }
}
