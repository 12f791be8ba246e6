// Stands in for the navigation SDK's base of a logic frame's service: a logic func that can look up
// the frame's funcs by name.
package com.baidu.navisdk.logicframe;

public abstract class LogicService<C extends LogicContext> extends LogicFunc<C> {
    private FuncRegistry<C> funcRegistry;

    public LogicService(C context) {
        super(context);
    }

    public void setFuncRegistry(FuncRegistry<C> registry) {
        funcRegistry = registry;
    }

    @SuppressWarnings("unchecked")
    public <T extends LogicFunc<C>> T getFunc(String name) {
        return funcRegistry == null ? null : (T) funcRegistry.find(name);
    }
}
