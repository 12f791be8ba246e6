// Stands in for the navigation SDK's detail record of one service area, kept by id in HighwayServiceAreaStore.
package com.baidu.navisdk.module.pronavi.model;

public class ServiceAreaData {
    public String id = "";
}
