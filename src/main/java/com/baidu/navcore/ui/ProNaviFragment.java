/*
 * Hosts a navigation view supplied by ComponentHub inside a platform Fragment, and forwards
 * lifecycle callbacks, activity results and configuration changes to it. onCreate fetches the
 * listener into proNaviView, registers an observer whose events go to NaviCenterManager, then
 * initializes it. Each forwarding callback checks proNaviView for null. So when the hub supplies
 * no listener, the fragment shows an empty LinearLayout and otherwise does nothing.
 */
package com.baidu.navcore.ui;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.baidu.navisdk.framework.interfaces.ComponentHub;
import com.baidu.navisdk.framework.interfaces.ProNaviObserver;
import com.baidu.navisdk.framework.interfaces.pronavi.ProNaviListener;
import com.baidu.navisdk.ui.routeguide.navicenter.NaviCenterManager;

public class ProNaviFragment extends Fragment {

    /**
     * Assigned only in onCreate and left null when the hub has no listener, in which case each
     * forwarding method skips its call.
     */
    private ProNaviListener proNaviView = null;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode,
                                 final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (proNaviView != null) {
            // Request and result codes are passed on unchanged, so matching them to their requests
            // is left to the listener.
            proNaviView.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (proNaviView != null) {
            proNaviView.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up again on each onCreate, so a recreated fragment takes whatever listener the
        // hub holds at that moment.
        proNaviView = ComponentHub.getInstance().getProNaviListener();
        if (proNaviView == null) {
            return;
        }
        // The observer is added before initialize. Each onEvent carries no data and simply
        // triggers NaviCenterManager's handleEvent.
        proNaviView.addObserver(new ProNaviObserver() {

            @Override
            public void onEvent() {
                NaviCenterManager.getInstance().handleEvent();
            }
        });
        // savedInstanceState is handed through as received; on a first creation the Fragment
        // contract makes it null.
        proNaviView.initialize(getActivity(), savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (proNaviView != null) {
            // The listener builds the view from the activity, this fragment's arguments and the
            // parent container. The inflater and savedInstanceState go unused.
            return proNaviView.createView(getActivity(), this.getArguments(), container);
        } else {
            // Fallback without a listener: an empty layout, so the container still receives a
            // view.
            LinearLayout linearLayout = new LinearLayout(getActivity());
            return linearLayout;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(proNaviView != null) {
            // Forwarded after the Fragment's own teardown; the field keeps its reference
            // afterwards.
            proNaviView.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Nothing is forwarded here, so the listener learns of teardown only through onDestroy.
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pause, resume, start and stop each call super first and then the listener's method of
        // the same name, so the listener sees them in the Fragment's order.
        super.onPause();
        if(proNaviView != null) {
            proNaviView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(proNaviView != null) {
            proNaviView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if(proNaviView != null) {
            proNaviView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(proNaviView != null) {
            proNaviView.onStop();
        }
    }
}
