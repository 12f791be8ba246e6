// Stands in for the navigation SDK context's default logger (logging goes through LogUtil/LogModule).
package com.baidu.navisdk.context.support.logger;

public class DefaultLogger implements Logger {
}
