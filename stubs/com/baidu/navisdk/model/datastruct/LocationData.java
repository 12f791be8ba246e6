// Stands in for the SDK's location record (LocationData); the report's route points only pass it on.
package com.baidu.navisdk.model.datastruct;

public class LocationData {
}
