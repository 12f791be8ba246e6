// Stands in for the navigation SDK's short description of one calculated route that the guidance store
// holds for the route list.
package com.baidu.navisdk.model.datastruct;

public class RouteBrief {
}
