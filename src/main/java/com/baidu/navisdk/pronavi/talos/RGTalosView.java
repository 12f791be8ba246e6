package com.baidu.navisdk.pronavi.talos;

import com.baidu.navisdk.module.routeresultbase.view.template.TemplateCallback;

/**
 * @Description: RGTalos Base View
 */
public interface RGTalosView extends TemplateCallback {}
