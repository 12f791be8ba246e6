// Stands in for the AR SDK's input frame description: its width and height.
package com.baidu.ar;

public class DuMixInput {
    private final int inputWidth;
    private final int inputHeight;

    public DuMixInput(int inputWidth, int inputHeight) {
        this.inputWidth = inputWidth;
        this.inputHeight = inputHeight;
    }

    public int getInputWidth() {
        return inputWidth;
    }

    public int getInputHeight() {
        return inputHeight;
    }
}
