/*
 * Builds a pre-navigation dialog whose icon, title, message and up to two buttons are shown only
 * when they have content. The Builder stores every setting, and create() makes the dialog, whose
 * constructor inflates the layout and finds the child views, then pushes each setting into it;
 * show() also displays it. Each setter switches its view's visibility at once, while onStart works
 * out again from the current texts whether the content area, the button row and the gap between
 * buttons appear. A button click calls the stored listener with BUTTON_POSITIVE or BUTTON_NEGATIVE
 * and then dismisses the dialog.
 */
package com.baidu.navisdk.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;

/**
 * 
 * @Description: 导航前弹框的封装，根据标题、描述和按钮是否有文案决定其显示或隐藏
 */
public class B4NavDialog extends Dialog implements View.OnClickListener {
	private static final String TAG = B4NavDialog.class.getSimpleName();

	/**
	 * Inflated once in the constructor and attached as the content view in onCreate; every other
	 * view field is looked up from it.
	 */
	private View mRootView;
	private ImageView mIcon;
	private TextView mTitle;
	private TextView mMessage;
	private TextView mPositiveBtn;
	private TextView mNegativeBtn;
	private View mContentView;
	private View mBtnGap;
	private View mButtonCollection;

	/**
	 * May be null; onClick checks before calling, and the dialog still dismisses without a
	 * listener.
	 */
	private DialogInterface.OnClickListener mPositiveButtonListener;
	private DialogInterface.OnClickListener mNegativeButtonListener;

	/**
	 * Instances come only from Builder.create(); initView runs here so the setters called right
	 * after construction already find their views.
	 */
	private B4NavDialog(Context context, int theme) {
		super(context, theme);
		initView();
	}

	@Override
	public void setTitle(CharSequence title) {
		// A null or empty title hides the view instead of showing a blank line.
		if (!TextUtils.isEmpty(title)) {
			mTitle.setVisibility(View.VISIBLE);
			mTitle.setText(title);
		} else {
			mTitle.setVisibility(View.GONE);
		}
	}

	public void setIcon(Drawable d) {
		if (d != null) {
			mIcon.setImageDrawable(d);
			mIcon.setVisibility(View.VISIBLE);
		} else {
			mIcon.setVisibility(View.GONE);
		}
	}

	/**
	 * The drawable is resolved through the dialog's context; if no resources are available, d
	 * stays null and the icon is hidden.
	 */
	public void setIcon(int resId) {
		Drawable d = null;
		if (getContext().getResources() != null) {
			d = getContext().getResources().getDrawable(resId);
		}
		if (d != null) {
			mIcon.setImageDrawable(d);
			mIcon.setVisibility(View.VISIBLE);
		} else {
			mIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void setTitle(int titleId) {
		// Resolves the string and delegates, so an empty string resource also hides the title.
		setTitle(getContext().getString(titleId));
	}

	public void setTitleSize(int size) {
		// The size is applied in dp, so 16 means 16dp on any screen density, and it is not scaled
		// by the user's font-size setting as sp would be.
		mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}

	public void setMessage(CharSequence msg) {
		if (!TextUtils.isEmpty(msg)) {
			mMessage.setVisibility(View.VISIBLE);
			mMessage.setText(msg);
		} else {
			mMessage.setVisibility(View.GONE);
		}
	}

	public void setMessageGravity(int gravity) {
		mMessage.setGravity(gravity);
	}

	public void setMessageSize(int size) {
		mMessage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}

	/**
	 * 设置确认按钮的文案，文案为空时隐藏按钮
	 * @param text
	 */
	public void setPositiveButtonText(CharSequence text) {
		if (!TextUtils.isEmpty(text)) {
			mPositiveBtn.setVisibility(View.VISIBLE);
			mPositiveBtn.setText(text);
			// The click listener is attached only when the button is shown; onClick then routes
			// the click to mPositiveButtonListener, which may be set before or after this call.
			mPositiveBtn.setOnClickListener(this);
		} else {
			mPositiveBtn.setVisibility(View.GONE);
		}
	}

	public void setPositiveButtonListener(DialogInterface.OnClickListener listener) {
		mPositiveButtonListener = listener;
	}

	/**
	 * 可选
	 * 设置取消按钮的文案，文案为空时隐藏按钮
	 * @param text
	 */
	public void setNegativeButtonText(CharSequence text) {
		if (!TextUtils.isEmpty(text)) {
			mNegativeBtn.setVisibility(View.VISIBLE);
			mNegativeBtn.setText(text);
			mNegativeBtn.setOnClickListener(this);
		} else {
			mNegativeBtn.setVisibility(View.GONE);
		}
	}

	public void setNegativeButtonListener(DialogInterface.OnClickListener listener) {
		mNegativeButtonListener = listener;
	}

	private void initView() {
		// Inflated with a null parent, so onCreate supplies the root's layout params.
		mRootView = LayoutInflater.from(getContext()).inflate(R.layout.nsdk_layout_before_nav_dialog, null);
		if (mRootView != null) {
			mIcon = (ImageView) mRootView.findViewById(R.id.icon);
			mTitle = (TextView) mRootView.findViewById(R.id.title);
			mMessage = (TextView) mRootView.findViewById(R.id.message);
			mPositiveBtn = (TextView) mRootView.findViewById(R.id.positive_btn);
			mNegativeBtn = (TextView) mRootView.findViewById(R.id.negative_btn);
			mContentView = mRootView.findViewById(R.id.content);
			mBtnGap = mRootView.findViewById(R.id.btn_gap);
			mButtonCollection = mRootView.findViewById(R.id.button_collection);
			
			// Fake bold is drawn by the text paint, so it works even with a font that has no bold
			// face.
			mTitle.getPaint().setFakeBoldText(true);
			mMessage.getPaint().setFakeBoldText(true);
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks are dispatched by view id; clicks from any other view are ignored.
		if (v.getId() == R.id.positive_btn) {
			if (mPositiveButtonListener != null) {
				mPositiveButtonListener.onClick(B4NavDialog.this, Dialog.BUTTON_POSITIVE);
			}
			// Dismissal happens after the listener returns, whether or not a listener was set.
			dismiss();
		} else if (v.getId() == R.id.negative_btn) {
			if (mNegativeButtonListener != null) {
				mNegativeButtonListener.onClick(B4NavDialog.this, Dialog.BUTTON_NEGATIVE);
			}
			dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// onCreate runs on the first show, after the Builder has already filled in the views
		// through the setters.
		if (mRootView != null) {
			setContentView(mRootView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// onStart runs on every show, so texts changed after create are picked up. For example,
		// title "Hi" with an empty message leaves the content area and title visible and the
		// message gone.
		if (TextUtils.isEmpty(mTitle.getText()) && TextUtils.isEmpty(mMessage.getText())) {
			// 标题和描述都不存在
			mContentView.setVisibility(View.GONE);
		} else {
			mContentView.setVisibility(View.VISIBLE);
		}

		if (!TextUtils.isEmpty(mTitle.getText())) {
			mTitle.setVisibility(View.VISIBLE);
		} else {
			mTitle.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(mMessage.getText())) {
			mMessage.setVisibility(View.VISIBLE);
		} else {
			mMessage.setVisibility(View.GONE);
		}

		// For example, with only a positive text the row is shown and the gap is hidden; with both
		// texts the gap separates the buttons; with neither, the whole row is hidden.
		if (TextUtils.isEmpty(mPositiveBtn.getText()) && TextUtils.isEmpty(mNegativeBtn.getText())) {
			// 确认和取消的按钮都不存在
			mButtonCollection.setVisibility(View.GONE);
		} else {
			if (!TextUtils.isEmpty(mPositiveBtn.getText()) &&
					!TextUtils.isEmpty(mNegativeBtn.getText())) {
				// 确认和取消都存在
				mButtonCollection.setVisibility(View.VISIBLE);
				mBtnGap.setVisibility(View.VISIBLE);
			} else {
				// 确认或者取消按钮其一存在
				mButtonCollection.setVisibility(View.VISIBLE);
				mBtnGap.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Only stores values; no view is touched until create().
	 */
	public static class Builder {
		private final Context mContext;
		private final int mTheme;
		/**
		 * 0 means unset; create() uses the resource id only when it is above 0, otherwise it uses
		 * mIcon, and a null mIcon hides the icon.
		 */
		private int mIconId;
		private Drawable mIcon;
		private CharSequence mTitle;
		/**
		 * 0 keeps the layout's own size; create() applies only positive values. The same holds for
		 * mMessageSize.
		 */
		private int mTitleSize;
		private CharSequence mMessage;
		private int mMessageSize;
		/**
		 * create() applies the gravity only when it differs from CENTER, so leaving CENTER keeps
		 * the gravity set in the layout.
		 */
		private int mMessageGravity = Gravity.CENTER;
		private CharSequence mPositiveButtonText;
		private DialogInterface.OnClickListener mPositiveButtonListener;
		private CharSequence mNegativeButtonText;
		private DialogInterface.OnClickListener mNegativeButtonListener;
		private DialogInterface.OnShowListener mOnShowListener;
		private DialogInterface.OnDismissListener mOnDismissListener;
		private DialogInterface.OnCancelListener mOnCancelListener;
		private boolean mCancelable = true;

		public Builder(Context context) {
			mContext = context;
			// Uses the default B4NavDialog style.
			mTheme = R.style.B4NavDialog;
		}

		/**
		 * 不指定theme的情况下，会采用默认的theme：B4NavDialog
		 * @param context
		 * @param theme
		 */
		public Builder(Context context, int theme) {
			mContext = context;
			mTheme = theme;
		}

		public Builder setIcon(int resId) {
			mIconId = resId;
			return this;
		}

		public Builder setIcon(Drawable icon) {
			mIcon = icon;
			return this;
		}

		public Builder setTitle(CharSequence title) {
			mTitle = title;
			return this;
		}
		
		public Builder setTitle(CharSequence title, int size) {
			mTitle = title;
			mTitleSize = size;
			return this;
		}

		public Builder setTitle(int titleId) {
			// getText keeps any styling from the string resource, unlike getString.
			mTitle = mContext.getText(titleId);
			return this;
		}
		
		public Builder setTitle(int titleId, int size) {
			mTitle = mContext.getText(titleId);
			mTitleSize = size;
			return this;
		}

		public Builder setMessage(CharSequence message) {
			mMessage = message;
			return this;
		}
		
		public Builder setMessage(CharSequence message, int size) {
			mMessage = message;
			mMessageSize = size;
			return this;
		}

		public Builder setMessage(CharSequence message, int size, int gravity) {
			mMessage = message;
			mMessageSize = size;
			mMessageGravity = gravity;
			return this;
		}
		
		public Builder setMessage(int messageId) {
			mMessage = mContext.getText(messageId);
			return this;
		}
		
		public Builder setMessage(int messageId, int size) {
			mMessage = mContext.getText(messageId);
			mMessageSize = size;
			return this;
		}
		
		public Builder setMessage(int messageId, int size, int gravity) {
			mMessage = mContext.getText(messageId);
			mMessageSize = size;
			mMessageGravity = gravity;
			return this;
		}

		/**
		 * 设置确认按钮的文案和点击监听事件
		 * 
		 * @param text
		 *            文案
		 * @param listener
		 *            点击事件
		 */
		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
			mPositiveButtonText = text;
			mPositiveButtonListener = listener;
			return this;
		}

		public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
			mPositiveButtonText = (mContext.getText(resId));
			mPositiveButtonListener = listener;
			return this;
		}

		/**
		 * 设置取消按钮的文案和点击监听事件
		 * 
		 * @param text
		 *            文案
		 * @param listener
		 *            点击事件
		 */
		public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
			mNegativeButtonText = text;
			mNegativeButtonListener = listener;
			return this;
		}

		public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
			mNegativeButtonText = (mContext.getText(resId));
			mNegativeButtonListener = listener;
			return this;
		}

		/**
		 * 设置弹框是否可以被取消
		 */
		public Builder setCancelable(boolean cancelable) {
			mCancelable = cancelable;
			return this;
		}

		/**
		 * dialog在显示的时候执行
		 */
		public Builder setOnShowListener(DialogInterface.OnShowListener listener) {
			mOnShowListener = listener;
			return this;
		}

		/**
		 * dialog在消失的时候执行
		 */
		public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
			mOnDismissListener = listener;
			return this;
		}

		/**
		 * dialog被取消的时候执行
		 */
		public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
			mOnCancelListener = listener;
			return this;
		}

		/**
		 * 创建B4NavDialog
		 */
		public B4NavDialog create() {
			B4NavDialog dialog = new B4NavDialog(mContext, mTheme);
			// If both a resource id and a Drawable are set, the id wins: mIconId 5 and any mIcon
			// leads to setIcon(5).
			if (mIconId > 0) {
				dialog.setIcon(mIconId);
			} else {
				dialog.setIcon(mIcon);
			}
			
			if (mTitleSize > 0) {
				dialog.setTitleSize(mTitleSize);
			}
			
			if (mMessageSize > 0) {
				dialog.setMessageSize(mMessageSize);
			}
			
			if (Gravity.CENTER != mMessageGravity) {
				dialog.setMessageGravity(mMessageGravity);
			}
			
			// These are applied even when unset, so a null title, message or button text hides
			// that view.
			dialog.setTitle(mTitle);
			dialog.setMessage(mMessage);
			dialog.setPositiveButtonText(mPositiveButtonText);
			dialog.setPositiveButtonListener(mPositiveButtonListener);
			dialog.setNegativeButtonText(mNegativeButtonText);
			dialog.setNegativeButtonListener(mNegativeButtonListener);
			dialog.setOnShowListener(mOnShowListener);
			dialog.setOnDismissListener(mOnDismissListener);
			dialog.setOnCancelListener(mOnCancelListener);
			// Defaults to true, so back-key and outside cancellation are allowed unless turned
			// off.
			dialog.setCancelable(mCancelable);
			return dialog;
		}
		
		/**
		 * 创建并显示B4NavDialog
		 */
		public B4NavDialog show() {
			// create() configures everything before show(), so onCreate and onStart see the final
			// texts.
			B4NavDialog dialog = create();
			dialog.show();
			return dialog;
		}
	}
}
