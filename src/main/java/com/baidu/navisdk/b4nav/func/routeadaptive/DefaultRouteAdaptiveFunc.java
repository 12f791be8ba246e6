/*
 * Concrete route view-bound function that adds nothing to its base and uses
 * RouteAdaptiveRepository.
 */
package com.baidu.navisdk.b4nav.func.routeadaptive;

public final class DefaultRouteAdaptiveFunc extends RouteAdaptiveFunc<RouteAdaptiveRepository> {

}
