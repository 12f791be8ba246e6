// Stands in for the navigation SDK's named task (the newer name of WorkerTask): a named job with a
// parameter whose execute() gives a result.
package com.baidu.navisdk.util.worker;

public abstract class NamedTask<K, V> extends WorkerTask<K, V> {
    public NamedTask(String name, K inData) {
        super(name, inData);
    }
}
