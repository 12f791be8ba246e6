// Stands in for the navigation SDK's page host: the page's Android context and its data stores, each
// made on first lookup by its class and then shared by everyone on the page.
package com.baidu.navisdk.pageframe.ui;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PageHost {
    protected final Context mContext;
    private final Map<Class<?>, Object> stores = new HashMap<>();

    public PageHost(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public Context getAndroidContext() {
        return mContext;
    }

    public Context getApplicationContext() {
        return mContext.getApplicationContext();
    }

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
