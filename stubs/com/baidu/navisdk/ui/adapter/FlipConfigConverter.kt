// Stands in for the navigation SDK's converter of the cloud "flip" style group: each named widget's
// scale in the group becomes a style entry.
package com.baidu.navisdk.ui.adapter

import com.baidu.navisdk.model.datastruct.StyleConfigItem

object FlipConfigConverter {
    fun convert(control: Map<String, Any>?): HashMap<String, StyleConfigItem> {
        val styles = HashMap<String, StyleConfigItem>()
        control?.forEach { (name, value) ->
            if (value is Number) {
                styles[name] = StyleConfigItem().apply { scale = value.toFloat() }
            }
        }
        return styles
    }
}
