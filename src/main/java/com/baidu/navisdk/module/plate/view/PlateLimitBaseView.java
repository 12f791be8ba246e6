/*
 * Base screen for plate-limit settings, built on BasePlateView with a PlateModel. onInit sets the
 * initial plate type and creates plateCallback. It then requests the user's plates with the
 * vehicle and electric-plate types, or shows a network-error toast when offline. Plate and add-car
 * clicks record statistics and forward to actionListener, attaching the matching PlateInfo in a
 * bundle. Subclasses must supply getElectricPlateType, because the base version throws.
 */
package com.baidu.navisdk.module.plate.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.navisdk.framework.AccountHelper;
import com.baidu.navisdk.framework.interfaces.account.AccountCallback;
import com.baidu.navisdk.module.plate.PlateCallback;
import com.baidu.navisdk.module.plate.adapter.PlateAdapter;
import com.baidu.navisdk.module.plate.base.PlateInfo;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;
import com.baidu.navisdk.util.common.LogModule;

import java.util.ArrayList;

public class PlateLimitBaseView extends BasePlateView<PlateModel>
        implements PlateAdapter.OnItemClickListener {

    protected final Context context;

    public boolean enabled = true;

    protected PlateAdapter adapter;
    /**
     * Searched by plate string in onPlateClick when the user is logged in; null until assigned.
     */
    protected ArrayList<PlateInfo> plateInfos;
    /**
     * Used when logged out: only its first entry is attached to a plate click.
     */
    protected ArrayList<PlateInfo> limitPlateInfos;

    protected PlateCallback plateCallback;

    public PlateLimitBaseView(Context context, PlateModel type) {
        super(context, type);
        this.context = context;
    }

    /**
     * Starts a login request; onAddCarClick calls it when the user is not logged in.
     */
    private void addAccountListener() {
        AccountHelper.requestLogin(new AccountCallback() {
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onInit() {
        super.onInit();
        // Order matters: plateCallback must exist before openPlateSettings passes it to
        // requestPlates.
        setPlateType(getInitialPlateType());
        initPlateCallback();
        openPlateSettings();
    }

    protected void initPlateCallback() {
        plateCallback = new PlateCallback() {
        };
    }

    public void openPlateSettings() {
        // Offline, no request is made and only a toast is shown, so this path never hands
        // plateCallback to requestPlates.
        if (NetworkUtils.isNetworkConnected(context)) {
            Bundle bundle = new Bundle();
            bundle.putInt("vehicle_type", getVehicleType());
            bundle.putInt("electric_plate_type", getElectricPlateType());
            AccountHelper.requestPlates(bundle, plateCallback);
        } else {
            TipTool.onCreateToastDialog(context, "网络异常，请稍后再试");
        }
    }

    @Override
    public void onPlateClick(String plate) {
        // 添加点击统计打点
        UserOpStatistics.getInstance().add("11.9.7", String.valueOf(entryType), null, null);

        if (actionListener != null) {
            Bundle bundle = new Bundle();
            bundle.putString("plate", plate);

            // Logged out: attach the first limit plate, whatever plate was clicked.
            if (!AccountHelper.isLogin()) {
                if (limitPlateInfos != null && limitPlateInfos.size() > 0) {
                    bundle.putParcelable("limit_plate_info", limitPlateInfos.get(0));
                }
            } else {
                // plateInfos may still be null if the plate request has not returned; then no
                // plate info is added.
                for (int i = 0; plateInfos != null && i < plateInfos.size(); i++) {
                    PlateInfo plateInfo = plateInfos.get(i);
                    // The loop does not stop on a match, so if several entries share the plate,
                    // the last one is the one attached.
                    if (TextUtils.equals(plate, plateInfo.getPlate())) {
                        bundle.putParcelable("limit_plate_info", plateInfo);
                    }
                }
            }
            actionListener.onAction(1, 4, bundle);
        }
    }

    @Override
    public void onAddCarClick(int car) {
        if (LogModule.CAR_PLATE.isDebugEnabled()) {
            LogModule.CAR_PLATE.debug(getPageName(), "gotoAddCarPage: ");
        }

        // 添加点击统计打点
        UserOpStatistics.getInstance().add("11.9.8", String.valueOf(entryType), null, null);

        // Logged-out users get a login request instead of the add-car action; the statistic below
        // is recorded only when logged in and a listener exists.
        if (!AccountHelper.isLogin()) {
            addAccountListener();
        } else {
            if (actionListener != null) {
                // 添加点击统计打点
                UserOpStatistics.getInstance().add("11.9.1", null, null, null);
                actionListener.onAction(1, 0, null);
            }
        }
    }

    public void setLimitCallback(PlateLimitCallback callback) { }

    /**
     * The base version throws NullPointerException, so a subclass must override it; onInit reaches
     * openPlateSettings, which calls it whenever the network is connected.
     */
    protected int getElectricPlateType() {
        throw null;
    }
    protected int getVehicleType() {return 1;}
    protected int getInitialPlateType() {return 1;}

    protected String getPageName() {return "CarHomeLimitSettingView";}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // adapter may never have been created, so it is released only when present.
        if (adapter != null) {
            adapter.release();
        }
    }

    public interface PlateLimitCallback {
    }
}
