// Stands in for the Talos dynamic-UI SDK's root container; the navigation page's listeners are
// registered by the event type they take.
package com.baidu.talos.playground.container;

public class BMTalosRootContainer {

    public interface OnEventListener {
    }
}
