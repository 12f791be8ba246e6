// Stand-in for the Baidu search SDK's IntegralRouteResult (named by the route listener; no search here answers with it).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IntegralRouteResult extends SearchResult {
}
