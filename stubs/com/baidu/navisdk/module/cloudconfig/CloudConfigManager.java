// Stands in for the navigation SDK's cloud configuration: no config server here, so each switch and
// value keeps the default the SDK ships with, and keyed lookups answer with the caller's default
// unless a value was put.
package com.baidu.navisdk.module.cloudconfig;

import java.util.HashMap;
import java.util.Map;

public final class CloudConfigManager {
    private static final CloudConfigManager INSTANCE = new CloudConfigManager();
    private final Map<String, Object> values = new HashMap<>();

    public final CommonConfig commonConfig = new CommonConfig();
    public final RouteGuideConfig routeGuideConfig = new RouteGuideConfig();
    public final CenterShowConfig centerShowConfig = new CenterShowConfig();
    public final ShareConfig shareConfig = new ShareConfig();
    public final RemainStallConfig remainStallConfig = new RemainStallConfig();
    public final BlueToothConfig blueToothConfig = new BlueToothConfig();
    public final CarLogoOffsetConfig carLogoOffsetConfig = new CarLogoOffsetConfig();
    public final CarLogoConfig carLogoConfig = new CarLogoConfig();
    public final TypeVoiceConfig typeVoiceConfig = new TypeVoiceConfig();
    public final HdConfig hdConfig = new HdConfig();
    public final Config config = new Config();
    public final ConfigStore configStore = new ConfigStore();

    public static CloudConfigManager getInstance() {
        return INSTANCE;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public boolean getBoolean(String key, boolean def) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : def;
    }

    public int getInt(String key, int def) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : def;
    }

    public String getString(String key, String def) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : def;
    }

    public static class CommonConfig {
        /** Minutes a charge tip stays. */
        public int chargeTipRemainTime = 5;
        /** -1: the user's own multi-map choice is kept. */
        public int defaultMultiMapState = -1;
        public int yellowTipAutoHideTime = 10;
        public int voiceQuietTimeout = 30;
        public boolean laneLineAnimClose;
    }

    public static class RouteGuideConfig {
        public boolean enableYawLoading = true;
    }

    public static class CenterShowConfig {
        /** Seconds the overview and the preferred route are shown. */
        public int overviewDuration = 5;
        public int preferDuration = 5;
    }

    public static class ShareConfig {
        public String type = "";
        public String text = "";
        public String url = "";
    }

    public static class RemainStallConfig {
        public int remainTimeThreshold = 10;
        public int requestIntervalSeconds = 60;
    }

    public static class BlueToothConfig {
        public boolean enable;
        /** Hours between two open-Bluetooth tips. */
        public int intervalHours = 24;

        @Override
        public String toString() {
            return "BlueToothConfig(enable=" + enable + ")";
        }
    }

    /** Where the car logo may sit, as parts of the map's width and height. */
    public static class CarLogoOffsetConfig {
        public double xLeftRatio = 0.25;
        public double xRightRatio = 0.75;
        public double yLeftRatio = 0.25;
        public double yRightRatio = 0.75;
    }

    public static class CarLogoConfig {
        public boolean is3DEnabled;
    }

    public static class TypeVoiceConfig {
        public Map<String, String> voiceUrlMap = new HashMap<>();
    }

    public static class HdConfig {
        public boolean asrDisabled;
        public boolean overheatCheckEnabled;
        public boolean closeDelayEnabled;
    }

    public static class Config {
        public boolean disableStyleParse;
        public boolean resetServiceAreaOnUpdate;
    }

    /** Named switch groups, each a map of settings. */
    public static class ConfigStore {
        private final Map<String, Map<String, Object>> groups = new HashMap<>();

        public Map<String, Object> getMap(String name) {
            Map<String, Object> group = groups.get(name);
            return group != null ? group : new HashMap<>();
        }

        public boolean getBoolean(String name) {
            return groups.containsKey(name);
        }

        public void put(String name, Map<String, Object> group) {
            groups.put(name, group);
        }
    }

    public static CloudConfigManager getConfig() {
        return INSTANCE;
    }

    /** Tip settings by key (a tip's display time in seconds); none come without the config server. */
    public final Map<String, TipConfig> tipConfigMap = new HashMap<>();
    public final Section section = new Section();

    public static class TipConfig {
        public Integer value;
    }

    public static class Section {
        /** Metres before a tunnel's exit the road name says so; 0: the caller's default. */
        public int tunnelExitDistance;
    }

    public final NaviStyleConfig naviStyleConfig = new NaviStyleConfig();

    /** The guidance page's style entries by page style; none come without the config server. */
    public static class NaviStyleConfig {
        public java.util.HashMap<String, com.baidu.navisdk.model.datastruct.StyleConfigItem> getStyleConfigs(String style) {
            return new java.util.HashMap<>();
        }

        public boolean isStyleEnabled(String style) {
            return false;
        }
    }

    public final AsrConfig asrConfig = new AsrConfig();

    public static class AsrConfig {
        /** How the voice-control guide is given (0: as a notice on entering guidance). */
        public int voiceGuideType;
    }

    public final TalosConfig talosConfig = new TalosConfig();

    /** Whether the Talos (dynamic container) panels are used; off without the config server. */
    public static class TalosConfig {
        public boolean isEnabled;
    }
}
