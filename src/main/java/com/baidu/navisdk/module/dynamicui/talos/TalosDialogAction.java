/*
 * Rule action named "showTalosDialog". It parses a TalosModel from the scene's action parameter
 * and shows a new TalosDialog on the current top activity.
 */
package com.baidu.navisdk.module.dynamicui.talos;

import com.baidu.navisdk.behavrules.action.ActionHandler;
import com.baidu.navisdk.behavrules.action.ActionInfo;
import com.baidu.navisdk.behavrules.data.DataItem;
import com.baidu.navisdk.behavrules.scene.SceneContext;
import com.baidu.navisdk.framework.ActivityHolder;
import com.baidu.navisdk.module.dynamicui.dialog.TalosDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示 Talos Dialog 的规则 Action
 */
public final class TalosDialogAction implements ActionHandler<TalosModel> {

    @Override
    public List<String> getNames() {
        ArrayList<String> list = new ArrayList<>();
        list.add("showTalosDialog");
        return list;
    }

    @Override
    public void execute(TalosModel model) {
        // Each execution builds and shows a new TalosDialog; this method does not consult
        // TalosDialog.showing.
        new TalosDialog(ActivityHolder.getInstance().getTopActivity(), model).show();
    }

    @Override
    public TalosModel parse(SceneContext context) {
        String originData = null;
        ActionInfo actionInfo = null;
        // A null context or a null action leaves originData null. That null is still passed to
        // parse rather than ending the method early.
        if (context != null && (actionInfo = context.getAction()) != null) {
            originData = actionInfo.getParam();
        }
        return TalosModel.DEFAULT_CONFIG.parse(originData);
    }

    @Override
    public boolean canExecute(TalosModel model, List<DataItem> data) {
        // Always allows execution, regardless of the model and data.
        return true;
    }
}
