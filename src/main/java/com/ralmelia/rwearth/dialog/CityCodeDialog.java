/*
 * Centered picker dialog, sized to 90% of the screen, that lists either city-code entries or
 * realtime city entries in a RecyclerView through CityCodeAdapter. The layout and adapter are
 * built once in the constructor from the lists passed in. A tap reports the row position to the
 * optional listener and then closes the dialog. The listener is set after construction through a
 * chainable setter, which works because picks only happen once the dialog is shown.
 */
package com.ralmelia.rwearth.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.momorufeng.dhxm.R;
import com.ralmelia.rwearth.bean.CityBean;
import com.ralmelia.rwearth.bean.CityCodeBean;
import com.ralmelia.rwearth.ui.adapter.CityCodeAdapter;

import java.util.List;

public class CityCodeDialog extends Dialog {
    private Context context;
    private OnItemClickListener listener;
    private List<CityCodeBean.CitylistBean> cityCodes;
    private List<CityBean.DataBean.AllRealtimeCityBean> cities;

    public CityCodeDialog(@NonNull Context context, List<CityCodeBean.CitylistBean> cityCodes, List<CityBean.DataBean.AllRealtimeCityBean> cities) {
        super(context, R.style.dialogTheme);
        this.context = context;
        this.cities = cities;
        this.cityCodes = cityCodes;
        initView();
    }

    private void initView() {
        setContentView(R.layout.dialog_city_code);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            // The context must be an Activity, otherwise the cast below throws ClassCastException.
            // Its default display metrics give the size, e.g. a 1080x2340 px screen yields a
            // 972x2106 px window.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            layoutParams.width = (int) (screenWidth * 0.9);
            layoutParams.height = (int) (screenHeight * 0.9);
            window.setAttributes(layoutParams);
        }
        RecyclerView recyclerView = findViewById(R.id.recycler);
        CityCodeAdapter adapter = new CityCodeAdapter(context);
        // City codes win when both lists are given; if both are null the adapter is left empty.
        if (cityCodes != null) {
            adapter.setCityCodeList(cityCodes);
        } else {
            if (cities != null) {
                adapter.setRealtimeCityList(cities);
            }
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        adapter.setListener(position -> {
            onItemPicked(position);
        });
    }

    /**
     * The position is the adapter's row index, and the dialog dismisses whether or not a listener
     * is set.
     */
    private void onItemPicked(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
        dismiss();
    }

    public CityCodeDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
