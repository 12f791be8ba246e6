// Stands in for the navigation SDK's worker task: a named job with a parameter whose execute() gives a result.
package com.baidu.navisdk.util.worker;

public abstract class WorkerTask<K, V> implements Runnable {
    private final String name;
    protected K inData;

    public WorkerTask(String name, K inData) {
        this.name = name;
        this.inData = inData;
    }

    public String getName() {
        return name;
    }

    protected abstract V execute();

    @Override
    public void run() {
        execute();
    }
}
