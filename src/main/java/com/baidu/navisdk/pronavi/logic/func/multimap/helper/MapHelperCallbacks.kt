/*
 * Declares the lifecycle, state-transition, orientation and size callbacks a multi-map helper can
 * receive. Every method has an empty default body, so an implementation overrides only the events
 * it handles and ignores the rest. The state and map-state callbacks take SwitchParams or
 * ContainerParams; the ContainerParams and Bundle arguments may be null.
 */
package com.baidu.navisdk.pronavi.logic.func.multimap.helper

import android.os.Bundle
import android.view.ViewGroup
import com.baidu.navisdk.pronavi.logic.func.multimap.enums.MapState
import com.baidu.navisdk.pronavi.logic.func.multimap.params.ContainerParams
import com.baidu.navisdk.pronavi.logic.func.multimap.params.SwitchParams

interface MapHelperCallbacks {
    fun onStateHide(params: SwitchParams) {}
    fun onStateShow(params: SwitchParams) {}
    fun onStateEnter(params: SwitchParams) {}
    fun onStateLeave(params: SwitchParams) {}
    fun onStateRelease(params: SwitchParams) {}
    fun onStateExit(params: SwitchParams) {}
    /**
     * The container is passed apart from ContainerParams, and HdMapHelper attaches its map view to
     * that container.
     */
    fun createAndAddHdMap(orientation: Int, mapViewContainer: ViewGroup, container: ContainerParams) {}
    fun destroyMapView(orientation: Int) {}
    fun onResume() {}
    fun onPause() {}
    fun onMapStateChanged(orientation: Int, mapState: MapState, container: ContainerParams?) {}
    fun onMapStateChangedWithBundle(orientation: Int, mapState: MapState, container: ContainerParams?, bundle: Bundle?) {}
    fun setHdMapOverlayEnabled(enabled: Boolean) {}
    fun onEnterMode(params: SwitchParams) {}
    fun onExitMode(params: SwitchParams) {}
    fun onEnterSplit(params: SwitchParams) {}
    fun onExitSplit(params: SwitchParams) {}
    fun onExitNavi(params: SwitchParams) {}
    fun onEnterState3D(params: SwitchParams) {}
    fun onOrientationChanged(isPortrait: Boolean) {}
    fun onNaviQuit(orientation: Int) {}
    fun onMapStateUpdate(orientation: Int, mapState: MapState, container: ContainerParams?, data: Bundle?) {}
    fun onSizeChanged(orientation: Int, mapState: MapState, container: ContainerParams?) {}
}
