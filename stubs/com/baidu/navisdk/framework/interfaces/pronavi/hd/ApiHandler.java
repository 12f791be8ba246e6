// Stands in for the navigation SDK's HD-navigation API handler: the type a page's display handlers take.
package com.baidu.navisdk.framework.interfaces.pronavi.hd;

public interface ApiHandler {
}
