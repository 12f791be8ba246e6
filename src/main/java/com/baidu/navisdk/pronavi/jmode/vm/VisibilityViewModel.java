/*
 * Exposes one mutable live data visibility flag, starting at false, shared by its observers and
 * writers.
 */
package com.baidu.navisdk.pronavi.jmode.vm;

import androidx.lifecycle.MutableLiveData;

import com.baidu.navisdk.pronavi.base.BaseViewModel;

public final class VisibilityViewModel extends BaseViewModel {

    private final MutableLiveData<Boolean> visibleLiveData = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> getVisibleLiveData() {
        return visibleLiveData;
    }

}
