/*
 * Adapts navigation UI views to a size style. A UiSizeAdapter computes sizes, and a
 * SizeInflaterFactory that shares that adapter inflates and styles the views. Each inflate method
 * runs JarUtils.inflateStyle with the factory, then walks the new view tree to apply the recorded
 * sizes and the widget tag. The adapt methods and getDimenResolver expose the same adapter, so
 * sizes computed here match those the factory applies. Refresh, release and style calls run the
 * parent's work first and then the factory's.
 */
package com.baidu.navisdk.pronavi.base

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DimenRes
import com.baidu.navisdk.model.datastruct.StyleConfigItem as DimenStyleInfo
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.adapter.UiSizeAdapter
import com.baidu.navisdk.ui.adapter.helper.DestRecViewHelper
import com.baidu.navisdk.ui.adapter.dimen.DimenResolver
import com.baidu.navisdk.ui.util.ViewUtil
import com.baidu.navisdk.util.jar.JarUtils

class ProNaviStyleWrapper(context: UiContext,
                          styleType: Int,
                          isNight: Boolean,
                          skipDimen: Boolean,
                          styles: HashMap<String, DimenStyleInfo>?,
                          ratioSize: Pair<Float, Float>?) : DestRecViewHelper(context.context) {
    /**
     * Created once in init and handed to inflaterFactory as its resolver, so every size applied to
     * views comes from this one object.
     */
    private val adapter: UiSizeAdapter
    private val inflaterFactory: SizeInflaterFactory

    companion object {
        /**
         * Plain factory that forwards every argument unchanged to the constructor.
         */
        fun create(context: UiContext,
                   styleType: Int,
                   isNight: Boolean,
                   skipDimen: Boolean,
                   styles: HashMap<String, DimenStyleInfo>?,
                   ratioSize: Pair<Float, Float>?): ProNaviStyleWrapper {
            return ProNaviStyleWrapper(context, styleType, isNight, skipDimen, styles, ratioSize)
        }
    }

    init {
        // The adapter gets the application context, while the factory keeps the UiContext for
        // views with a UiContext constructor. The adapter must be built first because the factory
        // takes it as its resolver.
        val appContext = context.applicationContext
        adapter = UiSizeAdapter(appContext, styleType, isNight, styles, ratioSize)
        inflaterFactory = SizeInflaterFactory(context, adapter, skipDimen)
    }

    /**
     * Only the adapter learns the new style type; the factory and its recorded views are not
     * touched here.
     */
    override fun changeStyleType(context: Context, styleType: Int) {
        adapter.changeStyleType(context, styleType)
    }

    override fun releaseNullDimens() {
        super.releaseNullDimens()
        inflaterFactory.releaseNullDimens()
    }

    /**
     * After the parent's refresh, re-applies sizes to every view the factory still has recorded.
     */
    override fun refreshDimens() {
        super.refreshDimens()
        inflaterFactory.refreshDimens()
    }

    override fun adaptInt(value: Int): Int {
        return adapter.adaptInt(value)
    }

    override fun adaptFloat(value: Float): Float {
        return adapter.adaptFloat(value)
    }

    override fun adaptDimen(@DimenRes dimenId: Int): Int {
        return adapter.adaptDimen(dimenId)
    }

    override fun adaptValueByName(dimenName: String?, value: Int): Int {
        return adapter.adaptValueByName(dimenName, value)
    }

    override fun adaptDimenByName(dimenName: String?, @DimenRes dimenId: Int): Int {
        return adapter.adaptDimenByName(dimenName, dimenId)
    }

    override fun adaptIntByName(dimenName: String?, value: Int): Int {
        return adapter.adaptIntByName(dimenName, value)
    }

    override fun adaptFloatByName(dimenName: String?, dimenValue: Float): Float {
        return adapter.adaptFloatByName(dimenName, dimenValue)
    }

    override fun inflate(context: Context?,
                         layoutStyleRes: Int,
                         widgetName: String?): View? {
        // Inflated without a parent. setWidgetTag then applies the recorded sizes across the whole
        // new tree and tags each recorded view with widgetName.
        val root = JarUtils.inflateStyle(context, layoutStyleRes, null, inflaterFactory)
        setWidgetTag(root, widgetName)
        return root
    }

    override fun inflateInRoot(context: Context?,
                               layoutStyleRes: Int,
                               root: ViewGroup?,
                               widgetName: String?): View? {
        val v = JarUtils.inflateStyle(context, layoutStyleRes, root, inflaterFactory)
        setWidgetTag(v, widgetName)
        return v
    }

    override fun inflateInRootAttach(context: Context?,
                                     layoutStyleRes: Int,
                                     root: ViewGroup?,
                                     attachToRoot: Boolean,
                                     widgetName: String?): View? {
        // The sizing walk covers whatever view inflateStyle returns, with the same tagging as the
        // other inflate methods.
        val v = JarUtils.inflateStyle(context, layoutStyleRes, root, attachToRoot, inflaterFactory)
        setWidgetTag(v, widgetName)
        return v
    }

    override fun applyViewStyle(view: View?, viewStyleId: Int) {
        ViewUtil.applyViewStyle(view, viewStyleId, inflaterFactory)
    }

    override fun applyTextViewStyle(view: TextView?, viewStyleId: Int) {
        ViewUtil.applyTextViewStyle(view, viewStyleId, inflaterFactory)
    }

    override fun applyImageViewStyle(view: ImageView?, viewStyleId: Int) {
        ViewUtil.applyImageViewStyle(view, viewStyleId, inflaterFactory)
    }

    /**
     * Walks the view and all of its descendants. A null widgetName leaves existing tags unchanged
     * but still applies sizes.
     */
    fun setWidgetTag(view: View?, widgetName: String?) {
        inflaterFactory.updateViewTree(view, widgetName)
    }

    override fun removeFromCache(view: View?) {
        // Null views are dropped here, before they reach the factory.
        view ?: return
        inflaterFactory.removeFromCache(view)
    }

    override fun getDimenResolver(): DimenResolver {
        return adapter
    }

    /**
     * The factory acts only when the enabled flag differs from its last value.
     */
    override fun updateStyle(enabled: Boolean) {
        super.updateStyle(enabled)
        inflaterFactory.updateStyle(enabled)
    }


    override fun setCornerRadius(widgetName: String?, v: View?, @DimenRes radius: Int) {
        v ?: return
        val bg = v.getBackground()
        // Only a GradientDrawable background takes the radius; any other background, or none, is
        // left unchanged. The dimension is adapted first, so a radius the adapter resolves to 12
        // px becomes 12f.
        if (bg is GradientDrawable) {
            bg.cornerRadius = adaptDimen(radius).toFloat()
        }
    }

    override fun onDestroy() {
    }

}
