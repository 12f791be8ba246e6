/*
 * Plays one video through ExoPlayer with the built-in controller hidden. A caller starts it with
 * one of two static starters, which put either a VideoSourceVO (as a Parcelable) or a ScenicSpotVO
 * (as a Serializable) under the same "path" extra. initView reads that extra into videoUrl and the
 * title, then builds and starts the player. A button requests the opposite screen orientation, and
 * updateLayout swaps the title bar, close button and full-screen icon for the current orientation.
 * The player is paused and resumed with the activity and released when the activity is destroyed.
 */
package com.ralmelia.rwearth.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.common.vo.ScenicSpotVO;
import com.ralmelia.net.net.common.vo.VideoSourceVO;
import com.ralmelia.rwearth.dialog.ReportPopup;
import com.ralmelia.rwearth.databinding.ActivityPlayerBinding;

import java.util.List;

public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> implements View.OnTouchListener {
    /**
     * Default source, kept only when the intent carries neither expected extra. loadVideoSource
     * overwrites it, and initPlayer reads it afterwards.
     */
    private String videoUrl = "/storage/emulated/0/duoduo/cache/333.mp4";
    /**
     * Null until initPlayer runs, hence the null checks in the lifecycle callbacks.
     */
    private ExoPlayer player;

    private void loadVideoSource() {
        // The "path" extra is tried first as a Parcelable VideoSourceVO. If that gives null, it is
        // read again as a Serializable ScenicSpotVO, matching the two static starters. With
        // neither, videoUrl keeps its default and the title text is not set.
        VideoSourceVO poiBean = getIntent().getParcelableExtra("path");
        if (poiBean!=null) {
            videoUrl = poiBean.getVideoUrl();
            binding.titleText.setText(poiBean.getTitle());
        }else {
            ScenicSpotVO scenicSpotVO = (ScenicSpotVO) getIntent().getSerializableExtra("path");
            if (scenicSpotVO!=null) {
                videoUrl = scenicSpotVO.getUrl();
                binding.titleText.setText(scenicSpotVO.getTitle());
            }

        }

    }

    private void initPlayer() {
        // Playback is driven only by the lifecycle callbacks, because the view's controller is
        // turned off just below.
        player = new SimpleExoPlayer.Builder(this).build();

        binding.playerView.setPlayer(player);
        binding.playerView.setUseController(false);

        // The URI comes from loadVideoSource, so that method must run before this one.
        MediaItem mediaItem = MediaItem.fromUri(videoUrl);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
        // Shows a "loading" dialog after play is requested. The listener dismisses it whenever the
        // player reports isLoading as true; the listener is never removed.
        showProgress("", "加载中...", true);
        player.addListener(new Player.Listener() {
            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                if (isLoading) {
                    dismissProgress();
                }
            }
        });


    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onLiveClick(View view) {
        startActivity(new Intent(this, ChinaLiveActivity.class));
    }

    /**
     * Requests the opposite of the current orientation. The layout then follows through
     * updateLayout on the configuration change.
     */
    private void toggleOrientation(View view) {
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void openReportPage() {
        startActivity(new Intent(this, ReportActivity.class));
    }

    private void showMorePopup(View view) {
        ReportPopup popup = new ReportPopup(this);
        // Tapping the popup's action opens the report screen; the tapped view is the anchor.
        popup.setCallback(this::openReportPage);
        popup.setAnchorView(view);
        popup.show();
    }

    private void updateLayout(int orientation) {
        // Portrait shows the title bar, hides the close button and offers the enter-full-screen
        // icon; landscape does the reverse. For example, after toggling to landscape the title bar
        // is GONE and the close button is VISIBLE.
        binding.titleLayout.setVisibility(orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
        binding.closeImage.setVisibility(orientation == Configuration.ORIENTATION_PORTRAIT ? View.GONE : View.VISIBLE);
        binding.fullScreenImage.setImageResource(orientation == Configuration.ORIENTATION_PORTRAIT ? R.mipmap.fullscreen : R.mipmap.un_fullscreen);
    }

    public static void startWithScenicSpot(Context context, ScenicSpotVO scenicSpotVO) {
        Intent starter = new Intent(context, PlayerActivity.class);
        // Stored as-is, then read back in loadVideoSource by the getSerializableExtra fallback.
        starter.putExtra("path", scenicSpotVO);
        context.startActivity(starter);
    }

    public static void startWithVideoSource(Context context, VideoSourceVO artWorkVO) {
        Intent starter = new Intent(context, PlayerActivity.class);
        // The cast selects the Parcelable putExtra overload, which matches the getParcelableExtra
        // call tried first in loadVideoSource.
        starter.putExtra("path", (Parcelable) artWorkVO);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_player;
    }

    @Override
    public void initView() {
        super.initView();
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.closeImage.setOnClickListener(this::onCloseClick);
        binding.moreText.setOnClickListener(this::onLiveClick);
        binding.fullScreenImage.setOnClickListener(this::toggleOrientation);
        binding.warnImage.setOnClickListener(this::showMorePopup);
        // Order matters: the source must be resolved before the player is built, and the layout is
        // then matched to the starting orientation.
        loadVideoSource();
        initPlayer();
        updateLayout(getResources().getConfiguration().orientation);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayout(newConfig.orientation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
        System.gc();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.play();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存视频源的URL或其他必要的状态
        outState.putString("path", videoUrl);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch unconsumed, so the view's normal handling still runs.
        return false;
    }
}
