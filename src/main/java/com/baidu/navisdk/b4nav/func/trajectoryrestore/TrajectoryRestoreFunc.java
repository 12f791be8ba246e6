/*
 * Registers RP message handlers for IDs 1002 and 1003 during init. Each handler only overrides
 * getTag to report this func's tag; any other behavior comes from RpMsgHandler itself.
 */
package com.baidu.navisdk.b4nav.func.trajectoryrestore;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.NavRepository;
import com.baidu.navisdk.b4nav.service.rpmsg.RpMsgHandler;

/**
 * 轨迹还原功能
 */
public abstract class TrajectoryRestoreFunc<R extends NavRepository> extends CoreFunc<R> {

    @Override
    protected void onInit() {
        super.onInit();
        // The two handlers are identical apart from the message ID they are registered under.
        registerRpMsgHandler(1002, new RpMsgHandler() {
            @Override
            public String getTag() {
                return TrajectoryRestoreFunc.this.tag;
            }
        });
        registerRpMsgHandler(1003, new RpMsgHandler() {
            @Override
            public String getTag() {
                return TrajectoryRestoreFunc.this.tag;
            }
        });
    }


    @Override
    public String getName() {
        return "TrajectoryRestoreFunc";
    }
}
