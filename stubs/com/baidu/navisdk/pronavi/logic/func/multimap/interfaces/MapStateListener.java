// Stands in for the navigation SDK's listener told when a multi-map switch animation has run.
package com.baidu.navisdk.pronavi.logic.func.multimap.interfaces;

public interface MapStateListener {
}
