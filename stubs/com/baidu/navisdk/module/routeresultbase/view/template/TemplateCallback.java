// Stands in for the navigation SDK's TemplateCallback, the host that dynamic (template) cards are
// handed; its callers use no member of it.
package com.baidu.navisdk.module.routeresultbase.view.template;

public interface TemplateCallback {
}
