// Stands in for the navigation SDK context's default scheduler (work goes through WorkerCenter).
package com.baidu.navisdk.context.support.taskscheduler;

public class DefaultTaskScheduler implements TaskScheduler {
}
