/*
 * A BusinessContext that owns a DataCenter supplied at construction. On detach it runs the parent
 * detach first and then clears that data.
 */
package com.baidu.navisdk.uiframe.framework;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.baidu.navisdk.context.business.BusinessContext;
import com.baidu.navisdk.context.BaseContext.FallbackLayoutInflater;
import com.baidu.navisdk.framework.data.DataCenter;

public class BaseFrame extends BusinessContext {

	/**数据提供*/
	private final DataCenter mData;

	public BaseFrame(Activity activity, String tag, @NonNull DataCenter data) {
		super(activity, tag);
		mData = data;
		new FallbackLayoutInflater(getContext());
	}

	@Override
	public void detach() {
		super.detach();
		mData.clear();
	}
}
