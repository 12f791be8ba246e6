/*
 * Speed sample built from a speed and a score.
 */
package com.baidu.navisdk.speed.data;

/**
 * 速度采样数据
 */
public final class SpeedSample {

    public SpeedSample(int speed, int score) {
    }

}
