// Stands in for the navigation SDK's LiveData observer base: an Observer whose onChanged is optional.
package com.baidu.navisdk.framework.lifecycle.event;

import androidx.lifecycle.Observer;

public abstract class EventObserver<T> implements Observer<T> {
    @Override
    public void onChanged(T t) {
    }
}
