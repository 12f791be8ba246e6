// Stands in for the navigation SDK's model registry: one shared model per name ("RoutePlanModel",
// "PoiSearchModel").
package com.baidu.navisdk.model.modelfactory;

public class ModelFactory {
    private static final ModelFactory INSTANCE = new ModelFactory();

    public static ModelFactory getInstance() {
        return INSTANCE;
    }

    public Object getModel(String name) {
        if ("RoutePlanModel".equals(name)) {
            return RoutePlanModel.getInstance();
        }
        if ("PoiSearchModel".equals(name)) {
            return PoiSearchModel.getInstance();
        }
        return null;
    }
}
