/*
 * Decides whether a generic dialog may be shown now. Four checks run in order: voice wake-up
 * active, wide screen, a dynamic UI dialog already showing, and TalosDialog.showing set. The first
 * check that holds logs its reason and returns ERROR_RESETVALUE, and SUCCESS is returned only when
 * none holds. The conditions list is never read.
 */
package com.baidu.navisdk.module.brule.matchpage;

import com.baidu.navisdk.asr.AsrController;
import com.baidu.navisdk.behavrules.ConditionResult;
import com.baidu.navisdk.behavrules.condition.ConditionEvaluator;
import com.baidu.navisdk.module.dynamicui.manager.DynamicUiManager;
import com.baidu.navisdk.module.dynamicui.dialog.TalosDialog;
import com.baidu.navisdk.util.common.DeviceUtils;
import com.baidu.navisdk.util.common.LogModule;

import java.util.List;

/**
 * 通用弹框展示条件：小度唤醒、宽屏或已有弹框展示时不满足
 */
public class TalosDialogMatchCondition implements ConditionEvaluator {

    @Override
    public ConditionResult isAllMatched(List<String> conditions) {
       ConditionResult result;
        // Each check returns early, so once one fails the later checks and their log lines are
        // skipped.
        if (AsrController.getInstance().isWakeUp()) {
            if (LogModule.BRULE.isEnabled()) {
                LogModule.BRULE.print("BNBRuleMatchPageTalosDialog", "isAllMatched(), 小度唤醒中");
            }
            result =  ConditionResult.ERROR_RESETVALUE;
            return  result;
        }

        // Wide screens are rejected outright, whatever the state of the other dialogs.
        if (DeviceUtils.screenHelper.isWideScreen()) {//暂时屏蔽通用化弹框
            if(LogModule.BRULE.isEnabled()) {
                LogModule.BRULE.print("BNBRuleMatchPageTalosDialog", "isAllMatched(), 宽屏暂时不支持");
            }
            result =  ConditionResult.ERROR_RESETVALUE;
            return  result;
        }


        // This runs before the TalosDialog flag, so when both dialogs show, only this log line is
        // printed.
        if (DynamicUiManager.getInstance().isShowing()) {
            if (LogModule.BRULE.isEnabled()) {
                LogModule.BRULE.print("BNBRuleMatchPageTalosDialog", "isAllMatched()," +
                        "Mystique dialog 开启中");
            }
            result =  ConditionResult.ERROR_RESETVALUE;
            return  result;
        }

        if (TalosDialog.showing) {
            if (LogModule.BRULE.isEnabled()) {
                LogModule.BRULE.print("BNBRuleMatchPageTalosDialog", "isAllMatched()," +
                        "Talos dialog 开启中");
            }
            result =  ConditionResult.ERROR_RESETVALUE;
            return  result;
        }
        result =  ConditionResult.SUCCESS;
        return  result;
    }

    @Override
    public String getName() {
        return "talosDialog";
    }
}
