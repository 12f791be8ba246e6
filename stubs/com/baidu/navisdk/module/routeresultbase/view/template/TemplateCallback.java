// Stands in for the navigation SDK's TemplateCallback, the host that dynamic (template) cards are
// handed: they report their events to it.
package com.baidu.navisdk.module.routeresultbase.view.template;

import java.util.Map;

public interface TemplateCallback {
    void onEvent(int templateId, String event, Map<String, Object> data);
}
