// Stands in for the navigation SDK's A/B-test model: no experiment server here, so the mode is the
// control group (0) unless told otherwise, and pause/resume keep whether the experiment's timing runs.
package com.baidu.navisdk.module.abtest.model;

public final class AbTestModel {
    private static final AbTestModel INSTANCE = new AbTestModel();
    private int mode;
    private boolean paused;

    public static AbTestModel getInstance() {
        return INSTANCE;
    }

    public synchronized int getMode() { return mode; }
    public synchronized void setMode(int mode) { this.mode = mode; }
    public synchronized void pause() { paused = true; }
    public synchronized void resume() { paused = false; }
    public synchronized boolean isPaused() { return paused; }
}
