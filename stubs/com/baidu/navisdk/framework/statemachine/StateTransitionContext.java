// Stands in for the navigation SDK's data that goes with a state change: named values.
package com.baidu.navisdk.framework.statemachine;

import android.os.Bundle;

public class StateTransitionContext {
    public final Bundle extras = new Bundle();
}
