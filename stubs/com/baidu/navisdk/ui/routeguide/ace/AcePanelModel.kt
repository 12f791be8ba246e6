// Stands in for the navigation SDK's ACE panel: the bubble id, text, link and voice text of an ACE tip.
package com.baidu.navisdk.ui.routeguide.ace

data class AcePanelModel(val bid: String, val content: String?, val url: String?, val voice: String?)
