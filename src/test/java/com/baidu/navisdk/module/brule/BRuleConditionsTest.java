/*
 * Checks two kinds of behaviour-rule condition. The factory gives codes "0" and "1" named types
 * and returns any other code as its own type string. The vehicle match conditions answer SUCCESS
 * or ERROR_RESETVALUE from whatever vehicle VehicleManager holds when they are asked.
 * VehicleManager is a shared singleton, so the vehicle is set back after each test.
 */
package com.baidu.navisdk.module.brule;

import static org.junit.Assert.assertEquals;

import com.baidu.navisdk.behavrules.ConditionResult;
import com.baidu.navisdk.module.brule.condition.BRuleConditionFactory;
import com.baidu.navisdk.module.brule.matchpage.VehicleMatchConditions;
import com.baidu.navisdk.module.vehiclemanager.VehicleManager;

import org.junit.After;
import org.junit.Test;

public class BRuleConditionsTest {

    @After
    public void resetVehicle() {
        // Returns to vehicle 0 with the third argument false, so a later test does not inherit a
        // truck or new-energy vehicle.
        VehicleManager.getInstance().setVehicle(0, 0, false);
    }

    @Test
    public void conditionCodesAreNamedAndOthersPassThrough() {
        BRuleConditionFactory factory = new BRuleConditionFactory();
        assertEquals("common_type", factory.createCondition("0", null).getType());
        assertEquals("click_type", factory.createCondition("1", null).getType());
        // Code "2" has no name, so its type is the code string itself.
        assertEquals("2", factory.createCondition("2", null).getType());
    }

    @Test
    public void vehicleConditionsFollowTheCurrentVehicle() {
        // With type 3 the truck condition matches and the car condition asks for a reset.
        VehicleManager.getInstance().setVehicle(3, 0, false);
        assertEquals(ConditionResult.SUCCESS, VehicleMatchConditions.truckCondition().isAllMatched(null));
        assertEquals(ConditionResult.ERROR_RESETVALUE, VehicleMatchConditions.carCondition().isAllMatched(null));

        // Type 0 with the third argument true passes both the car and the new-energy conditions,
        // but not the motor one.
        VehicleManager.getInstance().setVehicle(0, 0, true);
        assertEquals(ConditionResult.SUCCESS, VehicleMatchConditions.carCondition().isAllMatched(null));
        assertEquals(ConditionResult.SUCCESS, VehicleMatchConditions.newEnergyCondition().isAllMatched(null));
        assertEquals(ConditionResult.ERROR_RESETVALUE, VehicleMatchConditions.motorCondition().isAllMatched(null));
    }
}
