/*
 * Shows text with a typing effect in a TextView, revealing one more character each time a looping
 * handler message fires. start() stores the text, clears any earlier run through stop(), and posts
 * the first message at once. Each message reposts itself after mLoopTime until the whole text is
 * shown, and then stops.
 */
package com.baidu.navisdk.ui.widget.utils;

import android.annotation.SuppressLint;
import android.os.Message;
import android.widget.TextView;

import com.baidu.navisdk.util.worker.loop.LoopHandler;

/**
 * 文字滚动效果的实现
 */
public class ScrollTextViewUtils {

      private static final String TAG = "ScrollTextViewUtils";

      private int mIndex = 0;

      private CharSequence mText = null;
      private static final int LOOP_DISPLAY_MSG_TYPE = 1;

      private final int mLoopTime;
      private final TextView mTextView;

      public ScrollTextViewUtils(int pLoopDis, TextView pTextView) {
          mLoopTime = pLoopDis;
          mTextView = pTextView;
      }

      @SuppressLint("HandlerLeak")
      private final LoopHandler mMainLooperHandler = new LoopHandler() {
          @Override
          public void onMessage(Message pMessage) {
              switch (pMessage.what) {
                  case ScrollTextViewUtils.LOOP_DISPLAY_MSG_TYPE: {
                      mIndex++;
                      // For "abc" the messages show "a", "ab" and "abc", and the fourth finds
                      // mIndex 4 > 3 and stops. If the text is null, the first message stops at
                      // once and the TextView is left unchanged.
                      if ((mText != null) && (mIndex <= mText.length())) {
                          mTextView.setText(mText.subSequence(0, mIndex));
                          mMainLooperHandler.sendEmptyMessageDelayed(ScrollTextViewUtils.LOOP_DISPLAY_MSG_TYPE, mLoopTime);
                      } else {
                          // Only resets the index and pending messages; the full text stays
                          // displayed.
                          stop();
                      }
                  }
                  break;
                  default:
                      break;
              }
          }
      };

      public CharSequence getText() {
          return mText;
      }

      public void start(CharSequence pText) {
          mText = pText;
          // Runs after mText is set, so a restart drops the old run's pending message and begins
          // again from the first character.
          stop();
          mMainLooperHandler.sendEmptyMessage(ScrollTextViewUtils.LOOP_DISPLAY_MSG_TYPE);
      }

      public void stop() {
          mIndex = 0;
          mMainLooperHandler.removeMessages(ScrollTextViewUtils.LOOP_DISPLAY_MSG_TYPE);
      }
}
