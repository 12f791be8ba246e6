// Stands in for the Talos engine's container parameters: which card package and module to load, the
// host's state listener, and whether to keep showing the loading state.
package com.baidu.talos.view;

public class TalosContainerViewInitParams {
    public final String packageName;
    public final String moduleName;
    public final Container.StateListener stateListener;
    public final boolean keepLoading;

    private TalosContainerViewInitParams(Builder b) {
        packageName = b.packageName;
        moduleName = b.moduleName;
        stateListener = b.stateListener;
        keepLoading = b.keepLoading;
    }

    public static class Builder {
        private String packageName;
        private String moduleName;
        private Container.StateListener stateListener;
        private boolean keepLoading;

        public Builder packageName(String name) {
            packageName = name;
            return this;
        }

        public Builder moudleName(String name) {
            moduleName = name;
            return this;
        }

        public Builder stateListener(Container.StateListener listener) {
            stateListener = listener;
            return this;
        }

        public Builder keepLoading(boolean keep) {
            keepLoading = keep;
            return this;
        }

        public TalosContainerViewInitParams build() {
            return new TalosContainerViewInitParams(this);
        }
    }
}
