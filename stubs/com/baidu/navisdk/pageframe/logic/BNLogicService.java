// Stands in for the navigation SDK's base of a page's logic service: a logic service of the page's frame
// with its name (also its log tag), its lifecycle hooks (init and create, start, resume, pause, stop,
// destroy and release) and the api calls sent to it (none handled here).
package com.baidu.navisdk.pageframe.logic;

import com.baidu.navisdk.apicenter.ApiRequest;
import com.baidu.navisdk.apicenter.ApiResult;
import com.baidu.navisdk.logicframe.LogicService;

public abstract class BNLogicService<C extends PageLogic> extends LogicService<C> {

    public BNLogicService(C context) {
        super(context);
    }

    public abstract String getServiceName();

    @Override
    public String getFuncName() {
        return getServiceName();
    }

    @Override
    public void onInitialize() {
        onInit();
        onCreate();
    }

    @Override
    public void onEnter() {
        onStart();
    }

    @Override
    public void resume() {
        super.resume();
        onResume();
    }

    @Override
    public void pause() {
        super.pause();
        onPause();
    }

    @Override
    public void onExit() {
        onStop();
    }

    @Override
    public void onClear() {
        onDestroy();
        onRelease();
    }

    public ApiResult handleApi(ApiRequest api) {
        return null;
    }

    public void onInit() {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onRelease() {
    }
}
