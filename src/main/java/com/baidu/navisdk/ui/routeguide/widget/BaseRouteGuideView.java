/*
 * Base for route-guidance panel views: each constructor stores the context, container and
 * sub-view, reads the current night mode and display mode, and registers the instance with
 * ObjectCache. start() and hide() go through the overridable onStart and onRestore hooks, which
 * set and clear the started flag that isStarted reports. The other lifecycle hooks are empty, for
 * subclasses to fill in. One reusable scheduled task calls onAutoHide after a delay, and
 * scheduleAutoHide cancels any pending run before queuing the next.
 */
package com.baidu.navisdk.ui.routeguide.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.framework.interfaces.NavSearchCallback;
import com.baidu.navisdk.framework.interfaces.pronavi.hd.UiSwitchParams;
import com.baidu.navisdk.pronavi.util.ScreenUtil2;
import com.baidu.navisdk.ui.routeguide.control.RGControlHub;
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtil;
import com.baidu.navisdk.ui.util.ViewUtil;
import com.baidu.navisdk.util.common.ObjectCache;
import com.baidu.navisdk.util.worker.NamedTask;
import com.baidu.navisdk.util.worker.TaskOptions;
import com.baidu.navisdk.util.worker.TaskScheduler;

/**
 * 导航视图基类
 */
public abstract class BaseRouteGuideView implements NavSearchCallback {
	
	/**
	 * Set only by onStart and cleared only by onRestore, so a subclass that overrides either
	 * without calling super leaves it unchanged.
	 */
	private boolean started = false;

	protected RouteGuideSubView subView;

	protected Context context;

	protected ViewGroup container;
	/** 导航面板显示模式 */
	protected int displayMode;
	/** 是否是夜间模式 */
	protected boolean nightMode = true;
	/** 面板是否隐藏 */
	protected boolean hidden = false;

	@Override
	public View[] getViews() {
		// By default no views are exposed and null is returned, so a caller must allow for null.
		return null;
	};

	@SuppressWarnings("unchecked")
	private final NamedTask<String, String> autoHideTask = new NamedTask<String, String>("BNBaseView-autoHideTask", null) {
		@Override
		protected String execute() {
			onAutoHide();
			return null;
		}
	};
	
	private void initFields(Context context, ViewGroup container, RouteGuideSubView subView) {
		this.context = context;
		this.container = container;
		this.subView = subView;

		// Read once here. Later changes need setNightMode, because getDrawable picks resources by
		// this field.
		this.nightMode = ViewUtil.isNightMode();
		this.displayMode = RGControlHub.getInstance().getDisplayMode();
		
		ObjectCache.register(this);
	}
	
	/**
	 * 移除自动隐藏任务
	 */
	protected void removeAutoHideTask(){
		TaskScheduler.getInstance().cancelTask(autoHideTask, false);
	}
	
	protected void onAutoHide() {
	}
	
	/** 计划自动隐藏 */
	protected void scheduleAutoHide(int time) {
		// Cancelling first keeps at most one auto-hide pending. Calling again restarts the delay
		// instead of adding a second run.
		TaskScheduler.getInstance().cancelTask(autoHideTask, false);
		TaskOptions options = new TaskOptions(2, 0);
		TaskScheduler.getInstance().scheduleTask(autoHideTask, options, time);
	}
	
	/** 设置隐藏 */
	protected void setViewHidden(boolean isHidden, View view){
		// Visibility is the inverse of the flag, so isHidden true is passed on as visible false.
		RGControlHub.getInstance().updateViewVisibility(true, !isHidden, view);
	}
	
	protected UiSwitchParams getRouteResult() {
		return RouteGuideUtil.getUiSwitchParams();
	}

	protected boolean isNormalMode() {
		// Only display mode 2 counts as not normal. Every other value, 0 included, is normal.
		return displayMode != 2;
	}
	
	protected boolean isTrafficMode() {
		if (ScreenUtil2.NavDisplayUtils.isTrafficMode()) {
			return true;
		}
		return false;
	}
	
	protected boolean isMainThread() {
		return Looper.getMainLooper().getThread() == Thread.currentThread();
	}
	
	/** 初始化视图控件 */
	public void onInit() {
	}
	
	/** 刷新视图 */
	public void onRefresh() {

	}
	
	/** 显示视图 */
	public void onShow() {
		
	}
	
	public void onResume() {
		
	}
	
	public void onPause() {
		
	}
	
	public void onDestroy() {
		
	}
	
	public void release(){
		// The container is kept, and getDrawable and the lifecycle hooks can still run afterwards.
		subView = null;
		context = null;
	}
	
	/**
	 * 执行视图开始任务
	 * 
	 * @param icicle
	 *            视图依赖的数据
	 * @return 启动是否成功
	 */
	public boolean onStart(Bundle icicle) {
		// The base version always succeeds. Subclasses that do real setup should call super so
		// that isStarted turns true.
		started = true;
		return true;
	}

	public void onRestore(Bundle icicle){
		started = false;
	}
	
	public boolean isStarted(){
		return started;
	}
	
	public boolean start(){
		// Passes a null bundle, so onStart overrides must accept a null icicle.
		return onStart(null);
	}
	
	public void hide(){
		// Hiding reuses onRestore with null, which clears started in the base version.
		onRestore(null);
	}

	public void onSaveState(Bundle icicle){
	}
	/**
	 * 获取drawable
	 * @param resId
	 * @return
	 */
	protected Drawable getDrawable(int resId){
		return ViewUtil.getDrawable(resId, this.nightMode);
	}

	/**
	 * All three constructors delegate to initFields, so the steps there run exactly once for each
	 * instance.
	 */
	public BaseRouteGuideView(Context context, ViewGroup container, RouteGuideSubView subView, int displayMode) {
		initFields(context, container, subView);
	}

	public BaseRouteGuideView(Context context, ViewGroup container, RouteGuideSubView subView) {
		initFields(context, container, subView);
	}

	public BaseRouteGuideView(Context context, ViewGroup container) {
		initFields(context, container, null);
	}

	public void setSubView(RouteGuideSubView subView) {
		this.subView = subView;
	}
	
	public void setNightMode(boolean nightMode) {
		this.nightMode = nightMode;
	}
	
	/**
	 * The container and display mode change together, and isNormalMode reads the new mode right
	 * away.
	 */
	public void setContainer(ViewGroup container, int displayMode) {
		this.container = container;
		this.displayMode = displayMode;
	}
}
