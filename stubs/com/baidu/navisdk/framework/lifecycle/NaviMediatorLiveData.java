// Stands in for the navigation SDK's named MediatorLiveData; the name tells it apart in logs. Named
// sources map a source's values, or compute one from the caller's state, into this data's value.
package com.baidu.navisdk.framework.lifecycle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class NaviMediatorLiveData<T> extends MediatorLiveData<T> {
    private final String name;
    private final List<Function0<? extends T>> computed = new ArrayList<>();

    public NaviMediatorLiveData(String name) {
        this.name = name;
    }

    /** Maps each value of the source into this data; without takePrevious the value it holds now is skipped. */
    public <S> void addSource(String sourceName, LiveData<S> source, boolean takePrevious, Function1<? super S, ? extends T> map) {
        final Object held = source.getValue();
        final boolean[] skip = {!takePrevious && held != null};
        addSource(source, value -> {
            if (skip[0]) {
                skip[0] = false;
                if (value == held) {
                    return;
                }
            }
            setValue(map.invoke(value));
        });
    }

    /** A value computed from the caller's state: taken now and again on each refresh. */
    public void addSource(String sourceName, Function0<? extends T> compute) {
        computed.add(compute);
        setValue(compute.invoke());
    }

    public void refresh() {
        for (Function0<? extends T> compute : computed) {
            setValue(compute.invoke());
        }
    }

    @Override
    public String toString() {
        return name + "=" + getValue();
    }
}
