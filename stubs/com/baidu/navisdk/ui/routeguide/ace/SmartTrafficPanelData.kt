// Stands in for the navigation SDK's SmartTrafficPanelData, the panel data of a smart-traffic
// (green-wave) event; its holders only carry it.
package com.baidu.navisdk.ui.routeguide.ace

class SmartTrafficPanelData
