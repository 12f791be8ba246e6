// Stands in for the behaviour-rules engine's action handler: the action names it serves, how it reads
// its model from the scene, whether it may run, and running it.
package com.baidu.navisdk.behavrules.action;

import com.baidu.navisdk.behavrules.data.DataItem;
import com.baidu.navisdk.behavrules.scene.SceneContext;

import java.util.List;

public interface ActionHandler<T> {
    List<String> getNames();

    T parse(SceneContext context);

    boolean canExecute(T model, List<DataItem> data);

    void execute(T model);
}
