// Stands in for the navigation SDK's task options (type and priority) given with a WorkerTask.
package com.baidu.navisdk.util.worker;

public class TaskConfig {
    public final int type;
    public final int priority;

    public TaskConfig(int type, int priority) {
        this.type = type;
        this.priority = priority;
    }
}
