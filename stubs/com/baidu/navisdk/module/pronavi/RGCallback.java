// Stands in for the navigation SDK's guidance callback handed along with a bottom-bar message.
package com.baidu.navisdk.module.pronavi;

public interface RGCallback {
    /** Run by the one the message went to (a bottom-bar tip when it shows). */
    void onCallback();
}
