/*
 * Opens the detail sub-panel for a chosen report type in place of the main panel. selectReportType
 * hides the main panel, tells the callback, writes the type into the controller's ReportDataStatus
 * and into the static InNaviMainPanel.sharedData, then calls showSubPanel. showSubPanel builds a
 * SubReportView, pairs it with a presenter and puts it into the host's root container.
 */
package com.baidu.navisdk.ugc.report.ui.innavi.main;

import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.navisdk.ugc.report.data.datarepository.ReportRepositoryData;
import com.baidu.navisdk.ugc.report.data.datarepository.ReportRepositoryManager;
import com.baidu.navisdk.ugc.report.data.datastatus.ReportDataStatus;
import com.baidu.navisdk.ugc.report.ui.innavi.sub.SubReportPresenter;
import com.baidu.navisdk.ugc.report.ui.innavi.sub.SubReportView;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

/**
 * 选择上报类型后展示对应的子上报页面
 */
public class InNaviReportController {

	private ReportDataStatus reportData = null;

	/**
	 * Built on each showSubPanel call with cachePresenter false; reused only when cachePresenter
	 * is true.
	 */
	private SubReportPresenter subPresenter = null;
	private int reportType;
	private InterceptTouchCallback panelHost;
	private ViewGroup container;

	private InNaviMainPanel mainController;
	private InNaviMainPanel.ReportCallback callback;
	private Handler handler;

	public InNaviReportController(InterceptTouchCallback panelHost, ReportDataStatus input, InNaviMainPanel controller, InNaviMainPanel.ReportCallback callback, Handler handler) {
		this.panelHost = panelHost;
		this.reportData = input;
		this.mainController = controller;
		this.callback = callback;
		this.handler = handler;
	}

	/**
	 * reportType must be set before showSubPanel, which uses it to pick the repository.
	 */
	public void selectReportType(int type) {
		reportType = type;

		mainController.setPanelVisible(false);
		callback.onReportTypeChanged(type);

		// sourceId takes the chosen type, while reportType is set to 1 whatever type was chosen.
		if (reportData != null) {
			reportData.sourceId = type;
			reportData.reportType = 1;
		}
		// The shared copy is updated only when both objects exist; showSubPanel creates sharedData
		// if null but leaves it unfilled.
		if (InNaviMainPanel.sharedData != null && reportData != null) {
			InNaviMainPanel.sharedData.sourceId = reportData.sourceId;
			InNaviMainPanel.sharedData.reportType = reportData.reportType;
		}

		showSubPanel(false);
	}

	public void setHost(InterceptTouchCallback panelHost) {
		this.panelHost = panelHost;
	}

	public void showSubPanel(boolean cachePresenter) {
		if (InNaviMainPanel.sharedData == null) {
			InNaviMainPanel.sharedData = new ReportDataStatus();
		}
		SubReportView subView = new SubReportView(panelHost.getContext(), panelHost.getPanelType(), 4, false);
		ReportRepositoryData report = ReportRepositoryManager.getRepository(reportType);
		// With cachePresenter true the old presenter keeps its state and just gets the new view;
		// otherwise a fresh presenter is built from the repository for reportType.
		if (cachePresenter && subPresenter != null) {
			subPresenter.setView(subView);
		} else {
			subPresenter = new SubReportPresenter(panelHost.getContext(), report, subView, mainController, reportData, handler, 2, true, 4, null);
		}
		subView.setPresenter(subPresenter);
		final View subViewContent = subView.getContentView();
		container = panelHost.getRootContainer();
		// With no container or no content view nothing is attached, and neither show nor the
		// statistic event runs.
		if (container != null && subViewContent != null){
			container.removeAllViews();
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
			container.addView(subViewContent, params);
			// A reattached presenter gets a null Configuration instead of show, so the open event
			// is logged only when a new presenter is built.
			if (cachePresenter) {
				subPresenter.onConfigurationChanged((Configuration) null);
			} else {
				UserOpStatistics.getInstance().addOpEvent("3.u.4.2", "2", "" + report.getTypeId(), null);
				subPresenter.show();
			}
		}

	}
}
