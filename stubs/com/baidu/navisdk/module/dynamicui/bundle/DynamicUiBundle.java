// Stands in for the SDK's downloaded dynamic-UI package (DynamicUiBundle); its callers only pass it on.
package com.baidu.navisdk.module.dynamicui.bundle;

public class DynamicUiBundle {
}
