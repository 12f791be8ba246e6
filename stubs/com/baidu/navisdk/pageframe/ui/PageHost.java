// Stands in for the navigation SDK's page host: the page's state-machine context (its api center and
// services) over its Android context, and its data stores, each made on first lookup by its class and
// then shared by everyone on the page.
package com.baidu.navisdk.pageframe.ui;

import android.app.Activity;
import android.content.Context;

import com.baidu.navisdk.context.ContextProvider;
import com.baidu.navisdk.framework.data.DataCenter;
import com.baidu.navisdk.uiframe.state.StateMachineApiBase;

import java.util.HashMap;
import java.util.Map;

public class PageHost extends StateMachineApiBase {
    protected final Context mContext;
    private final Map<Class<?>, Object> stores = new HashMap<>();

    public PageHost(Context context) {
        super(activityOf(context), "PageHost", DataCenter.create());
        mContext = context;
    }

    /** The page's activity, if its context is one; the shared app context is made from the page's context. */
    private static Activity activityOf(Context context) {
        ContextProvider.getInstance().getOrCreateContext(context);
        return context instanceof Activity ? (Activity) context : null;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    public Context getAndroidContext() {
        return mContext;
    }

    public Context getApplicationContext() {
        return mContext.getApplicationContext();
    }

    @Override
    public Activity getActivity() {
        return mContext instanceof Activity ? (Activity) mContext : null;
    }

    /** The page's store of this class, made with its no-argument constructor on first lookup. */
    public synchronized <T> T getStore(Class<T> type) {
        Object store = stores.get(type);
        if (store == null) {
            try {
                store = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no store " + type.getName(), e);
            }
            stores.put(type, store);
        }
        return type.cast(store);
    }

    public <T> T getModel(Class<T> type) {
        return getStore(type);
    }

    public <T> T getStoreData(Class<T> type) {
        return getStore(type);
    }

    public <T> T getData(Class<T> type) {
        return getStore(type);
    }

    public <T> T getDataModel(Class<T> type) {
        return getStore(type);
    }
}
