// Stands in for the navigation SDK's task options (the newer name of TaskConfig: type and priority).
package com.baidu.navisdk.util.worker;

public class TaskOptions extends TaskConfig {
    public TaskOptions(int type, int priority) {
        super(type, priority);
    }
}
