/*
 * Holds process-wide cloud CarLife state in a lazily created singleton and builds layered status
 * checks from it: isEnabled needs cloud mode and a started navigation, isConnected also needs the
 * connection flag, and isActive also needs the render flag. quitNavi tears the session down by
 * emptying pending objects and listeners, dropping the render view and dialog container, and
 * clearing the three runtime flags, while cloud mode keeps its value. Toasts are built against the
 * stored dialog container, so showToast does nothing while no container is held.
 */
package com.baidu.navisdk.config;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.baidu.carlifelink.presentation.dialog.SimpleDialogContainer;
import com.baidu.carlifelink.presentation.dialog.Toast;
import com.baidu.navisdk.util.common.LogModule;

import java.util.ArrayList;
import java.util.List;

public class ConfigManager {
    private boolean naviStarted = false;
    /**
     * Defaults to true, so a fresh instance counts as cloud mode and isNormalMode returns false
     * until setCloudCarLifeMode(false) is called.
     */
    private boolean cloudCarLifeMode = true;
    private boolean carLifeConnected = false;
    private boolean renderReady = false;
    private ViewGroup renderView = null;
    private SimpleDialogContainer dialogContainer = null;

    private List<Object> pendingObjects = null;
    private List<ConfigListener> listeners = new ArrayList<>();

    public interface ConfigListener {

    }

    private ConfigManager(){
        pendingObjects = new ArrayList<>();
    }

    /**
     * SingletonHolder is initialized by the JVM on the first call here, so exactly one instance is
     * created lazily and without explicit locking.
     */
    public static ConfigManager getInstance(){
        return SingletonHolder.instance;
    }


    public void setCloudCarLifeMode(boolean cloudCarLifeMode){
        LogModule logModule = LogModule.COMMON;
        if (logModule.isLoggable()) {
            logModule.log("CarLifeConfig", "setCloudCarLifeMode cloudCarLifeMode = " + cloudCarLifeMode);
        }
        this.cloudCarLifeMode  = cloudCarLifeMode;
    }

    public boolean isConnected() {
        // Example: with cloud mode on, navigation started and carLifeConnected false, isEnabled is
        // true but this returns false, and so does isActive.
        return isEnabled() && carLifeConnected;
    }

    public boolean isEnabled() {
        return cloudCarLifeMode && naviStarted;
    }

    public boolean isActive() {
        return isConnected() && renderReady;
    }

    public boolean isNormalMode() {
        return !cloudCarLifeMode;
    }

    public void quitNavi(){
        LogModule logModule = LogModule.COMMON;
        if (logModule.isLoggable()) {
            logModule.log("CarLifeConfig", "quitNavi");
        }
        clearPendingObjects();
        clearListeners();
        removeRenderView();
        // The flags are cleared after the view is dropped; cloudCarLifeMode is not touched, so the
        // last mode setting carries into the next navigation.
        renderReady = false;
        carLifeConnected = false;
        naviStarted = false;
    }

    public void clearListeners() {
        if (listeners != null) {
            listeners.clear();
        }
    }

    public void clearPendingObjects() {
        if (pendingObjects != null) {
            pendingObjects.clear();
        }
    }

    public void removeRenderView() {
        LogModule logModule = LogModule.COMMON;
        if (logModule.isLoggable()) {
            logModule.log("CarLifeConfig", "removeRenderView");
        }
        renderView = null;
        dialogContainer = null;
    }

    public ViewGroup getRenderView() {
        return renderView;
    }

    public Toast createToast(Context context, CharSequence text, int duration){
        LogModule logModule = LogModule.COMMON;
        if (logModule.isLoggable()) {
            logModule.log("CarLifeConfig", "getCarLifeToast context = " + context + ", text = " + text + ", duration = " + duration
                    + ", dialogContainer = "+ dialogContainer);
        }
        // Returns null instead of throwing when there is no dialog container, no context, or null
        // or empty text, so callers must check the result as showToast does.
        if (dialogContainer == null || context == null || TextUtils.isEmpty(text)) {
            return null;
        }
        return com.baidu.carlifelink.presentation.dialog.Toast.Companion.makeText(context, dialogContainer, text,
                duration);
    }



    public void showToast(Context context, CharSequence text, int duration){
        Toast toast = createToast(context, text, duration);
        LogModule logModule = LogModule.COMMON;
        if (logModule.isLoggable()) {
            logModule.log("CarLifeConfig", "showCarLifeToast carLifeToast = " + toast);
        }
        if (toast != null) {
            toast.show();
        }
    }

    public void removeListener(ConfigListener listener) {
        // List.remove(Object) removes only the first equal element, which is enough because
        // addListener never stores the same listener twice.
        if (listeners != null && listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void addListener(ConfigListener listener) {
        // Null and already-registered listeners (by equals) are ignored, so adding the same
        // listener twice keeps a single entry.
        if (listeners != null && listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    static class SingletonHolder {
        static final ConfigManager instance = new ConfigManager();
    }



}
