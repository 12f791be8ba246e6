// Stands in for the navigation SDK's guidance callback handed along with a bottom-bar message.
package com.baidu.navisdk.module.pronavi;

public interface RGCallback {
}
