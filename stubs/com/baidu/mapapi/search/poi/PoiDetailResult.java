// Stand-in for the Baidu search SDK's PoiDetailResult (named by the search listener; no search here answers with it).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
