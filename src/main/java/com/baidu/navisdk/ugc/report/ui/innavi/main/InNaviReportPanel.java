/*
 * Runs the in-navigation UGC report panel: it inflates a three-column grid of report items into
 * the given root container, and on request swaps that container's content for a placeholder sub
 * view or a verify panel. User actions are forwarded to the UgcInquiryEvent given to
 * setReportModel, which must be called before setupViews because the adapter and the top margin
 * read it during inflation. setReplenishDetails must also come before setupViews for replenish
 * mode to be switched on. Submissions that need the network are stopped with a toast when offline.
 * onDestroy clears the activity, model and container, after which both show methods return early.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.ActivityHolder;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetails;
import com.baidu.navisdk.ugc.replenishdetails.ReplenishDetailsH5Logic;
import com.baidu.navisdk.ugc.replenishdetails.UgcReplenishDetailsTipsLayout;
import com.baidu.navisdk.ugc.report.data.datastatus.ReportDataStatus;
import com.baidu.navisdk.ugc.report.ui.innavi.verifyevent.VerifyEventData;
import com.baidu.navisdk.ugc.utils.UgcUtilsHelper;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.ui.widget.ugc.BNUgcReportFixBannerView;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.common.NetworkUtils2;
import com.baidu.navisdk.util.common.PermissionRequester;
import com.baidu.navisdk.util.common.PermissionUtils;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

import java.util.ArrayList;

public class InNaviReportPanel implements InterceptTouchCallback,
		View.OnClickListener, UgcReplenishDetailsTipsLayout.TipsLayoutListener,
		UgcReplenishDetailsTipsLayout.TipsLayoutCallback {
	private Activity activity = null;
	private int panelType;
	private UgcInquiryEvent reportModel = null;
	// 主页面的panel
	private ViewGroup rootContainer = null;
	// 主页面的view
	private View contentView = null;
	private ReportItemAdapter adapter;
	private RecyclerView itemsRecycler = null;
	private ReplenishDetails replenishDetails;

	private ReportPlaceholderView navigationView;
	private AbsUgcEventVerifyPanel reportController;
	private VerifyPanelFactory layoutListener;

	private View closeButton;
	private View voiceButtonLayout;
	private Button voiceReportButton;
	
	/**
	 * A null factory falls back to VerifyEventPanelFactory, so layoutListener is non-null after
	 * construction.
	 */
	public InNaviReportPanel(Activity activity, int panelType,
			ViewGroup intereceptContainer, VerifyPanelFactory layoutListener) {
		this.activity = activity;
		this.panelType = panelType;
		this.rootContainer = intereceptContainer;
		this.layoutListener = layoutListener;
		if (this.layoutListener == null) {
			this.layoutListener = new VerifyEventPanelFactory();
		}
	}

	/**
	 * Forwards a selection to the placeholder view, only in display mode 1, and to the current
	 * verify panel as a long value.
	 */
	@Override
	public void onItemSelected(int position) {
		if (navigationView != null) {
			if (reportModel.getDisplayMode() == 1){
				navigationView.selectItem(position);
			}
		}
		if (reportController != null) {
			reportController.setLongValue(position);
		}
	}
	
	@Override
	public int getPanelType() {
		return panelType;
	}

	/**
	 * Prefers the container passed to the constructor; once onDestroy clears it, falls back to the
	 * inflated content view's parent, or null if that view has none.
	 */
	@Override
	public ViewGroup getRootContainer() {
		if (rootContainer != null){
			return rootContainer;
		}
		if (contentView != null && contentView.getParent() != null){
			return (ViewGroup) contentView.getParent();
		}
		return null;
	}

	private int getTopOffset() {
		if (reportModel != null) {
			return reportModel.getTopMargin();
		} else {
			return 0;
		}
	}

	/**
	 * Checks connectivity against the ActivityHolder context, not the panel activity, and shows
	 * the bad-network toast itself, so callers only return on false.
	 */
	private boolean isNetworkAvailable() {
		if (!NetworkUtils2.isConnected(ActivityHolder.getInstance().getContext())) {
			TipTool.onCreateToastDialog(ActivityHolder.getInstance().getContext(),
					JarUtils.getResources().getString(R.string.nsdk_string_ugc_report_fail_badwet));
			return false;
		}
		return true;
	}

	@Override
	public void onTipsRefresh() {
		refreshTipsLayout();
	}

	@Override
	public void refreshAdapter() {
		if (adapter != null) {
			adapter.setData(reportModel.getItems());
			adapter.notifyDataSetChanged();
		}
	}
	
	/**
	 * Only the holder at adapter position 0 is searched for a tips layout; if that row is not
	 * bound the holder is null and nothing happens.
	 */
	private void refreshTipsLayout() {
		if (itemsRecycler != null) {
			RecyclerView.ViewHolder tipsHolder = itemsRecycler.findViewHolderForAdapterPosition(0);
			if (tipsHolder instanceof ReportItemAdapter.ItemViewHolder) {
				UgcReplenishDetailsTipsLayout layout = ((ReportItemAdapter.ItemViewHolder) tipsHolder).getTipsLayout();
				if (layout != null) {
					layout.refresh();
				}
			}
		}
	}

	@Override
	public void onReset() {
	}
	
	/**
	 * True only when the H5 logic holds at least one id and its last id is positive.
	 */
	public boolean hasReplenishData(){
		ReplenishDetailsH5Logic logic = ReplenishDetailsH5Logic.instance;
		return logic.getIdList().size() > 0 && logic.getLastId() > 0;
	}

	@Override
	public void onClick(View v) {
		if (reportModel == null) {
			return;
		}
		switch (v.getId()) {
		}
	}

	/**
	 * After this, showSubView and showVerifyView return early; the verify panel is destroyed and
	 * dropped, while the placeholder view is released but still referenced.
	 */
	public void onDestroy() {
		activity = null;
		reportModel = null;
		rootContainer = null;
		if (this.reportController != null) {
			this.reportController.onDestroy();
			this.reportController = null;
		}
		if (navigationView != null){
			navigationView.release();
		}
	}

	/**
	 * panelType goes in as inflateLayout's callFrom and this callFrom becomes callFromId, so the
	 * 50dp bottom padding depends on this argument being 2.
	 */
	@Override
	public void setupViews(int callFrom, boolean rightSpmSence) {
		inflateLayout(activity, panelType, rightSpmSence,
				CloudConfigManager.getInstance().ugcReportConfig.mapCenterSafeMode, callFrom);
		
		if (contentView != null) {
			// 吞掉触摸事件，避免穿透到下层
			contentView.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View arg0, MotionEvent arg1) {
					return true;
				}
			});
		}

		if (closeButton != null) {
			closeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (InNaviReportPanel.this.reportModel != null) {
						InNaviReportPanel.this.reportModel.closePanel(true);
					}
				}
			});
		}

		if (voiceReportButton != null){
			voiceReportButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The last field records whether RECORD_AUDIO was already granted, 1 for yes
					// and 2 for no, before any request is made.
					UserOpStatistics.getInstance().addOpEvent(
							"8.8.8.2",
							UgcUtilsHelper.INSTANCE.getVehicleType(),
							"2",
							PermissionUtils
									.hasPermission(ActivityHolder.getInstance().getContext(),
											android.Manifest.permission.RECORD_AUDIO) ? "1"
									: "2");
					// Below Android M there is no runtime permission, so voice reporting starts at
					// once; from M on, a missing RECORD_AUDIO permission leads to a request
					// instead and the panel stays open.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						if (!PermissionUtils
								.hasPermission(ActivityHolder.getInstance().getContext(),
										android.Manifest.permission.RECORD_AUDIO)) {
							PermissionRequester.getInstance()
									.requestPermission(2,
											new PermissionRequester.PermissionResultCallback() {
												@Override
												public void onResult(int permission,
														boolean isGranted,
														ArrayList<String> unCheckedPermissions) {
												}
											});
						} else {
							if (InNaviReportPanel.this.reportModel != null) {
								InNaviReportPanel.this.reportModel.closePanel(true);
								InNaviReportPanel.this.reportModel.startVoiceReport();
							}
						}
					}else {
						if (InNaviReportPanel.this.reportModel != null) {
							InNaviReportPanel.this.reportModel.closePanel(true);
							InNaviReportPanel.this.reportModel.startVoiceReport();
						}
					}
				}
			});
		}
	}

	@Override
	public Context getContext() {
		return activity;
	}

	@Override
	public void setReplenishDetails(ReplenishDetails details) {
		this.replenishDetails = details;
	}

	/**
	 * Parameter names are shifted: callFrom receives the panel type and callFromId the setupViews
	 * call source.
	 */
	private void inflateLayout(Context context, int callFrom, boolean rightSpmSence, boolean mapCenterSafeMode, int callFromId) {
		if (context == null || rootContainer == null) {
			if (LogModule.UGC.isDebugEnabled()) {
				LogModule.UGC
						.e("report panel init context = " + context + "mRootViewContainer = " + rootContainer);
			}
			return;
		}

		// Clearing first means a repeated setupViews replaces any sub view or verify panel with a
		// fresh main grid.
		rootContainer.removeAllViews();
		
		JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_portrait_main_view,  rootContainer);
		contentView = rootContainer.findViewById(R.id.ugc_map_navi_content);
		// Without the content view the rest of the setup is skipped, including the recycler,
		// buttons and margins.
		if (contentView == null)
			return;
		itemsRecycler = rootContainer.findViewById(R.id.ugc_map_navi_allitems_recycler);
		closeButton = rootContainer.findViewById(R.id.ugc_report_navi_close);

		//语音上报
		voiceButtonLayout = rootContainer.findViewById(R.id.voice_button_layout);
		voiceReportButton = rootContainer.findViewById(R.id.voice_report);
		// Outside the voice scene the voice bar is hidden and the list gets 50dp bottom padding
		// only for call source 2, else none; in it the bar shows, padding is 123dp and an exposure
		// event is logged.
		if (!rightSpmSence) {
			if (voiceButtonLayout != null) {
				voiceButtonLayout.setVisibility(View.GONE);
			}
			if (itemsRecycler != null) {
				int recyclerPaddingBottom = 0;
				if (callFromId == 2) {
					recyclerPaddingBottom = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_50dp);
				}
				itemsRecycler.setPadding(0, 0, 0,
						recyclerPaddingBottom);
			}
		} else {
			if (voiceButtonLayout != null) {
				voiceButtonLayout.setVisibility(View.VISIBLE);
			}
			if (itemsRecycler != null) {
				itemsRecycler.setPadding(0, 0, 0,
						getContext().getResources().getDimensionPixelSize(R.dimen.navi_dimens_123dp));
			}

			UserOpStatistics.getInstance().addOpEvent("8.8.8.2", UgcUtilsHelper.INSTANCE.getVehicleType(), "1");
		}
		if (itemsRecycler != null) {
			// The adapter survives repeated inflations, so the model, call source and safe mode it
			// was first built with stay in it.
			if (adapter == null) {
				adapter = new ReportItemAdapter(reportModel, activity, callFrom, mapCenterSafeMode);
			}
			adapter.setBinder(new ReportItemAdapter.TipsLayoutBinder() {
				@Override
				public void bind(UgcReplenishDetailsTipsLayout tipsLayout) {
					bindTipsLayout(tipsLayout);
				}
			});
			// Adds 20dp side and 10dp vertical insets only around banner views; other items get no
			// extra offset.
			itemsRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
				@Override
				public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
										   @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
					if (view instanceof BNUgcReportFixBannerView) {
						outRect.left = getContext().getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp);
						outRect.right = getContext().getResources().getDimensionPixelSize(R.dimen.navi_dimens_20dp);
						outRect.top = getContext().getResources().getDimensionPixelSize(R.dimen.navi_dimens_10dp);
						outRect.bottom = getContext().getResources().getDimensionPixelSize(R.dimen.navi_dimens_10dp);
					}
				}
				}, 0);
			GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
			itemsRecycler.setLayoutManager(layoutManager);
			itemsRecycler.setAdapter(adapter);
			// Replenish mode turns on for fuzzy or detail replenish, or when earlier H5 ids exist
			// and the details carry a description.
			if (replenishDetails != null && (replenishDetails.isFuzzyReplenish() || replenishDetails.isDetailReplenish()
					|| (hasReplenishData() && !TextUtils.isEmpty(replenishDetails.getDescription())))){
				adapter.setReplenishMode(true);
			}
		}

		// The content is pushed down by the model's top margin, or 0 with no model.
		ViewGroup.MarginLayoutParams contentLayoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
		if (contentLayoutParams != null) {
			JarUtils.getResources().getDimensionPixelOffset(R.dimen.ugc_rg_toolbox_margin_left);
			if (callFrom == 1) {
				contentLayoutParams.setMargins(0, getTopOffset(), 0, 0);
			} else {
				contentLayoutParams.setMargins(0, getTopOffset(), 0, 0);
			}
			contentView.setLayoutParams(contentLayoutParams);
		}
	}

	/**
	 * Picks one tips variant in the order fuzzy, detail, last source, and hides the layout if none
	 * applies; with details or model missing it returns without changing visibility.
	 */
	private void bindTipsLayout(UgcReplenishDetailsTipsLayout layout) {
		if (replenishDetails == null || reportModel == null){
			return;
		}
		if (replenishDetails.isFuzzyReplenish()){
			layout.showFuzzyTips(replenishDetails.getEventId(),
                            replenishDetails.getFuzzyOptions(),
                            replenishDetails.getTitle(), replenishDetails.getFuzzyTips(),replenishDetails.getDescription(), this, reportModel.getReportSource());
		}else if (replenishDetails.isDetailReplenish()){
			layout.showDetailTips(replenishDetails.getEventId(),
                            replenishDetails.getOptions(),
                            replenishDetails.getTitle(), replenishDetails.getDescription(), this, reportModel.getReportSource());
		}else if (hasReplenishData()){
			layout.showLastSourceTips(ReplenishDetailsH5Logic.instance.getLastId(),
                            replenishDetails.getOptions(),
                            replenishDetails.getTitle(),
                            replenishDetails.getDescription(), this);
		}else {
			layout.setVisibility(View.GONE);
		}
	}

	@Override
	public void setReportModel(UgcInquiryEvent model) {
		reportModel = model;
	}

	@Override
	public Activity getActivity() {
		return activity;
	}

	/**
	 * Replaces all container content with a new placeholder view, releasing the previous one first
	 * so only one is live.
	 */
	@Override
	public void showSubView(int currentReportButtonId) {
		if (rootContainer == null || activity == null || reportModel == null) {
			return;
		}
		if (navigationView != null){
			navigationView.release();
		}
		navigationView = new ReportPlaceholderView(reportModel);
		View root = navigationView.createView(activity, currentReportButtonId);

		if (rootContainer != null && root != null) {
			rootContainer.removeAllViews();
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			rootContainer.addView(root, params);
		}
	}

	/**
	 * Returns false when any required state or the factory is missing; otherwise returns whether
	 * the new verify panel attached. The previous panel is destroyed before the new one is built.
	 */
	@Override
	public boolean showVerifyView(VerifyEventData data) {
		if (rootContainer == null || activity == null || reportModel == null || data == null) {
			return false;
		}

		if (reportController != null) {
			reportController.onDestroy();
		}
		if (layoutListener == null) {
			return false;
		}
		reportController = layoutListener.createVerifyPanel(reportModel, data);
		if (reportModel != null) {
			reportController.executeAction(reportModel.getReportSource());
		}

		return reportController.attach(activity, rootContainer);
	}

	@Override
	public void updateView(int statusBarHeight) {
	}

	/**
	 * An empty id, or the one fixed id shown, falls back to submitting by numeric reportId, and
	 * only when it is positive; any other id is submitted as a string. Nothing is sent offline.
	 */
	@Override
	public void submitReport(String id, int reportId, ReportDataStatus inputData) {
		if (!isNetworkAvailable()) {
			return;
		}
		if (TextUtils.isEmpty(id) || "2bfcb14cf5cb2cfcc23644f2".equals(id)) {
			if (reportId > 0) {
				if (reportModel != null) {
					reportModel.submitReport(reportId, inputData);
				}
			}
			return;
		}
		if (reportModel != null) {
			reportModel.submitReport(id, inputData);
		}
	}

	@Override
	public void submitTextReport(String content, int type, String title) {
		if (reportModel != null) {
			reportModel.submitTextReport(content, type, title, false, 4);
		}
	}

	@Override
	public void submitReplenishOption(String id, int type) {
		if (!isNetworkAvailable()) {
			return;
		}
		if (reportModel != null) {
			reportModel.submitReplenishOption(id, type, 0);
		}
	}
}
