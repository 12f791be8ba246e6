/*
 * Records the driving trajectory while navigation runs, choosing the trajectory type from the
 * context's vehicle type. onStart unpauses and activates the recorder state and then starts
 * recording. onRelease stops the recorder with a freshly resolved type.
 */
package com.baidu.navisdk.b4nav.func.trajectory;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.b4nav.framework.repository.NavRepository;
import com.baidu.navisdk.comapi.trajectory.TrajectoryManager;
import com.baidu.navisdk.comapi.trajectory.TrajectoryType;

public class TrajectoryFunc extends CoreFunc<NavRepository> {

    /**
     * Mapping: 3 gives truck and 2 gives motor; 1, 0 and any other value give car.
     */
    private TrajectoryType resolveTrajectoryType() {
        int viewType = navContext.getVehicleType();
        switch (viewType) {
            case 3:
                return TrajectoryType.TRAJECTORY_FROM_TRUCK_ROUTE;
            case 2:
                return TrajectoryType.TRAJECTORY_FROM_MOTOR_ROUTE;
            case 1:
                return TrajectoryType.TRAJECTORY_FROM_ROUTE_CAR;
            case 0:
            default:
                return TrajectoryType.TRAJECTORY_FROM_ROUTE_CAR;
        }
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // The type is resolved again at release, so it matches the one used at start only if the
        // vehicle type has not changed.
        TrajectoryManager.getInstance().getRecorder().stop(resolveTrajectoryType());
    }

    @Override
    protected void onPrepare() {
        super.onPrepare();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrajectoryManager.getInstance().getRecorder().getState().setPaused(true);
        TrajectoryManager.getInstance().getRecorder().getState().setActive(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        TrajectoryManager.getInstance().getRecorder().getState().setPaused(false);
        TrajectoryManager.getInstance().getRecorder().getState().setActive(true);
        TrajectoryManager.getInstance().getRecorder().start(resolveTrajectoryType());
    }

    @Override
    public String getName() {
        return "TrajectoryFunc";
    }
}
