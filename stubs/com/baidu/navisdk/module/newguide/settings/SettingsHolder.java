// Stands in for the navigation SDK's holders of the navigation settings list: each row holder has its
// setting type and tells the page's listener of changes.
package com.baidu.navisdk.module.newguide.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SettingsHolder {

    public interface SettingsListener {
    }

    public static class BaseSettingHolder extends RecyclerView.ViewHolder {
        protected final int settingType;
        protected final SettingsListener settingsListener;

        public BaseSettingHolder(int settingType, View contentView, SettingsListener settingsListener) {
            super(contentView);
            this.settingType = settingType;
            this.settingsListener = settingsListener;
        }

        public <T extends View> T findViewById(int id) {
            return itemView.findViewById(id);
        }
    }
}
