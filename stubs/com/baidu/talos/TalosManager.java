// Stands in for the Talos dynamic-card engine's entry: its container factory makes an empty root
// container (no card engine or card packages here) holding the parameters and arguments it was made
// with.
package com.baidu.talos;

import android.content.Context;
import android.os.Bundle;

import com.baidu.talos.playground.container.BMTalosRootContainer;
import com.baidu.talos.view.Container;
import com.baidu.talos.view.TalosContainerViewInitParams;

public final class TalosManager {
    private static final TalosContainerViewManager MANAGER = new TalosContainerViewManager();

    private TalosManager() {
    }

    public static TalosContainerViewManager getTalosContainerViewManager() {
        return MANAGER;
    }

    public static final class TalosContainerViewManager {
        public Container createTalosContainer(Context context, TalosContainerViewInitParams params, Bundle args) {
            BMTalosRootContainer container = new BMTalosRootContainer(context, params);
            if (params.stateListener != null) {
                params.stateListener.setArguments(args);
            }
            return container;
        }
    }
}
