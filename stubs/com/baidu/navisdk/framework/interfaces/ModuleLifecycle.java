// Stands in for the navigation SDK's interface of a module that the SDK loads.
package com.baidu.navisdk.framework.interfaces;

public interface ModuleLifecycle {
}
