// Stands in for the navigation SDK's HUD refresh signal: a tick that tells the HUD to redraw.
package com.baidu.navisdk.ui.routeguide.model

class RefreshSignal(val time: Long = System.currentTimeMillis())
