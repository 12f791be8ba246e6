/*
 * Implements ModuleLifecycle with an empty body, adding no behavior of its own.
 */
package com.baidu.navisdk.module.voicesquare;

import com.baidu.navisdk.framework.interfaces.ModuleLifecycle;

public class VoiceSquareModule implements ModuleLifecycle {
}
