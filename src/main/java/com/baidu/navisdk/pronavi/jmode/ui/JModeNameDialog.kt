/*
 * Shows a bottom-anchored dialog where the user picks a label or types a name, then turns on J
 * mode with it. Construction inflates the layout, fills the input with the saved JCall value,
 * loads the label list from JarvisFeatureConfig and wires the click handlers. The submit button
 * and the keyboard's DONE action both go through saveName. An empty name is stored locally and J
 * mode is enabled at once. Any other name goes to NicknameRequest, and only a successful reply
 * saves it and closes the dialog. Every dismissal hides the soft keyboard first.
 */
package com.baidu.navisdk.pronavi.jmode.ui

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.baidu.navisdk.asr.AsrController
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.network.nickname.NicknameCallback
import com.baidu.navisdk.network.nickname.NicknameRequest
import com.baidu.navisdk.ugc.dialog.BaseDialog
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.widget.BNSetNameListView
import com.baidu.navisdk.util.common.PreferenceStore
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics
import com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisFeatureConfig

class JModeNameDialog(private val hostContext: Context) : BaseDialog(hostContext, R.style.BNDialog) {
    /**
     * Inflated with a null parent, so the root's XML layout params are not applied; the view
     * lookups below depend on this initializer running first, since Kotlin runs property
     * initializers in declaration order.
     */
    private val layout: View = LayoutInflater.from(hostContext).inflate(R.layout.nsdk_layout_set_name_dialog, null)
    private val nameView: TextView = layout.findViewById(R.id.my_name)

    /**
     * 名称列表布局
     */
    private val nameListView: BNSetNameListView = layout.findViewById(R.id.set_name_list_view)

    /**
     * 关闭按钮
     */
    private val closeIcon: ImageView = layout.findViewById(R.id.set_name_close_icon)

    /**
     * 提交按钮
     */
    private val submitButton: Button = layout.findViewById(R.id.submit_name)

    /**
     * 提交称呼网络请求的加载视图
     */
    private val loadingBar: ProgressBar = layout.findViewById(R.id.set_name_loading)

    /**
     * 用于隐藏软键盘
     */
    private val inputMethodManager: InputMethodManager

    /**
     * Runs after the property initializers above, so the layout and all looked-up views already
     * exist here.
     */
    init {
        setContentView(layout)
        window?.setGravity(Gravity.BOTTOM)
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT

        // Must be assigned here because it is a non-null val with no initializer; hideKeyboard
        // relies on it.
        inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        setupInput()

        // Each label click records two statistics events that carry the name selected at that
        // moment.
        val cars = JarvisFeatureConfig.getInstance().getNameList()
        nameListView.setData(cars, object : BNSetNameListView.LabelClickCallback{
            override fun onClick() {
                UserOpStatistics.getInstance().addOp("20.0.1.1389", "2",  nameListView.name, "1");
                UserOpStatistics.getInstance().addOp("31.0.1.1605", "2");
            }
        })

        // A tap on any blank part of the root only hides the keyboard and keeps the dialog open.
        layout.setOnClickListener {
            onRootClick(it)
        }

        submitButton.setOnClickListener {
            onSubmitClick(it)
        }

        closeIcon.setOnClickListener {
            onCloseClick(it)
        }


        // Tells the ASR controller that a dialog is on screen.
        AsrController.getInstance().setDialogShowing(true)
    }

    private fun setupInput() {
        // The saved JCall prefills the input only when it is non-empty; otherwise the input keeps
        // its layout default.
        val name = BNSettingManager.getJCall()
        if (!TextUtils.isEmpty(name)) {
            nameListView.inputView.setText(name)
        }
        // DONE routes the keyboard action to onEditorAction, which makes the same empty-name
        // check as the submit button.
        nameListView.inputView.imeOptions = EditorInfo.IME_ACTION_DONE
        nameListView.inputView.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(view, actionId, event)
        }
        // The int overload of setFocusable exists only from API 26, so older versions rely on the
        // two calls below alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nameListView.inputView.setFocusable(View.FOCUSABLE)
        }
        nameListView.inputView.isFocusableInTouchMode = true
        nameListView.inputView.requestFocus()
        // Opens the soft keyboard together with the dialog, so the user can type at once.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    fun getHostContext(): Context {
        return hostContext
    }

    fun getLoadingBar(): ProgressBar {
        return loadingBar
    }

    fun getNameListView(): BNSetNameListView {
        return nameListView
    }

    /**
     * Shows the spinner and then validates the name on the server; every callback hides the
     * spinner again. The name is read once here, so a successful reply stores this value even if
     * the input changes while the request is in flight.
     */
    fun submitName() {
        val name = nameListView.name

        loadingBar.visibility = View.VISIBLE
        NicknameRequest.submit(name,
            object : NicknameCallback {
                override fun onNetworkError() {
                    loadingBar.visibility = View.GONE
                    TipTool.onCreateToastDialog(getHostContext(), "网络状况不佳，请稍后重试", true)
                }

                override fun onSuccess() {
                    loadingBar.visibility = View.GONE

                    // Writes the same preference key as the empty-name branch of saveName, then
                    // enables J mode using the style and call values from BNSettingManager.
                    PreferenceStore.getInstance(getHostContext()).putString("j_mode_name", name)
                    BNRouteGuider.getInstance().setJMode(true, true, BNSettingManager.getJStyle(), BNSettingManager.getJCall())
                    UserOpStatistics.getInstance().addOp( "31.0.16.1614", "1", "1", BNSettingManager.getJCall())
                    // Only success closes the dialog; network and invalid-name errors show a toast
                    // and leave it open for another try.
                    dismiss()
                }

                override fun onInvalidName() {
                    loadingBar.visibility = View.GONE
                    TipTool.onCreateToastDialog(getHostContext(), "昵称不合适，换一个试试吧", true)
                }
            })
    }

    /**
     * The keyboard is hidden before super.dismiss() while the view still has a window token.
     */
    override fun dismiss() {
        hideKeyboard(nameListView)
        super.dismiss()
    }

    fun setTitleText(title: String) {
        nameView.text = title
    }

    private fun onRootClick(v: View) {
        hideKeyboard(layout)
    }

    /**
     * 名称为空时直接保存，否则提交校验
     */
    private fun onSubmitClick(v: View) {
        // Both statistics events are recorded before saving, whatever the outcome of the save.
        val name = nameListView.name
        UserOpStatistics.getInstance().addOp("20.0.1.1389", "0", name, "1")
        UserOpStatistics.getInstance().addOp("31.0.1.1605", "3")
        saveName(name)
    }

    /**
     * A null or empty name skips the server and runs the same steps as onSuccess: "" is stored, J
     * mode is enabled, and the dialog closes. A name such as "Tom" goes to submitName instead.
     */
    private fun saveName(name: String?) {
        if (TextUtils.isEmpty(name)) {
            PreferenceStore.getInstance(getHostContext()).putString("j_mode_name", name)
            BNRouteGuider.getInstance().setJMode(true, true, BNSettingManager.getJStyle(), BNSettingManager.getJCall())
            UserOpStatistics.getInstance().addOp( "31.0.16.1614", "1", "1", BNSettingManager.getJCall())
            dismiss()
        } else {
            submitName()
        }
    }

    private fun onCloseClick(v: View) {
        // Closing saves nothing and leaves the stored name unchanged.
        dismiss()
        UserOpStatistics.getInstance().addOp("31.0.1.1605", "4")
    }

    /**
     * Returns true for DONE so the action is consumed; any other action returns false and gets the
     * default editor handling.
     */
    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            saveName(nameListView.name)
            return true
        }

        return false
    }

    fun hideKeyboard(clickView: View) {
        inputMethodManager.hideSoftInputFromWindow(clickView.windowToken, 0)
    }

    companion object
}
