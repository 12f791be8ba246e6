/*
 * Layout inflater factory that creates views and records which of their XML attributes are sizes,
 * so those sizes can be resolved again later. onCreateView builds a view and applies style
 * attributes unless the cloud config disables that. Unless skipDimen is set, it also parses size
 * and padding attributes into a DimenCommonView stored in dimenViews. updateViewTree and
 * updateViewDimen later push sizes from uiAdapterSize onto recorded views. refreshDimens does this
 * for every entry, while releaseNullDimens only prunes entries whose view is gone. dimenViews is a
 * ConcurrentHashMap, so these passes can iterate while new entries are added.
 */
package com.baidu.navisdk.pronavi.base

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.adapter.dimen.DimenResolver
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.common.LogModule
import com.baidu.navisdk.util.jar.style.BNInflaterFactory
import com.baidu.navisdk.util.jar.style.DimenAttr
import com.baidu.navisdk.util.jar.style.DimenCommonView
import java.lang.reflect.Constructor
import java.util.concurrent.ConcurrentHashMap

internal class SizeInflaterFactory(
    private val uiContext: UiContext,
    private val uiAdapterSize: DimenResolver, private val skipDimen: Boolean
) : BNInflaterFactory() {


    /**
     * Recorded views keyed by each DimenCommonView's mKey. updateViewDimen looks entries up by the
     * view's hashCode.
     */
    private val dimenViews = ConcurrentHashMap<Int?, DimenCommonView?>()
    /**
     * Last style flag applied. updateStyle compares against it, so repeated calls with the same
     * value do nothing.
     */
    private var styleEnabled = ViewUtil.isStyleEnabled()

    companion object {
        private const val TAG = "BNInflaterFactoryForSize"
    }

    /**
     * A second view registered under the same key replaces the earlier entry.
     */
    @Synchronized
    private fun addDimenView(dimenView: DimenCommonView) {
        dimenViews[dimenView.mKey] = dimenView
    }

    //获取尺寸数据
    private fun parseSizeAttrs(
        parent: View?,
        context: Context,
        attrs: AttributeSet,
        view: View?
    ) {
        if (view == null) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.log(TAG, "parseSizeAttrs fail view is null")
            }
            return
        }
        // Padding goes into four slots kept apart from the size list. Later attributes overwrite
        // earlier ones in attribute order, and a null from createDimenAttr overwrites too.
        var paddingTop: DimenAttr? = null
        var paddingEnd: DimenAttr? = null
        var paddingStart: DimenAttr? = null
        var paddingBottom: DimenAttr? = null
        var dimenAttrs: MutableList<DimenAttr>? = null
        var dimenAttr: DimenAttr? = null
        val resources = context.resources
        val attrCount = attrs.attributeCount

        for (i in 0 until attrCount) {
            // 获取属性名和属性值
            val attrName = attrs.getAttributeName(i)
            val attrValue = attrs.getAttributeValue(i)
            // 获取属性值对应的目标尺寸
            when (attrName) {
                "textSize", "layout_marginTop", "layout_marginLeft",
                "layout_marginRight", "layout_marginBottom", "layout_width", "layout_height",
                "minHeight", "minWidth", "layout_marginStart", "layout_marginEnd",
                "layout_marginHorizon", "layout_marginVertical", "layout_goneMarginTop",
                "layout_goneMarginLeft",
                "layout_goneMarginRight", "layout_goneMarginBottom", "layout_goneMarginStart",
                "layout_goneMarginEnd" -> {
                    // Only attributes that createDimenAttr turns into a DimenAttr are kept. The
                    // list is created on the first one.
                    dimenAttr = DimenAttr.createDimenAttr(attrName, attrValue, resources)
                    if (dimenAttr != null) {
                        if (dimenAttrs == null) {
                            dimenAttrs = ArrayList()
                        }
                        dimenAttrs.add(dimenAttr)
                    }
                }
                "paddingStart", "paddingEnd" -> {
                    val padding = DimenAttr.createDimenAttr(attrName, attrValue, resources)
                    var isRtl = false
                    // The start and end slots hold the physical left and right sides, matching
                    // paddingLeft and paddingRight below. In left-to-right layouts paddingStart
                    // fills the start slot and paddingEnd the end slot. In right-to-left layouts
                    // they swap, so paddingStart fills the end slot.
                    val layoutDirection = ViewCompat.getLayoutDirection(view)
                    if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        isRtl = "paddingStart" != attrName
                    } else {
                        isRtl = "paddingStart" == attrName
                    }
                    if (isRtl) {
                        paddingStart = padding
                    } else {
                        paddingEnd = padding
                    }
                }
                "paddingLeft" -> paddingStart =
                    DimenAttr.createDimenAttr(attrName, attrValue, resources)
                "paddingTop" -> paddingTop = DimenAttr.createDimenAttr(attrName, attrValue, resources)
                "paddingRight" -> paddingEnd = DimenAttr.createDimenAttr(attrName, attrValue, resources)
                "paddingBottom" -> paddingBottom = DimenAttr.createDimenAttr(attrName, attrValue, resources)
                "paddingVertical" -> {
                    paddingTop = DimenAttr.createDimenAttr(attrName, attrValue, resources)
                    // Top and bottom share one DimenAttr object, as start and end do for
                    // paddingHorizon.
                    paddingBottom = paddingTop
                }
                "paddingHorizon" -> {
                    paddingStart = DimenAttr.createDimenAttr(attrName, attrValue, resources)
                    paddingEnd = paddingStart
                }
                else -> {}
            }
        }
        // 如果存在尺寸属性，则记录该视图
        if ((dimenAttrs != null && dimenAttrs.size > 0) || paddingStart != null || paddingTop != null
            || paddingEnd != null || paddingBottom != null
        ) {
            // A view is recorded only if it has at least one size or padding attribute; views with
            // none are never tracked, so later updates skip them.
            val view1 = DimenCommonView(view, dimenAttrs)
            view1.setPaddingAttr(paddingStart, paddingTop, paddingEnd, paddingBottom)
            // 存储新创建视图
            addDimenView(view1)
        }
    }


    //处理更新视图树
    fun updateViewTree(view: View?, tag: String?) {
        // Nothing has been recorded, so there is nothing to apply anywhere in the tree.
        if (dimenViews.isEmpty()) {
            return
        }
        // Each node is updated before its children, and the same tag goes to every descendant. For
        // example, inflating a root with tag x retags every recorded view beneath it as x.
        updateViewDimen(view, tag)
        // 递归更新子View的尺寸
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                updateViewTree(view.getChildAt(i), tag)
            }
        }
    }

    override fun createView(
        ctorParent: Constructor<out View?>?,
        attrs: AttributeSet?,
        context: Context?
    ): View? {
        if (ctorParent == null) {
            return null
        }
        // A constructor whose first parameter is UiContext receives uiContext and attrs, and the
        // context argument is ignored. Any other constructor goes through the base factory.
        val params = ctorParent.parameterTypes
        if (params.isNotEmpty() && params[0] == UiContext::class.java) {
            return ctorParent.newInstance(uiContext, attrs)
        }
        return super.createView(ctorParent, attrs, context)
    }

    override fun getConstructor(clazz: Class<out View?>): Constructor<out View?>? {
        var ctor: Constructor<out View?>?
        // step1: try Constructor(UiContext, AttributeSet)
        // step2: try Constructor(Context, AttributeSet)
        try {
            // Prefers a public (UiContext, AttributeSet) constructor and falls back to the base
            // lookup when the view class lacks one.
            ctor = clazz.getConstructor(UiContext::class.java, AttributeSet::class.java)
        } catch (ex: NoSuchMethodException) {
            ctor = super.getConstructor(clazz)
        }
        return ctor
    }

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // A null view is only logged, since both style and size parsing need a created view.
        val view = handleCreateView(name, context, attrs)
        if (view == null) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.log(TAG, "view is null name:$name")
            }
        } else {
            // Style parsing runs before size parsing, and each can be turned off on its own: style
            // by the cloud config flag, sizes by skipDimen.
            if (!CloudConfigManager.getInstance().config.disableStyleParse) {
                parseAttrs(context, attrs, view)
            }
            if (!skipDimen) {
                parseSizeAttrs(parent, context, attrs, view)
            }
        }
        return view
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val view = handleCreateView(name, context, attrs)
        if (view == null) {
            if (LogModule.PRO_NAV.isLoggable()) {
                LogModule.PRO_NAV.log(TAG, "view is null name:$name")
            }
        } else {
            if (!CloudConfigManager.getInstance().config.disableStyleParse) {
                parseAttrs(context, attrs, view)
            }
            if (!skipDimen) {
                // Same sequence as the overload above, but no parent is available here.
                parseSizeAttrs(null, context, attrs, view)
            }
        }
        return view
    }

    //调用将尺寸信息更新到视图上
    fun updateViewDimen(view: View?, widgetName: String? = null) {
        if (view == null) {
            return
        }
        // An entry is found only if it was stored under this same hash code. Views never recorded
        // are skipped without error.
        val hashCode = view.hashCode()
        val dimenView = dimenViews[hashCode]
        // A null widgetName keeps the current tag, which is how refreshDimens re-applies sizes
        // without retagging.
        if (widgetName != null) {
            if (LogModule.PRO_NAV.isLoggable() && dimenView?.mWidgetTag != widgetName) {
                LogModule.PRO_NAV.log(
                    TAG,
                    "updateViewDimen tag diff:" + (dimenView?.mWidgetTag
                        ?: null) + " -> " + widgetName
                )
            }
            dimenView?.mWidgetTag = widgetName
        }
        // Sizes are resolved through uiAdapterSize at call time, not when the attributes were
        // parsed.
        dimenView?.updateDimen(uiAdapterSize)


    }

    override fun updateStyle(enabled: Boolean) {
        // Same value as before, so there is nothing to re-apply.
        if (enabled == styleEnabled) {
            return
        }
        styleEnabled = enabled
        handleUpdateStyle()
    }

    fun refreshDimens() {
        if (dimenViews.isEmpty()) {
            return
        }
        // Entries whose view reference yields null are cleared and removed through the iterator.
        // Live ones get their sizes re-applied and keep their current tags.
        val iter: MutableIterator<MutableMap.MutableEntry<Int?, DimenCommonView?>> =
            this.dimenViews.entries.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            val tagView: DimenCommonView? = entry.value
            val tagViewRef = tagView?.mView
            val view: View? = tagViewRef?.get()
            if (view == null) {
                tagView?.clear()
                iter.remove()
            } else {
                updateViewDimen(view)
            }
        }
    }


    override fun releaseNullStyle() {
        super.releaseNullStyle()
    }

    override val factory2: BNInflaterFactory?
        get() {
            return this
        }

    fun releaseNullDimens() {
        // Same pruning as refreshDimens, but sizes are not re-applied. The elapsed time is logged
        // when logging is enabled.
        val startTime = SystemClock.elapsedRealtime()
        val iter: MutableIterator<MutableMap.MutableEntry<Int?, DimenCommonView?>> =
            this.dimenViews.entries.iterator()
        while (iter.hasNext()) {
            val entry = iter.next()
            val tagView: DimenCommonView? = entry.value
            val tagViewRef = tagView?.mView
            val view: View? = tagViewRef?.get()
            if (view == null) {
                tagView?.clear()
                iter.remove()
            }
        }
        if (LogModule.PRO_NAV.isLoggable()) {
            LogModule.PRO_NAV.logError(TAG, "releaseDimenNullStyle cost time:" + (SystemClock.elapsedRealtime() - startTime))
        }

    }

}
