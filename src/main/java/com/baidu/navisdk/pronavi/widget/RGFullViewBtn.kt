/*
 * Runs a navigation button that toggles full-route view and shows a title, an icon and a badge
 * with the number of preferred routes, all driven by LiveData from MultiRouteContentVM. The button
 * must get its lifecycle owner and UI context (as create does) before it is attached, because
 * bindData runs on attach and gives up without an owner. Each observer updates the isFull,
 * isSearch or preferRouteNum flag and then redraws. When the wanted icon or title differs from the
 * one shown, it fades the old one out; the end of that fade starts a fade-in, and the start of the
 * fade-in applies the new value. Detaching removes the same observer instances.
 */
package com.baidu.navisdk.pronavi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteContentVM
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.pronavi.util.ScreenUtil2
import com.baidu.navisdk.ui.alphaanim.AlphaAnimHelper
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import java.lang.ref.WeakReference

/**
 * 导航全览按钮
 */
class RGFullViewBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.drawable.bnav_rg_btn_new_transparency_bg
) : RGImageTextBtn(context, attrs, defStyleAttr, defStyleRes) {

    companion object{
        private const val TAG = "RGFullViewBtn"

        /**
         * Builds a horizontal button that uses backgroundResId as its default style resource. It
         * stores weak references to the UI context and owner before the view is attached, so
         * bindData can subscribe once the view reaches a window.
         */
        fun create(context: Context, iconResID: Int, content: CharSequence, textSize: Int, backgroundResId: Int,
                   paddingTop: Int, paddingBottom: Int, uiContext: UiContext?, owner: LifecycleOwner?, color: Int): RGImageTextBtn {
            if(LogModule.PRO_NAV.isEnabled()){
                LogModule.PRO_NAV.log(TAG, "create RGFullViewBtn")
            }
            val btnView = RGFullViewBtn(context, defStyleRes = backgroundResId)
            btnView.setUiContext(uiContext)
            btnView.setOwner(owner)
            btnView.orientation = HORIZONTAL
            btnView.applyDimens(textSize, paddingTop, paddingBottom)
            btnView.setTextContent(content)
            btnView.setIcon(iconResID)
            btnView.setTextColor(color)
            return btnView
        }
    }

    /**
     * Weak references keep the button from holding the UI context or owner alive.
     * WeakReference(null) yields null from get(), so a null argument makes bindData and unBindData
     * do nothing.
     */
    private var uiContextRef: WeakReference<UiContext>? = null
    private var ownerRef: WeakReference<LifecycleOwner>? = null

    /**
     * Fade helpers for the icon and the text. They are created in inflateAndInitView and chained
     * in setupAnimationListeners.
     */
    private var iconAnimHelper : AlphaAnimHelper? = null
    private var textAnimHelper : AlphaAnimHelper? = null

    /**
     * Badge that shows the preferred route count. It stays null until inflateAndInitView finds it,
     * and every use goes through a safe call.
     */
    private var subscriptView: TextView? = null

    //全览状态
    private var isFull = false

    //搜索状态
    private var isSearch = false

    //多方案个数
    private var preferRouteNum = 0

    /**
     * Full view takes priority over search. With isFull and isSearch both true, the exit icon
     * wins. The search case returns the -100 marker, which setIcon handles.
     */
    private fun getBtnIcon(): Int {
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "getBtnIcon isFull = $isFull isSearch = $isSearch")
        }
        return when {
            isFull -> R.drawable.nsdk_drawable_common_ic_fullview_exit
            isSearch -> -100
            else -> R.drawable.nsdk_drawable_common_ic_fullview_mode
        }
    }

    /**
     * Uses the same priority as getBtnIcon. In the default case the text comes from the view model
     * of RouteGuideManager's UI context, not from uiContextRef. A missing manager, context, view
     * model or content, or an empty string, falls back to "全览".
     */
    private fun getBtnTitle(): String {
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "getBtnTitle isFull = $isFull isSearch = $isSearch")
        }
        if (isFull) return "退出全览"
        if (isSearch) return "探测路线"
        RouteGuideManager.getInstance()?.let {
            it.getUiContext()?.getViewModel(MultiRouteContentVM::class.java)?.getDisplayContent()?.let{ str->
                if(str.isNotEmpty()){
                    return str
                }else{
                    return "全览"
                }
            }?:return "全览"
        }
        return "全览"
    }

    /**
     * Returns a colour resource id chosen with the same full-then-search priority as the icon and
     * title, so all three stay consistent.
     */
    private fun getTitleColor() :Int{
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "getTitleColor isFull = $isFull isSearch = $isSearch")
        }
        return if(isFull){
            R.color.nsdk_exit_full_view_btn_text_color
        }else if(isSearch){
            R.color.nsdk_full_view_btn_search_text_color
        }else{
            R.color.nsdk_cl_text_h
        }
    }

    private fun setOwner(owner: LifecycleOwner?) {
        ownerRef = WeakReference(owner)
    }

    private fun setUiContext(uiContext: UiContext?) {
        uiContextRef = WeakReference(uiContext)
    }

    /**
     * The anim helpers must exist before setupAnimationListeners runs. That method uses safe
     * calls, so it would register no listeners and no fade would ever swap content.
     */
    override fun inflateAndInitView(context: Context) {
        iCar = ScreenUtil2.isICar()
        preInflate()
        ViewUtil.inflate(context, R.layout.nsdk_layout_rg_image_text_full_btn, this, true)

        icon = findViewById(R.id.bn_img_txt_btn_icon)
        text = findViewById(R.id.bn_img_txt_btn_text)
        subscriptView = findViewById(R.id.bn_img_txt_btn_subscript)

        iconAnimHelper = AlphaAnimHelper(this, icon)
        textAnimHelper = AlphaAnimHelper(this, text)

        setupAnimationListeners()
    }

    /**
     * Subscribes on attach, so the observers see the current LiveData values and the button shows
     * the live state as soon as it is on screen.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "onAttachedToWindow")
        }
        bindData()
    }

    /**
     * Pairs with onAttachedToWindow, so a detached button stops receiving state changes.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "onDetachedFromWindow")
        }
        unBindData()
    }

    override fun setIcon(resID: Int) {
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "setIcon resID = $resID")
        }
        // The stored id is what refreshIconAndTitle compares with getBtnIcon to decide whether a
        // fade is needed.
        iconResId = resID
        // -100 is the marker that getBtnIcon returns for the search state, not a drawable id. It
        // switches to an animated image chosen by day or night style, with the route search
        // drawable as the loader's placeholder.
        if(resID == -100){
            val imageUrl = if (ViewUtil.isDayStyle()) gifUrlDay else gifUrlNight
            com.bumptech.glide.Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.nsdk_drawable_common_ic_route_search)
                .into(icon)
        }else{
            ViewUtil.setImageResource(icon, resID)
        }
    }

    /**
     * Needs a live owner. Each LiveData delivers only while that owner is at least started. If
     * uiContextRef is empty or has no view model, nothing is observed.
     */
    override fun bindData(){
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "bindData")
        }
        if(ownerRef?.get() == null){
            return
        }
        val vm = uiContextRef?.get()?.getViewModel(MultiRouteContentVM::class.java)
        vm?.let{
            it.observeFullView().observe(ownerRef?.get()!!, fullStateObserver)
            it.observeState().observe(ownerRef?.get()!!, searchStateObserver)
            it.observeContent().observe(ownerRef?.get()!!, titleObserver)
            it.observeNum().observe(ownerRef?.get()!!, routeNumObserver)
            it.observeFlag().observe(ownerRef?.get()!!, unusedObserver)
        }
    }

    /**
     * Chains each hide into a show: the end of the hide animation starts the show animation. The
     * show's start then reads the current state, so a state change that lands mid-fade is still
     * reflected. Icon and text run separate chains and can fade independently.
     */
    fun setupAnimationListeners(){
        iconAnimHelper?.setShowAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
                if(LogModule.PRO_NAV.isEnabled()){
                    LogModule.PRO_NAV.log(RGFullViewBtn.TAG, "iconAnimationHelper show start")
                }
                setIcon(getBtnIcon())
            }
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        iconAnimHelper?.setHideAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
                if(LogModule.PRO_NAV.isEnabled()){
                    LogModule.PRO_NAV.log(RGFullViewBtn.TAG, "iconAnimationHelper hide start")
                }
            }
            override fun onAnimationEnd(animation: Animation?) {
                iconAnimHelper!!.startShowAnimation()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        textAnimHelper?.setShowAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
                if(LogModule.PRO_NAV.isEnabled()){
                    LogModule.PRO_NAV.log(RGFullViewBtn.TAG, "textAnimationHelper show start")
                }
                setTextContent(getBtnTitle())
                setTextColor(getTitleColor())
            }
            override fun onAnimationEnd(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        textAnimHelper?.setHideAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
                if(LogModule.PRO_NAV.isEnabled()){
                    LogModule.PRO_NAV.log(RGFullViewBtn.TAG, "textAnimationHelper hide start")
                }
            }
            override fun onAnimationEnd(animation: Animation?) {
                textAnimHelper!!.startShowAnimation()
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })

    }

    /**
     * The badge is visible only in normal mode with a positive count. For example, preferRouteNum
     * = 2 with neither flag set gives VISIBLE; a count of 0, or either flag set, gives GONE.
     */
    fun updateSubScriptVisibility(){
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "updateSubScriptVisibility isFull = $isFull isSearch = $isSearch preferRouteNum = $preferRouteNum")
        }
        if(isFull || isSearch || preferRouteNum <= 0){
            subscriptView?.setVisibility(View.GONE)
        }else{
            subscriptView?.setVisibility(View.VISIBLE)
        }
    }
    /**
     * Sets the text even when the badge is hidden, so it is already correct when
     * updateSubScriptVisibility shows it.
     */
    fun setSubscriptText(number: Int){
        subscriptView?.setText(number.toString())
    }

    /**
     * Removes the exact observer instances that bindData registered. It looks up the view model
     * again through uiContextRef, so if that reference has been cleared, nothing is removed here.
     */
    override fun unBindData() {
        super.unBindData()
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "unBindData")
        }
        val vm = uiContextRef?.get()?.getViewModel(MultiRouteContentVM::class.java)
        vm?.let{
            it.observeFullView().removeObserver(fullStateObserver)
            it.observeState().removeObserver(searchStateObserver)
            it.observeContent().removeObserver(titleObserver)
            it.observeNum().removeObserver(routeNumObserver)
            it.observeFlag().removeObserver(unusedObserver)
        }
    }

    /**
     * A state of 1 means searching, and any other value means not searching. Entering search while
     * in full view only sets the flag, because the full-view icon and title take precedence and
     * would not change.
     */
    private fun onSearchStateChanged(state: Int) {
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "onUpdateSearchState to $state")
        }
        if (state == 1) {
            isSearch = true
            if (!isFull) {
                refreshIconAndTitle()
            }
        } else {
            isSearch = false
            // Leaving search refreshes both the icon and the title with its colour.
            refreshIconAndTitle()
        }
        // The badge is hidden in search and in full view, so it is recomputed after every state
        // change.
        updateSubScriptVisibility()
    }

    private fun onFullStateChanged(fullState: Boolean) {
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "onUpdateFullState to $fullState")
        }
        // The flag, icon, title and badge are all updated here.
        isFull = fullState
        refreshIconAndTitle()
        updateSubScriptVisibility()
    }

    /**
     * Compares the wanted icon and title with what is shown. If they differ, the fade chain swaps
     * them; if they match, they are reapplied directly without animation. For example, when isFull
     * turns true while the full-view mode icon is shown, getBtnIcon returns the exit icon, which
     * differs from iconResId, so the icon fades.
     */
    private fun refreshIconAndTitle() {
        if (getBtnIcon() != iconResId) {
            iconAnimHelper?.startHideAnimation()
        }else{
            setIcon(getBtnIcon())
        }
        if(getBtnTitle() != text.text){
            textAnimHelper?.startHideAnimation()
        }else{
            setTextContent(getBtnTitle())
            setTextColor(getTitleColor())
        }
    }

    /**
     * The content argument is only logged. The title is recomputed by getBtnTitle, which reads the
     * display content from the view model itself.
     */
    private fun onResultContentChanged(content: String) {
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "ResultContent onChanged to $content")
        }
        if(getBtnTitle() != text.text){
            textAnimHelper?.startHideAnimation()
        }else{
            setTextContent(getBtnTitle())
            setTextColor(getTitleColor())
        }
    }

    /**
     * Stores the count before updating the badge, because updateSubScriptVisibility reads
     * preferRouteNum.
     */
    private fun onRouteNumChanged(routeNum: Int) {
        if(LogModule.PRO_NAV.isEnabled()){
            LogModule.PRO_NAV.log(TAG, "RouteNum onChanged to $routeNum")
        }
        preferRouteNum = routeNum
        setSubscriptText(preferRouteNum)
        updateSubScriptVisibility()
    }

    /**
     * The observers are kept as fields so that the same instances can be passed to both observe
     * and removeObserver.
     */
    private val searchStateObserver = Observer<Int> {
        onSearchStateChanged(it)
    }

    private val fullStateObserver = Observer<Boolean> {
        onFullStateChanged(it)
    }
    private val titleObserver = Observer<String> {
        onResultContentChanged(it)
    }
    private val routeNumObserver = Observer<Int> {
        onRouteNumChanged(it)
    }
    private  val unusedObserver = Observer<Boolean> {}

    /**
     * Animated images for the search state. setIcon picks one by day or night style when it
     * receives the -100 marker.
     */
    private val gifUrlDay = "https://static.example/base/online/route_exploring_day@3x.gif"
    private val gifUrlNight = "https://static.example/base/online/route_exploring_night@3x.gif"
}
