// Stands in for the navigation SDK's light worker task: a named Runnable that the lite WorkerCenter runs.
package com.baidu.navisdk.util.worker.lite;

public abstract class WorkerTask implements Runnable {
    private final String name;

    public WorkerTask(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
