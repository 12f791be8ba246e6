/*
 * Fills and controls the traffic light event detail card. inflateView builds the layout and caches
 * its child views in fields. bindData then copies an EventDetailModel into those views and decides
 * whether each block is shown, and the listener setters attach clicks to the same cached views.
 * Every later call depends on inflateView having run first; until then the null checks make them
 * do nothing. The realistic picture opens full screen in a PicturePreviewer that is created on the
 * first tap and released by onDestroy together with both icon images.
 */
package com.baidu.navisdk.ugc.eventdetails.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.ActivityHolder;
import com.baidu.navisdk.imageloader.ImageLoader;
import com.baidu.navisdk.ugc.eventdetails.interfaces.EventDetailPanel;
import com.baidu.navisdk.ugc.eventdetails.model.EventDetailModel;
import com.baidu.navisdk.ugc.pictures.previews.PicturePreviewer;
import com.baidu.navisdk.ugc.utils.EventImageLoader;
import com.baidu.navisdk.ui.util.UiUtils;
import com.baidu.navisdk.ui.util.ViewUtil;
import com.baidu.navisdk.util.common.LogModule;
import com.baidu.navisdk.util.jar.JarUtils;

/**
 * 类描述： 红绿灯详情界面
 */
public class TrafficLightDetailPanel implements EventDetailPanel {
	private View rootView;
	private View closeIcon;
	private ImageView trafficLightIcon;
	private TextView eventTypeText;
	private View eventTypeLine;
	private TextView timeStampText;
	private View avoidCongestionView;
	private TextView addressText;
	private TextView congestionTimeText;
	private ImageView realisticImage;
	private View realisticImageContainer;
	private View contentLayout;
	private BNRCEventDetailLabelsView labelsView;
	private View pgcSourceLayout;
	private TextView pgcNameText;
	private ImageView pgcIconView;
	private ViewGroup usefulContainer;
	private View usefulView;
	private TextView usefulText;
	private ImageView usefulIcon;
	private View uselessView;
	private TextView uselessText;
	private ImageView uselessIcon;
	private View buttonContainer;
	private TextView reportOpenText;
	private TextView tryToAvoidText;

	/**
	 * Created lazily on the first tap on the realistic picture and reused for later taps; it is
	 * null until then, which onDestroy allows for.
	 */
	private PicturePreviewer pictureViewer;

	@Override
	public void setCloseClickListener(View.OnClickListener listener) {
		if (closeIcon != null) {
			closeIcon.setOnClickListener(listener);
		}
	}

	@Override
	public void onDestroy() {
		if (pictureViewer != null) {
			pictureViewer.release();
		}
		UiUtils.releaseImageView(trafficLightIcon);
		UiUtils.releaseImageView(pgcIconView);
	}

	@Override
	public View inflateView(Context context) {
		// Inflated with no parent, so it is not attached here; a null result leaves every field
		// null and later calls fall through their null checks.
		rootView = JarUtils.inflate(context, R.layout.nsdk_layout_traffic_light_detail_fixed, null);
		if (rootView == null) {
			return null;
		}
		trafficLightIcon = rootView.findViewById(R.id.ic_event_type);
		eventTypeText = rootView.findViewById(R.id.tv_event_type);
		eventTypeLine = rootView.findViewById(R.id.details_event_type_line);
		timeStampText = rootView.findViewById(R.id.tv_event_time_stamp);
		avoidCongestionView = rootView.findViewById(R.id.view_avoid_congestion);
		addressText = rootView.findViewById(R.id.tv_event_address_and_distance);
		congestionTimeText = rootView.findViewById(R.id.tv_ugc_details_congestion_time);
		realisticImage = rootView.findViewById(R.id.ugc_event_details_realistic_img);
		realisticImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pictureViewer == null) {
					pictureViewer = new PicturePreviewer(null);
				}
				// The tag holds the picture URL written by bindData; it is null before any bind or
				// when the model has no URL, and then the tap does nothing.
				Object pictureTag = v.getTag(R.id.view_tag_first);
				if (pictureTag != null && pictureTag instanceof String) {
					pictureViewer.showPicture(ActivityHolder.getInstance().getActivity(), (String) pictureTag, 4);
				}
			}
		});
		realisticImageContainer = rootView.findViewById(R.id.ugc_event_details_realistic_img_container);
		contentLayout = rootView.findViewById(R.id.ugc_event_details_content_layout);
		labelsView = rootView.findViewById(R.id.ugc_detail_labels_view);
		pgcSourceLayout = rootView.findViewById(R.id.layout_pgc_source);
		pgcNameText = rootView.findViewById(R.id.tv_event_reporter_pgc_name);
		pgcIconView = rootView.findViewById(R.id.iv_event_reporter_pgc_icon);
		usefulContainer = rootView.findViewById(R.id.nsdk_layout_ugc_useful_new);
		usefulView = rootView.findViewById(R.id.view_useful);
		usefulText = rootView.findViewById(R.id.tv_useful);
		usefulIcon = rootView.findViewById(R.id.iv_useful);
		uselessView = rootView.findViewById(R.id.view_useless);
		uselessText = rootView.findViewById(R.id.tv_useless);
		uselessIcon = rootView.findViewById(R.id.iv_useless);
		buttonContainer = rootView.findViewById(R.id.btn_container_new);
		reportOpenText = rootView.findViewById(R.id.report_open);
		tryToAvoidText = rootView.findViewById(R.id.try_to_avoid);
		closeIcon = rootView.findViewById(R.id.ugc_detail_close_icon);
		return rootView;
	}

	@Override
	public void bindData(EventDetailModel data, Context context) {
		if (data == null) {
			return;
		}
		// isIconShowed records whether the icon ended up visible, so the sizing step below only
		// runs for a drawn icon; -2 is ViewGroup.LayoutParams.WRAP_CONTENT, which lets the image
		// keep its own size.
		boolean isIconShowed = false;
		int iconDrawableSize = -2;
		/**
		 * 展示事件的icon
		 */
		if (data.iconResId > 0 && trafficLightIcon != null) {
			trafficLightIcon.setImageResource(data.iconResId);
			isIconShowed = true;
		}
		// The URL is only tried when no local drawable was set (iconResId is 0 or less); an empty
		// URL hides the icon instead.
		if (!isIconShowed && trafficLightIcon != null) {
			if (TextUtils.isEmpty(data.iconUrl)) {
				trafficLightIcon.setVisibility(View.GONE);
			} else {
				try {
					trafficLightIcon.setVisibility(View.VISIBLE);
					// With a context the generic ImageLoader fetches the URL; without one, the URL
					// and event type are handed to EventImageLoader.loadEventIcon.
					if (context != null) {
						ImageLoader.with(context).load(data.iconUrl).into(trafficLightIcon);
					} else {
						if (LogModule.UGC.isLoggable()) {
							LogModule.UGC.log("BNTrafficLightPanel", "updateData context == null");
						}
						EventImageLoader.loadEventIcon(data.eventType, trafficLightIcon, data.iconUrl);
					}
					isIconShowed = true;
				} catch (Exception e) {
					e.printStackTrace();
					trafficLightIcon.setVisibility(View.GONE);
					isIconShowed = false;
				}
			}
		}

		// 调整 icon 图标的宽高显示
		if (isIconShowed && trafficLightIcon != null) {
			//设置宽高
			ViewGroup.LayoutParams layoutParams = trafficLightIcon.getLayoutParams();
			int width = 0;
			int height = 0;
			// 事件类型 4101 或本地资源图标时保持图标自身大小
			if (data.eventType == 4101 || data.iconResId > 0) {
				width = iconDrawableSize;
				height = iconDrawableSize;
			} else {
				// Any other URL-loaded icon is fixed to the 18dp dimension on both sides.
				width = JarUtils.getResources().getDimensionPixelSize(R.dimen.navi_dimens_18dp);
				height = width;
			}
			// A view that has not been laid out may have no params, so generic ones are created
			// with the chosen size.
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(width, height);
			} else {
				layoutParams.width = width;
				layoutParams.height = height;
			}
			trafficLightIcon.setLayoutParams(layoutParams);
		}

		/**
		 * 展示事件的标题
		 */
		if (eventTypeText != null) {
			if (TextUtils.isEmpty(data.title)) {
				eventTypeText.setVisibility(View.GONE);
			} else {
				eventTypeText.setText(data.title);
			}
		}
		/**
		 * 展示事件的上报时间
		 */
		if (timeStampText != null) {
			if (TextUtils.isEmpty(data.timeStamp)) {
				timeStampText.setVisibility(View.GONE);
				// A missing time also hides eventTypeLine along with it.
				eventTypeLine.setVisibility(View.GONE);
			} else {
				timeStampText.setText(data.timeStamp);
			}
		}
		/**
		 * 展示真实图片
		 */
		if (realisticImage != null && realisticImageContainer != null) {
			// The tag is written even when the URL is empty, which replaces any URL from an
			// earlier bind so a tap never opens an old picture.
			realisticImage.setTag(R.id.view_tag_first, data.pictureUrl);
			if (!TextUtils.isEmpty(data.pictureUrl)) {
				// Falls back to the image view's own context when none is passed.
				ImageLoader.with(context != null ? context : realisticImage.getContext()).load(data.pictureUrl).into(realisticImage);
				realisticImageContainer.setVisibility(View.VISIBLE);
				realisticImage.setVisibility(View.VISIBLE);
			} else {
				realisticImageContainer.setVisibility(View.GONE);
			}
		}
		/**
		 * 曾避开拥堵信息，不进行展示
		 */
		if (avoidCongestionView != null) {
			avoidCongestionView.setVisibility(View.GONE);
		}

		/**
		 * 展示底部的有用或者无用ugc信息
		 */
		if (!data.showUseful) {
			if (usefulContainer != null) {
				usefulContainer.setVisibility(View.GONE);
			}
		} else {
			if (usefulContainer != null) {
				usefulContainer.setVisibility(View.VISIBLE);
			}
			if (usefulView != null) {
				// The useful and useless vote views are made INVISIBLE rather than GONE, so they
				// keep their space while the button row shows only the try-to-avoid action and
				// hides report-open.
				usefulView.setVisibility(View.INVISIBLE);
			}
			if (uselessView != null) {
				uselessView.setVisibility(View.INVISIBLE);
			}
			if (buttonContainer != null) {
				buttonContainer.setVisibility(View.VISIBLE);
			}
			if (reportOpenText != null) {
				reportOpenText.setVisibility(View.GONE);
			}
			if (tryToAvoidText != null) {
				tryToAvoidText.setVisibility(View.VISIBLE);
			}
		}
		/**
		 * 展示中间的地址和距离信息
		 */
		String addressAndDistanceText = null;
		// Joins whichever parts are non-empty: address "Main Rd" and distance "2km" give "Main Rd
		// · 2km"; only one of them gives that one alone; with neither, the text view is hidden.
		if (!TextUtils.isEmpty(data.address) && !TextUtils.isEmpty(data.distance)) {
			addressAndDistanceText = data.address + " · " +data.distance;
		} else if (!TextUtils.isEmpty(data.address)) {
			addressAndDistanceText = data.address;
		} else if (!TextUtils.isEmpty(data.distance)) {
			addressAndDistanceText = data.distance;
		}
		if (addressText != null) {
			if (TextUtils.isEmpty(addressAndDistanceText)) {
				addressText.setVisibility(View.GONE);
			} else {
				addressText.setVisibility(View.VISIBLE);
				addressText.setText(addressAndDistanceText);
			}
		}
		/**
		 * 拥堵时长信息不进行展示
		 */
		if (congestionTimeText != null) {
			congestionTimeText.setVisibility(View.GONE);
		}
		/**
		 * 展示标签
		 */
		if (labelsView != null) {
			// updateLabels reports whether the labels were valid, and the whole content block is
			// shown only then, so labels that are not valid hide it.
			boolean isDataValid = labelsView.updateLabels(data.labels);
			if (contentLayout != null) {
				contentLayout.setVisibility(isDataValid ? View.VISIBLE : View.GONE);
			}
		}
		/**
		 * 展示发布者的PGC信息
		 */
		if (data.pgcInfo != null) {
			if (pgcNameText != null) {
				if (TextUtils.isEmpty(data.pgcInfo.name)) {
					if (pgcSourceLayout != null) {
						pgcSourceLayout.setVisibility(View.GONE);
					}
				} else {
					if (pgcSourceLayout != null) {
						pgcSourceLayout.setVisibility(View.VISIBLE);
					}
					// The name is parsed as HTML, so any markup in it is rendered as styling and
					// not shown as text.
					pgcNameText.setText(Html.fromHtml(data.pgcInfo.name));
				}
			}
			if (pgcIconView != null) {
				int sourceDrawableId = data.pgcInfo.getIconResId();
				// Only a positive resource id is drawn; otherwise just the icon is hidden while
				// the name row can stay visible.
				if (sourceDrawableId > 0) {
					Drawable icon = ViewUtil.getDrawable(sourceDrawableId);
					pgcIconView.setImageDrawable(icon);
				} else {
					pgcIconView.setVisibility(View.GONE);
				}
			}
		} else {
			// With no PGC info the whole source row is hidden.
			if (pgcSourceLayout != null) {
				pgcSourceLayout.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void setTryToAvoidListener(View.OnClickListener listener) {
		// Call this after bindData: bindData makes buttonContainer VISIBLE whenever showUseful is
		// true, which would undo the hiding done here for a null listener. Before inflateView this
		// does nothing, since tryToAvoidText is still null.
		if (tryToAvoidText != null) {
			if (listener == null) {
				// 没有点击回调时隐藏按钮区域
				if (buttonContainer != null) {
					buttonContainer.setVisibility(View.GONE);
				}
			} else {
				tryToAvoidText.setOnClickListener(listener);
			}
		}
	}
}
