/*
 * Sends route view-bound rectangles to the map controller so the map frames the route, driven by
 * lifecycle hooks. onInit observes a LiveData and re-applies the repository's current bounds on
 * each change. onStart first applies and clears any cached bounds, then marks the repository
 * active. Once nav is ready, visibility changes enable or disable the shared ViewBoundManager, and
 * onStop suspends it. updateBounds keeps a copy of the last applied rectangles in viewBounds so
 * that an identical update is skipped.
 */
package com.baidu.navisdk.b4nav.func.routeadaptive;

import android.graphics.Rect;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.baidu.navisdk.b4nav.framework.func.CoreFunc;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.framework.data.DataWrapper;
import com.baidu.navisdk.module.init.ModuleInit;
import com.baidu.navisdk.module.viewbound.ViewBoundManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线视野调整功能，通过{@link BNMapController#setUIViewBound(ArrayList, int)}设置地图视野边界。
 */
public abstract class RouteAdaptiveFunc<R extends RouteAdaptiveRepository> extends CoreFunc<R> {

    /**
     * Observed with this func as lifecycle owner; every DataWrapper it emits triggers a bounds
     * refresh through updateBounds.
     */
    private MutableLiveData<DataWrapper> liveData = new MutableLiveData<>();
    private RouteBoundsCache boundsCache;
    private List<Rect> viewBounds = new ArrayList<>();

    /**
     * Acts only when a cache exists and holds a non-empty list. The cache is cleared and the list
     * is applied with animTime -1, which bypasses the equality check in updateBounds. The list is
     * then stored as the repository's route bounds.
     */
    private void applyCachedBounds() {
        if (boundsCache != null) {
            List<Rect> boundsList = boundsCache.getBounds();
            if (boundsList != null && !boundsList.isEmpty()) {
                boundsCache.clear();
                updateBounds(true, boundsList, -1);
                setRouteBounds(boundsList);
            }
        }
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Once nav is ready the view-bound manager is enabled when visible and disabled otherwise.
        if (ModuleInit.isNavReady()) {
            if (isVisible) {
                enableViewBound();
            } else {
                disableViewBound();
            }
        }
        repository.setActive(false);
    }

    @Override
    protected void onInit() {
        super.onInit();
        liveData.observe(this, new Observer<DataWrapper>() {

            @Override
            public void onChanged(@Nullable DataWrapper b4Data) {
                int animTime;
                if (b4Data != null) {
                    // Example: data that is an empty List gives 0 ms, so the map jumps at once; a
                    // non-empty list, non-list data or a null wrapper gives 300 ms.
                    animTime = b4Data.getData() instanceof List<?> && ((List<?>) b4Data.getData()).size() == 0 ? 0 : 300;
                } else {
                    animTime = 300;
                }
                // Nothing is applied while the repository reports not visible; null current bounds
                // fall back to getRouteBounds inside updateBounds.
                updateBounds(getRepository().isVisible(), getRepository().getCurrentBounds(), animTime);
            }
        });
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // With the cache dropped, later calls to applyCachedBounds do nothing.
        boundsCache = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        applyCachedBounds();
        repository.setActive(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        suspendViewBound();
    }

    public void suspendViewBound() {
        ViewBoundManager.getInstance().suspend();
    }

    public void enableViewBound() {
        ViewBoundManager.getInstance().enable();
    }

    public void disableViewBound() {
        ViewBoundManager.getInstance().disable();
    }

    /**
     * 更新路线在地图中的视野范围；范围未变化且{@code animTime}不为-1时不重复设置
     *
     * @param animTime 视野发生变化的动画时间 ms
     * @param dataList 路线在地图中的可视范围组，取值为{@code null}时，默认取{@code R.getRouteBounds()}
     */
    private void updateBounds(boolean isVisible, List<Rect> dataList, int animTime) {
        if (!isVisible) {
            return;
        }

        if (dataList == null) {
            dataList = getRepository().getRouteBounds();
        }

        // Lists are equal when they hold equal Rects in the same order; only animTime -1 forces a
        // re-send of an unchanged list.
        if (viewBounds.equals(dataList) && animTime != -1) {
            return;
        }

        // The copy is stored before the map call; the local list below shadows this field's name.
        viewBounds.clear();
        viewBounds.addAll(dataList);

        ArrayList<Bundle> viewBounds = new ArrayList<>();
        for (Rect data : dataList) {
            // Each Rect becomes one bound bundle with view ID 0, in list order.
            Bundle bgProgressBarViewBound = buildBoundBundle(0, data);
            viewBounds.add(bgProgressBarViewBound);
        }
        // The boolean result from the map controller is ignored here.
        setViewBound(viewBounds, animTime);
    }

    public void setRouteBounds(List<Rect> boundsList) {
        repository.setRouteBounds(boundsList);
    }

    public Bundle buildBoundBundle(int viewID, Rect rect) {
        return ViewBoundManager.getInstance().createBoundBundle(viewID, rect);
    }

    public boolean setViewBound(ArrayList<Bundle> viewBounds, int effectTime) {
        return BNMapController.getInstance().setUIViewBound(viewBounds, effectTime);
    }

    @Override
    public String getName() {
        return "RouteAdaptiveFunc";
    }
}
