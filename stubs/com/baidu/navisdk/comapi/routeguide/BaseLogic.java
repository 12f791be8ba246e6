// Stands in for the navigation SDK's base of a guidance logic that takes the engine's route events.
package com.baidu.navisdk.comapi.routeguide;

public abstract class BaseLogic extends RouteGuideListener {
}
