/*
 * Supplies rule-condition evaluators that test the current vehicle type held by VehicleManager.
 * Four static factories each return a fresh evaluator. Its isAllMatched ignores its list argument
 * and returns SUCCESS when the matching VehicleManager check holds, else ERROR_RESETVALUE. getName
 * gives each evaluator's key: "car", "motor", "truck" or "newEng".
 */
package com.baidu.navisdk.module.brule.matchpage;

import com.baidu.navisdk.behavrules.ConditionResult;
import com.baidu.navisdk.behavrules.condition.ConditionEvaluator;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;

import java.util.List;

/**
 * 车辆类型相关的条件
 */
public class VehicleMatchConditions {

    /**
     * Returns a new instance on each call, and since the evaluators hold no fields, any two
     * instances behave the same.
     */
    public static ConditionEvaluator carCondition() {
        return new CarCondition();
    }

    public static ConditionEvaluator motorCondition() {
        return new MotorCondition();
    }

    public static ConditionEvaluator truckCondition() {
        return new TruckCondition();
    }

    public static ConditionEvaluator newEnergyCondition() { return  new NewEnergyCondition(); }

    /**
     * 车
     */
    private static class CarCondition implements ConditionEvaluator {

        @Override
        public ConditionResult isAllMatched(List<String> conditions) {
            // VehicleManager is queried at evaluation time, not at construction, so a vehicle
            // change after the evaluator is created is still seen.
            return VehicleManager.getInstance().isCar() ? ConditionResult.SUCCESS : ConditionResult.ERROR_RESETVALUE;
        }

        @Override
        public String getName() {
            return "car";
        }
    }

    /**
     * 摩托
     */
    private static class MotorCondition implements ConditionEvaluator {

        @Override
        public ConditionResult isAllMatched(List<String> conditions) {
            return VehicleManager.getInstance().isMotor() ? ConditionResult.SUCCESS : ConditionResult.ERROR_RESETVALUE;
        }

        @Override
        public String getName() {
            return "motor";
        }
    }

    /**
     * 卡车
     */
    private static class TruckCondition implements ConditionEvaluator {

        @Override
        public ConditionResult isAllMatched(List<String> conditions) {
            return VehicleManager.getInstance().isTruck() ? ConditionResult.SUCCESS : ConditionResult.ERROR_RESETVALUE;
        }
        @Override
        public String getName() {
            return "truck";
        }
    }

    /**
     * 新能源
     */
    private static class NewEnergyCondition implements ConditionEvaluator {

        @Override
        public ConditionResult isAllMatched(List<String> conditions) {
            return VehicleManager.getInstance().isNewEnergy() ? ConditionResult.SUCCESS : ConditionResult.ERROR_RESETVALUE;
        }

        @Override
        public String getName() {
            // The key is the short form "newEng", unlike the factory method's name.
            return "newEng";
        }
    }

}
