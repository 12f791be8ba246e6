/*
 * Hooks the behaviour-rule module into the DynaManager callback channel. Once
 * registerBRuleCallback has run, each result delivered for DynaModule.BRULE is logged. Unless
 * BRuleDynaUtil.isDisabled is set, a successful payload is then parsed into a Scene using the
 * BRuleHelper config, and that Scene is started.
 */
package com.baidu.navisdk.module.brule.business;

import com.baidu.navisdk.DynaCallback;
import com.baidu.navisdk.DynaManager;
import com.baidu.navisdk.DynaModule;
import com.baidu.navisdk.behavrules.SceneParser;
import com.baidu.navisdk.behavrules.scene.Scene;
import com.baidu.navisdk.module.brule.BRuleHelper;
import com.baidu.navisdk.module.brule.business.util.BRuleDynaUtil;
import com.baidu.navisdk.util.common.LogModule;

/**
 * 行为规则相关动化流程处理
 */
public class BRuleDynaInitializer {


    public BRuleDynaInitializer() {
    }

    public void registerBRuleCallback() {
        DynaManager.getInstance().registerCallback(DynaModule.BRULE, new DynaCallback() {
            @Override
            public void onResult(boolean isSuccess, String data) {
                if (LogModule.DYNA_DATA.isEnabled()) {
                    LogModule.DYNA_DATA.print("BNBRuleDynaUIInit", "onResult(), isSuccess = " + isSuccess + " data = " + data);
                }
                // The flag is read on every callback rather than at registration, so setting it
                // later still stops parsing.
                if (BRuleDynaUtil.isDisabled) {
                    return;
                }
                if (isSuccess) {
                    SceneParser sceneParser = new SceneParser();
                    Scene scene = sceneParser.parse(data, BRuleHelper.getConfig());
                    // A payload that parses to null is dropped silently, and failed results are
                    // ignored without retry.
                    if (scene != null) {
                        scene.start();
                    }
                }
            }
        });
    }
}
