// Stand-in for the Baidu navigation SDK adapter's navigation settings.
package com.baidu.navisdk.adapter;

public interface IBNProfessionalNaviSettingManager {
    void setFullViewMode(int scene, int mode);
}
