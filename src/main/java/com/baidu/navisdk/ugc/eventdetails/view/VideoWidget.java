/*
 * Shows a video cover with a play button and reports play taps. Each constructor inflates the
 * layout into this FrameLayout; the button gets a click handler only when
 * NavSdkUtils.isPlayVideoEnabled() is true and is hidden otherwise. updateVideo stores the URL and
 * loads the cover, and a tap then passes that URL and the sourceFrom value to the
 * OnPlayClickListener.
 */
package com.baidu.navisdk.ugc.eventdetails.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.navisdk.NavSdkUtils;
import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.imageloader.ImageLoader;
import com.baidu.navisdk.util.jar.JarUtils;

public class VideoWidget extends FrameLayout implements View.OnClickListener {
	private ImageView coverImage;
	private ImageView playButton;
	private OnPlayClickListener clickListener;
	private String videoUrl;
	/**
	 * Defaults to 1, the value that setFrom treats specially; it is sent with each play tap.
	 */
	private int sourceFrom = 1;

	public interface OnPlayClickListener {
		void onPlayClick(String videoUrl, int sourceFrom);
	}

	public VideoWidget(Context context) {
		super(context);
		initView(context);
	}

	private void initView(Context context) {
		JarUtils.inflate(context, R.layout.nsdk_layout_ugc_detail_video_info, this);
		coverImage = (ImageView) findViewById(R.id.iv_ugc_detail_video_cover);
		playButton = (ImageView) findViewById(R.id.iv_ugc_detail_video_play_btn);
		if (NavSdkUtils.isPlayVideoEnabled()) {
			playButton.setOnClickListener(this);
		} else {
			playButton.setVisibility(GONE);
		}
	}

	@Override
	public void onClick(View view) {
		if (clickListener != null) {
			// videoUrl is null until updateVideo has run with a non-empty cover.
			clickListener.onPlayClick(videoUrl, sourceFrom);
		}
	}

	/**
	 * 设置事件详情的视频播放的点击事件
	 */
	public void setClickPlayVideoListener(OnPlayClickListener listener) {
		this.clickListener = listener;
	}

	public void setFrom(int from) {
		sourceFrom = from;
		// Only source 1 resizes the play button, to a 30dp square; other values only change what
		// onClick reports.
		if (from == 1) {
			// 设置按钮的宽高
			int size = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_30dp);
			LayoutParams pLayoutParams = (LayoutParams) playButton.getLayoutParams();
			if (pLayoutParams == null) {
				pLayoutParams = new LayoutParams(size, size);
			} else {
				pLayoutParams.height = size;
				pLayoutParams.width = size;
			}
			playButton.setLayoutParams(pLayoutParams);
		}
	}

	public VideoWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public VideoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/**
	 * 更新视频封面
	 */
	public void updateVideo(String cover, String url, int from) {
		// An empty cover hides the widget and leaves videoUrl as it was.
		if (TextUtils.isEmpty(cover)) {
			hide();
		} else {
			setVisibility(VISIBLE);
			videoUrl = url;
			loadCover(cover);
			playButton.setEnabled(true);
		}
	}

	public void hide() {
		playButton.setEnabled(false);
		setVisibility(GONE);
		// Clearing the drawable drops the old cover so it does not show if the widget is made
		// visible again.
		coverImage.setImageDrawable(null);
	}

	private void loadCover(String cover) {
		ImageLoader.with(getContext()).load(cover)
				.error(R.drawable.nsdk_rc_img_default_bg)
				.into(coverImage);
	}
}
