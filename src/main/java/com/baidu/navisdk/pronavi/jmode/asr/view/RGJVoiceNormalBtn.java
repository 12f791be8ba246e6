/*
 * Drives a button whose single icon shows a woken or not-woken image, chosen by the last wake
 * state and the dark mode flag. updateState and setDarkMode store the new state and then call
 * refreshView, which either sets a bundled drawable or loads a cloud-configured image URL through
 * ImageLoader. While animation is allowed, the image plays as a GIF for a cloud-configured loop
 * count until 15 seconds after the first animated refresh, and later refreshes load it as a still
 * bitmap. Once disableAnimation runs or the configured count is below 1, animation stays off for
 * the life of the view.
 */
package com.baidu.navisdk.pronavi.jmode.asr.view;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.imageloader.ImageLoader;
import com.baidu.navisdk.imageloader.config.ImageDiskCacheStrategy;
import com.baidu.navisdk.imageloader.target.ImageLoaderGifTarget;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.pronavi.data.model.VoicePacketData;
import com.baidu.navisdk.pronavi.jmode.asr.contract.AsrButtonView;
import com.baidu.navisdk.ui.util.ViewUtil;
import com.baidu.navisdk.util.common.LogModule;

/**
 * 驾车常规语音按钮
 */
public final class RGJVoiceNormalBtn extends RelativeLayout implements AsrButtonView {

    private ImageView iconView;
    /**
     * Replaced in initView by ViewUtil.isDarkMode(), so the true default only holds until
     * construction ends; setDarkMode compares against it.
     */
    private boolean darkMode = true;
    private boolean animationDisabled;
    /**
     * Remembered so that setDarkMode can redraw with the last wake state passed to updateState.
     */
    private boolean wakeup = true;
    /**
     * Elapsed-realtime millis of the first animated refresh; values below 1 mean animation has not
     * started, and nothing shown here resets it.
     */
    private long animStartTime;

    public RGJVoiceNormalBtn(Context context) {
        super(context);
        initView();
    }

    public RGJVoiceNormalBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RGJVoiceNormalBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each constructor calls this, so iconView and darkMode are set before any state update
     * arrives.
     */
    private void initView() {
        ViewUtil.inflate(getContext(), R.layout.bnav_voice_btn_normal, this);
        iconView = findViewById(R.id.icon);
        darkMode = ViewUtil.isDarkMode();
    }

    /**
     * Example: started at 100000 ms and now 116000 ms gives 16000 > 15000, so true; before any
     * start, animStartTime is 0 and the result is false.
     */
    private boolean isAnimationTimeout() {
        // 动画开始播放已超过15秒
        return animStartTime > 1 && (SystemClock.elapsedRealtime() - animStartTime) > 15 * 1000;
    }

    @Override
    public void disableAnimation() {
        animationDisabled = true;
        if (LogModule.ASR.isEnabled()) {
            LogModule.ASR.log("disableAnimation");
        }
    }

    /**
     * When isDarkMode is false the key xd_wakeup_dark_url is tried first; if that is empty, or in
     * dark mode, xd_wakeup_url is read, and null comes back if neither is set.
     */
    private String getWakeupImageUrl(boolean isDarkMode) {
        String dipperDarkModeUrl = null;
        if (!isDarkMode) {
            dipperDarkModeUrl = CloudConfigManager.getInstance().getString("xd_wakeup_dark_url", null);
        }
        if (TextUtils.isEmpty(dipperDarkModeUrl)) {
            dipperDarkModeUrl = CloudConfigManager.getInstance().getString("xd_wakeup_url", null);
        }
        return dipperDarkModeUrl;
    }

    /**
     * Same lookup order as getWakeupImageUrl, using the xd_unwakeup_dark_url and xd_unwakeup_url
     * keys.
     */
    private String getUnwakeupImageUrl(boolean isDarkMode) {
        String dipperDarkModeUrl = null;
        if (!isDarkMode) {
            dipperDarkModeUrl = CloudConfigManager.getInstance().getString("xd_unwakeup_dark_url", null);
        }
        if (TextUtils.isEmpty(dipperDarkModeUrl)) {
            dipperDarkModeUrl = CloudConfigManager.getInstance().getString("xd_unwakeup_url", null);
        }
        return dipperDarkModeUrl;
    }

    @Override
    public void setDarkMode(boolean darkMode) {
        // Refreshes only on a real change, so repeated calls with the same value do not reload the
        // image.
        if (this.darkMode != darkMode) {
            this.darkMode = darkMode;
            refreshView(wakeup, animationDisabled, darkMode);
        }
    }

    @Override
    public void updateState(boolean wakeup, VoicePacketData.VoicePacketMode packetMode) {
        // Defaults to 5 loops when the key is absent; a value of 0 or less turns animation off for
        // good on the next line.
        int maxLoopCount = CloudConfigManager.getInstance().getInt("xd_anim_count", 5);
        this.wakeup = wakeup;
        // The OR keeps an earlier disable in force even if the configured count later becomes
        // positive again.
        this.animationDisabled = this.animationDisabled || maxLoopCount < 1;
        refreshView(wakeup, animationDisabled, this.darkMode);
    }

    private void refreshView(boolean wakeup, boolean animationDisabled, boolean isDarkMode) {
        if (LogModule.ASR.isEnabled()) {
            LogModule.ASR.log("refreshView " + wakeup + " " + animationDisabled + " " + isDarkMode);
        }
        if (animationDisabled) {
            showStaticIcon(wakeup, isDarkMode);
        } else {
            // After the 15-second window the count passed is 0, which sends loadImage down the
            // still-bitmap path; otherwise the loop count is read again from config.
            loadImage(wakeup, isDarkMode, isAnimationTimeout() ? 0 : CloudConfigManager.getInstance().getInt("xd_anim_count", 5));
            // Only the first animated refresh records the start, so later refreshes do not restart
            // the 15-second window.
            if (animStartTime < 1) {
                animStartTime = SystemClock.elapsedRealtime();
            }
        }
    }

    /**
     * Picks the bundled drawable by wake state; iconView is null-checked before use.
     */
    private void showStaticIcon(boolean wakeup, boolean isDarkMode) {
        if (wakeup) {
            if (iconView != null) {
                iconView.setImageResource(R.drawable.bnav_ic_j_xd_wakeup);
            }
        } else {
            if (iconView != null) {
                iconView.setImageResource(R.drawable.bnav_ic_j_xd_unwakeup);
            }
        }
    }

    /**
     * An empty URL falls back to the bundled drawable. A count above 0 plays the image through
     * ImageLoaderGifTarget for that many loops; otherwise it loads as a bitmap. Placeholder and
     * error both use the bundled drawable, so a failed load still shows the static icon.
     */
    private void loadImage(boolean wakeup, boolean isDarkMode, int count) {
        if (wakeup) {
            String imageUrl = getWakeupImageUrl(isDarkMode);
            if (!TextUtils.isEmpty(imageUrl)) {
                // 加载唤醒态图片，count > 0 时按GIF播放
                if (count > 0) {
                    ImageLoader.with(getContext())
                            .load(imageUrl)
                            .placeHolder(R.drawable.bnav_ic_j_xd_wakeup)
                            .diskCacheStrategy(ImageDiskCacheStrategy.SOURCE)
                            .error(R.drawable.bnav_ic_j_xd_wakeup)
                            .into(new ImageLoaderGifTarget(iconView, count));
                } else {
                    ImageLoader.with(getContext())
                            .load(imageUrl)
                            .asBitmap()
                            .placeHolder(R.drawable.bnav_ic_j_xd_wakeup)
                            .diskCacheStrategy(ImageDiskCacheStrategy.SOURCE)
                            .error(R.drawable.bnav_ic_j_xd_wakeup)
                            .into(iconView);
                }
            } else {
                // 未配置图片地址，使用默认图片
                showStaticIcon(true, isDarkMode);
            }
        } else {
            // 加载待唤醒态图片
            String imageUrl = getUnwakeupImageUrl(isDarkMode);
            // Mirrors the woken branch with the not-woken URL and drawable.
            if (!TextUtils.isEmpty(imageUrl)) {
                if (count > 0) {
                    ImageLoader.with(getContext())
                            .load(imageUrl)
                            .diskCacheStrategy(ImageDiskCacheStrategy.SOURCE)
                            .placeHolder(R.drawable.bnav_ic_j_xd_unwakeup)
                            .error(R.drawable.bnav_ic_j_xd_unwakeup)
                            .into(new ImageLoaderGifTarget(iconView, count));
                } else {
                    ImageLoader.with(getContext())
                            .load(imageUrl)
                            .asBitmap()
                            .diskCacheStrategy(ImageDiskCacheStrategy.SOURCE)
                            .placeHolder(R.drawable.bnav_ic_j_xd_unwakeup)
                            .error(R.drawable.bnav_ic_j_xd_unwakeup)
                            .into(iconView);
                }
            } else {
                // 未配置图片地址，使用默认图片
                showStaticIcon(false, isDarkMode);
            }
        }
    }

    @Override
    public View getView() {
        // The layout itself is the button view that callers place on screen.
        return this;
    }
}
