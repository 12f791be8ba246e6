// Stands in for the Talos dynamic-card engine's root container; the guidance page's Talos listeners
// are its event listeners. No Talos engine runs here.
package com.baidu.talos.playground.container;

public class BMTalosRootContainer {
    /** Receives the container's events; the listeners here add their own calls. */
    public interface OnEventListener {
    }
}
