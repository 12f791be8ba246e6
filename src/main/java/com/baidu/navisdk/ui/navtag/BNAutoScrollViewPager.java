/*
 * A ViewPager that advances one page every loopTime milliseconds and expects an adapter whose
 * first and last pages are copies that allow wrap-around. A LoopHandler reposts itself to move
 * forward one page per tick. The page listener jumps silently to the matching real page once
 * scrolling stops on a copy, and it restarts the timer on idle while autoScrolling is set. Any
 * drag or settle cancels pending ticks; when endPosition is 0 or more, such a scroll also turns
 * auto scrolling off until startAutoScroll is called again.
 */
package com.baidu.navisdk.ui.navtag;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.navisdk.util.worker.loop.LoopHandler;

public class BNAutoScrollViewPager extends ViewPager {
    /**
     * Delay in milliseconds between automatic advances; it is read each time a message is posted,
     * so a change applies from the next tick.
     */
    public int loopTime = 3000;
    /**
     * Only its sign is checked: a value of 0 or more makes any user scroll end auto scrolling.
     */
    private int endPosition = -1;
    private boolean autoScrolling = false;

    private OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        private boolean shouldReset = false;
        private int resetPosition = 0;

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            PagerAdapter adapter = getAdapter();
            if (adapter == null) {
                return;
            }
            // With a count of 5 (three real pages), last is 4 and secLast is 3; both clamp to 0
            // for an empty or single-page adapter.
            int last = adapter.getCount() - 1;
            int secLast = adapter.getCount() - 2;
            if (last < 0) {
                last = 0;
            }
            if (secLast < 0) {
                secLast = 0;
            }
            // With a count of 5, landing on page 4 (the copy of the first real page) later resets
            // to 1, and landing on page 0 (the copy of the last page) resets to 3.
            if (i == last) {
                //拐点，从最后一页滚到了整个轮播的第一页
                shouldReset = true;
                resetPosition = 1;
            } else if (i == 0) {
                shouldReset = true;
                resetPosition = secLast;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // The jump waits for idle so the animated scroll finishes first; passing false makes
            // the jump instant, so the swap is not animated.
            if (i == ViewPager.SCROLL_STATE_IDLE && shouldReset) {
                shouldReset = false;
                setCurrentItem(resetPosition, false);
            }

            // Each settled scroll restarts the full delay, but only while autoScrolling is still
            // true.
            if (i == SCROLL_STATE_IDLE) {
                if (autoScrolling) {
                    startAutoScroll();
                }
            } else if (i == SCROLL_STATE_DRAGGING || i == SCROLL_STATE_SETTLING) {
                if (endPosition >= 0) {
                    // 设定了endPosition时，滚动后不再恢复自滚
                    autoScrolling = false;
                }
                // Clears queued ticks so none fire mid-drag; they resume on idle only if
                // autoScrolling survived.
                loopHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    private LoopHandler loopHandler = new LoopHandler() {
        @Override
        public void handleMessage(Message msg) {
            // Each tick moves forward one page with animation and queues the next tick, so the
            // loop runs until messages are removed.
            int current = getCurrentItem();
            setCurrentItem(current + 1, true);
            sendEmptyMessageDelayed(0, loopTime);
        }
    };

    public BNAutoScrollViewPager(@NonNull Context context) {
        super(context);
        initPageListener();
    }

    public BNAutoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPageListener();
    }

    private void initPageListener() {
        addOnPageChangeListener(pageChangeListener);
    }

    public void setEndPosition(int position) {
        endPosition = position;
    }

    public void setLoopTime(int times) {
        this.loopTime = times;
    }

    public void startAutoScroll() {
        // The flag is set after stopAutoScroll, which clears it, so it stays true while the
        // message is queued.
        stopAutoScroll();
        autoScrolling = true;
        loopHandler.sendEmptyMessageDelayed(0, loopTime);
    }

    public void stopAutoScroll() {
        // Clears the flag first so that a later idle callback does not restart the timer.
        autoScrolling = false;
        loopHandler.removeCallbacksAndMessages(null);
    }
}
