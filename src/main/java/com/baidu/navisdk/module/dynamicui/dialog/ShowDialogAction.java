/*
 * Rule action named "showDialog" that shows a dynamic-UI dialog on the current top activity. parse
 * builds a DialogConfig from the scene's action parameter. canExecute allows the action only when
 * the stored content exists and its preloading has finished. execute hands the config and the top
 * activity to DynamicUiManager.
 */
package com.baidu.navisdk.module.dynamicui.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.navisdk.behavrules.action.ActionHandler;
import com.baidu.navisdk.behavrules.data.DataItem;
import com.baidu.navisdk.behavrules.scene.SceneContext;
import com.baidu.navisdk.framework.ActivityHolder;
import com.baidu.navisdk.module.dynamicui.DynamicUiLoader;
import com.baidu.navisdk.module.dynamicui.DynamicUiStore;
import com.baidu.navisdk.module.dynamicui.manager.DynamicUiManager;
import com.baidu.navisdk.module.dynamicui.model.DynamicUiModel.DialogConfig;
import com.baidu.navisdk.util.common.LogModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Action 处理
 *
 */
public class ShowDialogAction implements ActionHandler<DialogConfig> {

    @Override
    public List<String> getNames() {
        // A fresh single-element list is built on each call, so a caller that modifies it does not
        // affect later calls.
        List<String> names = new ArrayList<>();
        names.add("showDialog");
        return names;
    }

    @Override
    public void execute(DialogConfig config) {
        // The top activity is read when the action fires, not when it is parsed, so the dialog
        // attaches to whichever activity is in front at that moment.
        Activity top = ActivityHolder.getInstance().getTopActivity();
        DynamicUiManager.getInstance().show(top, config);
    }

    @Override
    public DialogConfig parse(SceneContext context) {
        // Assumes the context and its action are non-null. DialogConfig.parse returns a default
        // config when the parameter is empty.
        return DialogConfig.parse(context.getAction().getParam());
    }

    @Override
    public boolean canExecute(DialogConfig model, List<DataItem> data) {
        // Stored content is looked up by the config's key and log. An empty or null result means
        // there is nothing to show, so the method returns false without logging.
        String dialogData = DynamicUiStore.getInstance().getValue(model.getKey(), model.getLog());
        if (!TextUtils.isEmpty(dialogData)) {
            DynamicUiLoader loader = DynamicUiLoader.getInstance();
            boolean ready = loader.isReady(model.getKey());
            // ready1 is true only when both the key and the log are reported ready, so the check
            // below passes only once both preloads have finished.
            boolean ready1 = ready && loader.isReady(model.getLog());
            if (ready && ready1) {
                return true;
            } else {
                // Data exists but preloading is incomplete, so the action is refused. The message
                // is written only when the BRULE log module is enabled.
                LogModule logModule = LogModule.BRULE;
                if (logModule.isEnabled()) {
                    logModule.log("BRuleDynaUIDialogAction", "fixData(), 预加载还没完成 model = " + model);
                }
            }
        }
        return false;
    }
}
