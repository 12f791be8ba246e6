// Stands in for the navigation SDK's registry of a frame's funcs or services: kept by name in the
// order they were added.
package com.baidu.navisdk.logicframe;

import com.baidu.navisdk.framework.func.Func;

import java.util.LinkedHashMap;
import java.util.Map;

public class FuncRegistry<C> {
    private final Map<String, Func<C>> funcs = new LinkedHashMap<>();

    public void add(String name, Func<C> func) {
        funcs.put(name, func);
    }

    public Func<C> find(String name) {
        return funcs.get(name);
    }

    public Map<String, Func<C>> getFuncMap() {
        return funcs;
    }

    public void clear() {
        funcs.clear();
    }
}
