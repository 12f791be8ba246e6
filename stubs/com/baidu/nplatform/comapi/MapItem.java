// Stands in for the map engine's clicked-item record: what a tap on a map overlay hit.
package com.baidu.nplatform.comapi;

public class MapItem {
}
