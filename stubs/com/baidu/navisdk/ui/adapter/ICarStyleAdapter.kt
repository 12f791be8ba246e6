// Stands in for the navigation SDK's style adapter of in-car screens: the style entries an in-car
// screen lays the guidance page out with; here it takes the phone's entries as they are.
package com.baidu.navisdk.ui.adapter

import com.baidu.navisdk.model.datastruct.StyleConfigItem

class ICarStyleAdapter {
    companion object {
        fun adapt(configs: HashMap<String, StyleConfigItem>?): HashMap<String, StyleConfigItem>? =
            configs?.let { HashMap(it) }
    }
}
