// Stands in for the navigation SDK's cruise (drive without a route) component interface.
package com.baidu.navisdk.framework.interfaces.cruise;

public interface CruiseInterface {
}
