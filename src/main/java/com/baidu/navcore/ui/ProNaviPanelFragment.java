/*
 * Hosts the secondary navigation panel view supplied by ComponentHub inside a platform Fragment,
 * and mirrors each lifecycle callback, activity result and configuration change into it. onCreate
 * fetches the secondary listener, registers an observer through addSecondaryObserver that passes
 * events to NaviCenterManager, then initializes it. Each forwarding method checks proNaviView for
 * null. With no listener the fragment only shows an empty LinearLayout.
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
import com.baidu.navisdk.framework.interfaces.pronavi.ProNaviSecondaryListener;
import com.baidu.navisdk.ui.routeguide.navicenter.NaviCenterManager;

public class ProNaviPanelFragment extends Fragment {

    /**
     * Package-visible rather than private. It stays null when the hub has no secondary listener,
     * and each forwarding method then skips its call.
     */
    ProNaviSecondaryListener proNaviView = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (proNaviView != null) {
            // Codes and intent reach the listener unchanged after super handles them.
            proNaviView.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (proNaviView != null) {
            proNaviView.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched on every onCreate, so a recreated panel fragment binds to the listener the hub
        // holds at that time.
        proNaviView = ComponentHub.getInstance().getProNaviSecondaryListener();
        if (proNaviView == null) {
            return;
        }
        // Registered before initialize. Each event simply triggers NaviCenterManager's
        // handleEvent, the same handler the main navigation fragment uses.
        proNaviView.addSecondaryObserver(new ProNaviObserver() {

            @Override
            public void onEvent() {
                NaviCenterManager.getInstance().handleEvent();
            }
        });
        // The saved state is passed as received, null on a first creation.
        proNaviView.initialize(getActivity(), savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (proNaviView != null) {
            // The panel view comes from the listener, built from the activity, this fragment's
            // arguments and the parent container.
            return proNaviView.createView(getActivity(), this.getArguments(), container);
        } else {
            // Without a listener an empty layout is returned so the container still gets a view.
            LinearLayout linearLayout = new LinearLayout(getActivity());
            return linearLayout;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (proNaviView != null) {
            // Runs after super.onDestroy; the field is not cleared afterwards.
            proNaviView.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        // No forwarding here, so the panel view's teardown reaches the listener only through
        // onDestroy.
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pause, resume, start and stop all call super first and then the listener's matching
        // method, keeping the Fragment's order.
        super.onPause();
        if (proNaviView != null) {
            proNaviView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (proNaviView != null) {
            proNaviView.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (proNaviView != null) {
            proNaviView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (proNaviView != null) {
            proNaviView.onStop();
        }
    }
}
