/*
 * A concrete RouteGuidePanelBaseViewVM that adds no fields or behavior and only supplies a public
 * no-argument constructor.
 */
package com.baidu.navisdk.pronavi.data.vm.routeguide;

public final class DefaultRouteGuideData extends RouteGuidePanelBaseViewVM {

    public DefaultRouteGuideData() {}

}
