// Stands in for the navigation SDK context's task-scheduler slot: the shared context takes one, and no
// caller asks it for anything.
package com.baidu.navisdk.context.support.taskscheduler;

public interface TaskScheduler {
}
