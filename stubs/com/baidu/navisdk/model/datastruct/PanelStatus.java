// Stands in for the navigation SDK's place of a sliding panel; the callers start it at BOTTOM.
package com.baidu.navisdk.model.datastruct;

public enum PanelStatus {
    BOTTOM, EXPANDED
}
