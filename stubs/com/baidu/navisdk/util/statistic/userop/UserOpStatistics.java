// Stands in for the navigation SDK's user-operation statistics: no statistics server here, so it keeps
// the latest operations (id and arguments) it was told of, in order.
package com.baidu.navisdk.util.statistic.userop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UserOpStatistics {
    private static final UserOpStatistics INSTANCE = new UserOpStatistics();
    private static final int KEPT = 100;
    private final List<String> ops = new ArrayList<>();

    public static UserOpStatistics getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String op, Object... args) {
        if (ops.size() == KEPT) {
            ops.remove(0);
        }
        ops.add(op + " " + Arrays.toString(args));
    }

    /** The operations kept, oldest first. */
    public synchronized List<String> getOps() {
        return new ArrayList<>(ops);
    }

    public void addOp(String op, Object... args) {
        add(op, args);
    }

    public void recordEventWithArg(String op, Object... args) {
        add(op, args);
    }

    public void record(String op, Object... args) {
        add(op, args);
    }

    public void recordOp(String op, Object... args) {
        add(op, args);
    }

    public void onEvent(String op, Object... args) {
        add(op, args);
    }

    public void addOpWithArgs(String op, Object... args) {
        add(op, args);
    }

    public void recordShow(String op, Object... args) {
        add(op, args);
    }

    public void recordPreferRoute(String op, Object... args) {
        add(op, args);
    }

    public void recordOpWithExtras(String op, Object... args) {
        add(op, args);
    }

    public void recordOpWithArgs(String op, Object... args) {
        add(op, args);
    }

    public void recordEvent(String op, Object... args) {
        add(op, args);
    }

    public void addOpWithParams(String op, Object... args) {
        add(op, args);
    }

    public void addOpWithArg(String op, Object... args) {
        add(op, args);
    }

    public void addEvent(String op, Object... args) {
        add(op, args);
    }
}
