// Stands in for the navigation SDK context's logger slot: the shared context takes one, and no caller
// asks it for anything.
package com.baidu.navisdk.context.support.logger;

public interface Logger {
}
