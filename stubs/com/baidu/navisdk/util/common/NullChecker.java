// Stands in for the navigation SDK's argument check: a null throws NullPointerException with the message.
package com.baidu.navisdk.util.common;

public final class NullChecker {
    private NullChecker() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
