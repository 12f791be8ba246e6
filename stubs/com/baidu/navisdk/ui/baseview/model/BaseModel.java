// Stands in for the navigation SDK's BaseModel, the base of the data handed to its base views.
package com.baidu.navisdk.ui.baseview.model;

public class BaseModel {
}
