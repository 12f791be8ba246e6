// Stands in for the navigation SDK's panel of a road event's details (traffic light, jam, ...).
package com.baidu.navisdk.ugc.eventdetails.interfaces;

import android.content.Context;
import android.view.View;

import com.baidu.navisdk.ugc.eventdetails.model.EventDetailModel;

public interface EventDetailPanel {
    View inflateView(Context context);

    void bindData(EventDetailModel data, Context context);

    void setCloseClickListener(View.OnClickListener listener);

    void setTryToAvoidListener(View.OnClickListener listener);

    void onDestroy();
}
