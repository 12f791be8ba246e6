package com.baidu.navisdk.pronavi.logic.func.routeplan

class RGRoutePlanFunc {
    /**
     * Companion doubles as a factory function, so it can be passed wherever a list supplier is
     * expected; each call returns a new empty list.
     */
    companion object RoutePlanListFactory : () -> ArrayList<RoutePlanCallback> {
        override fun invoke(): ArrayList<RoutePlanCallback> {
            return ArrayList(4)
        }
    }
}
