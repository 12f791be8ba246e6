/*
 * Lazily creates one named thread and shares it process-wide through getInstance.
 */
package com.baidu.navisdk.util.common;

public class MessageHandlerThread extends NamedThread {
    private static MessageHandlerThread instance = null;

    private MessageHandlerThread(String threadName) {
        super(threadName);
    }

    public static MessageHandlerThread getInstance() {
        // The outer check skips locking once the thread exists, and the inner check stops two
        // racing callers from each constructing one.
        if (instance == null) {
            synchronized (MessageHandlerThread.class) {
                if (instance == null) {
                    instance = new MessageHandlerThread("VMsgHandlerThread");
                }
            }
        }
        return instance;
    }
}
