/*
 * Contract for each feature profile, run through FunctionFeatureLoader.
 */
package com.baidu.navisdk.function;

/**
 * 用于加载一些静态开关的接口，比如默认模式、车载模式、卡车模式和hicar模式
 */
public interface FunctionFeature {

    void loadFunctionFeature();
}
