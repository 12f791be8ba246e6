// Stands in for the navigation SDK's layout inflater factory: it makes each view of a layout itself
// (framework names get their android.* package) and keeps the views whose background, text colour or
// picture names a resource, to set those again when the style switches.
package com.baidu.navisdk.util.jar.style

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor

open class BNInflaterFactory : LayoutInflater.Factory2 {
    private val styledViews = ArrayList<Pair<WeakReference<View>, IntArray>>()

    /** The factory to hand the inflater, when this one wants to be it. */
    open val factory2: BNInflaterFactory?
        get() = null

    open fun getConstructor(clazz: Class<out View?>): Constructor<out View?>? = try {
        clazz.getConstructor(Context::class.java, AttributeSet::class.java)
    } catch (e: NoSuchMethodException) {
        null
    }

    open fun createView(ctorParent: Constructor<out View?>?, attrs: AttributeSet?, context: Context?): View? =
        ctorParent?.newInstance(context, attrs)

    /** The view of this tag name, or null when no class has the name (the inflater then makes it). */
    fun handleCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val names = if (name.contains('.')) listOf(name)
        else listOf("android.widget.$name", "android.view.$name", "android.webkit.$name")
        for (n in names) {
            val clazz = try {
                context.classLoader.loadClass(n).asSubclass(View::class.java)
            } catch (e: ClassNotFoundException) {
                continue
            }
            return createView(getConstructor(clazz), attrs, context)
        }
        return null
    }

    fun parseAttrs(context: Context, attrs: AttributeSet, view: View) {
        val ids = IntArray(STYLE_ATTRS.size) { attrs.getAttributeResourceValue(ANDROID_NS, STYLE_ATTRS[it], 0) }
        if (ids.any { it != 0 }) {
            synchronized(styledViews) { styledViews.add(WeakReference(view) to ids) }
        }
    }

    open fun updateStyle(enabled: Boolean) {
        handleUpdateStyle()
    }

    /** Sets each kept view's resources again, so they follow the current style. */
    fun handleUpdateStyle() {
        releaseNullStyle()
        val views = synchronized(styledViews) { ArrayList(styledViews) }
        for ((ref, ids) in views) {
            val view = ref.get() ?: continue
            if (ids[0] != 0) view.setBackgroundResource(ids[0])
            if (ids[1] != 0 && view is TextView) view.setTextColor(ContextCompat.getColorStateList(view.context, ids[1]))
            if (ids[2] != 0 && view is ImageView) view.setImageResource(ids[2])
        }
    }

    open fun releaseNullStyle() {
        synchronized(styledViews) { styledViews.removeAll { it.first.get() == null } }
    }

    /** Forgets the view, so a style switch leaves it alone. */
    fun removeFromCache(view: View) {
        synchronized(styledViews) { styledViews.removeAll { it.first.get() == view } }
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
        onCreateView(name, context, attrs)

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val view = handleCreateView(name, context, attrs)
        if (view != null) {
            parseAttrs(context, attrs, view)
        }
        return view
    }

    companion object {
        private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
        private val STYLE_ATTRS = arrayOf("background", "textColor", "src")
    }
}
