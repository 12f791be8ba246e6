// Stands in for the navigation SDK's monitoring event that navigation stopped.
package com.baidu.navisdk.skyeye.event;

public class NavStopEvent {
}
