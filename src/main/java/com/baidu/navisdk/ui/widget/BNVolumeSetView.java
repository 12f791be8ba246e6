/*
 * A volume slider made of a SeekBar between two CrossShapeProgressBar buttons, one lowering and
 * one raising the level by one step. Every change from code, clicks or dragging ends in
 * changeStyle, which picks the SeekBar drawable, decides which buttons are enabled and then sets
 * how much of each button looks filled. The emptyStyle and touchAble flags are shared state that
 * override the normal enabled rules, and the registered listener is told each new level. initView
 * must inflate the layout before any other method touches the child views.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.ViewUtil;

public class BNVolumeSetView extends LinearLayout implements IVolumeSet {

    private SeekBar progressBar;
    private CrossShapeProgressBar volumeSubtract;
    private CrossShapeProgressBar volumeAdd;
    private boolean touchAble = true;
    private int quietVolume = 0;
    private boolean emptyStyle = false;

    /**
     * Makes the fill look continuous across the button by comparing the SeekBar's filled width in
     * pixels with the button's horizontal position relative to the SeekBar. Example: a SeekBar 400
     * px wide at progress 50 of 100 has a 200 px fill, so a button 40 px wide whose left edge is
     * 180 px past the SeekBar's gets (200 - 180) / 40 = 0.5. A button lying wholly left of the
     * SeekBar's start ends up fully filled for any non-negative fill.
     */
    private void changeCrossShapeProgress(CrossShapeProgressBar view) {
        if (emptyStyle) {
            view.setProgress(0);
            return;
        }
        int[] viewLocation = new int[2];
        int[] progressLocation = new int[2];
        view.getLocationOnScreen(viewLocation);
        progressBar.getLocationOnScreen(progressLocation);
        int offset = viewLocation[0] - progressLocation[0];
        if (viewLocation[0] == 0 && progressLocation[0] == 0) { //未计算出位置信息时 不做处理
            return;
        }
        float progressReal = progressBar.getWidth() * (progressBar.getProgress() * 1.0f / progressBar.getMax());
        if (progressReal < offset) {
            view.setProgress(0);
        } else if (progressReal > (view.getWidth() + offset)) {
            view.setProgress(1);
        } else {
            view.setProgress((progressReal - offset) / view.getWidth());
        }
    }

    /**
     * Clamps a requested level into 0..max before applying it, so callers may ask for one step
     * beyond either end; with max 100 a request of 101 stores 100. Setting the SeekBar also fires
     * its change handler when the value actually changes.
     */
    private void changeState(int changePos) {
        int progress = Math.max(changePos, 0);
        progress = Math.min(progress, progressBar.getMax());
        progressBar.setProgress(progress);
        changeStyle(progress);
    }

    /**
     * The rules run in order, so later ones win: both buttons start enabled, level 0 disables the
     * lowering one, the maximum disables the raising one, emptyStyle forces lowering off, raising
     * on and a greyed drawable, and a non-touchable state disables both. The button fills are then
     * recomputed from the SeekBar's current value.
     */
    private void changeStyle(int progress) {
        // Keeps the latest non-zero level, so a drop to zero leaves the previous value in place.
        if (progress != 0) {
            quietVolume = progress;
        }
        if (progress == 0) {
            progressBar.setProgressDrawable(ViewUtil.getDrawable(R.drawable.nsdk_drawable_volume_progress_normal));
        } else if (progress == progressBar.getMax()) {
            progressBar.setProgressDrawable(ViewUtil.getDrawable(R.drawable.nsdk_drawable_volume_progress_full));
        } else {
            progressBar.setProgressDrawable(ViewUtil.getDrawable(R.drawable.nsdk_drawable_volume_progress_normal));
        }
        volumeSubtract.setProgressClickAble(true);
        volumeAdd.setProgressClickAble(true);
        if (progress == 0) {
            volumeSubtract.setProgressClickAble(false);
            volumeAdd.setProgressClickAble(true);
        }
        if (progress == progressBar.getMax()) {
            volumeSubtract.setProgressClickAble(true);
            volumeAdd.setProgressClickAble(false);
        }
        if (emptyStyle) {
            volumeSubtract.setProgressClickAble(false);
            volumeAdd.setProgressClickAble(true);
            progressBar.setProgressDrawable(ViewUtil.getDrawable(R.drawable.nsdk_drawable_volume_progress_click_unable));
        }
        if (!touchAble) {
            volumeSubtract.setProgressClickAble(false);
            volumeAdd.setProgressClickAble(false);
        }
        changeCrossShapeProgress(volumeSubtract);
        changeCrossShapeProgress(volumeAdd);
    }

    @Override
    public int getProgress() {
        return progressBar.getProgress();
    }

    @Override
    public int getProgressMax() {
        return progressBar.getMax();
    }

    public BNVolumeSetView(Context context) {
        super(context);
        initView(context, null);
    }

    public BNVolumeSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public BNVolumeSetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Reads optional max and progress attributes (defaults 100 and 0), inflates the child layout
     * into this view and wires the drag and click handlers. The maximum is set before the progress
     * so the starting value is clamped against it; a progress attribute of 15 with a max of 10
     * starts at 10.
     */
    public void initView(Context context, AttributeSet attrs) {
        int progress = 0;
        int max = 100;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BNVolumeSetView);
            if (typedArray.hasValue(R.styleable.BNVolumeSetView_nsdk_bn_volume_progress_max)) {
                max = typedArray.getInt(R.styleable.BNVolumeSetView_nsdk_bn_volume_progress_max, 100);
            }
            if (typedArray.hasValue(R.styleable.BNVolumeSetView_nsdk_bn_volume_progress)) {
                progress = typedArray.getInt(R.styleable.BNVolumeSetView_nsdk_bn_volume_progress, 0);
            }
            typedArray.recycle();
        }
        ViewUtil.inflate(context, R.layout.nsdk_volume_set_view_layout, this, true);
        volumeSubtract = (CrossShapeProgressBar) findViewById(R.id.nsdk_volume_subtract);
        volumeAdd = (CrossShapeProgressBar) findViewById(R.id.nsdk_volume_add);
        progressBar = (SeekBar) findViewById(R.id.nsdk_volume_progress_bar);
        progressSetMax(max);
        progressSet(progress);
        // Reports every value to the external listener and restyles; this runs for dragging and
        // also when code sets a new value on the SeekBar.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.progress(progress);
                }
                changeStyle(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The listener hears the clamped new level before it is applied, so at level 0 it is told
        // 0 rather than -1.
        findViewById(R.id.nsdk_volume_layout_subtract).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.progress(Math.max(progressBar.getProgress() - 1, 0));
                }
                changeState(progressBar.getProgress() - 1);
            }
        });
        // Mirrors the lowering handler, clamping the reported level at the maximum.
        findViewById(R.id.nsdk_volume_layout_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.progress(Math.min(progressBar.getProgress() + 1, progressBar.getMax()));
                }
                changeState(progressBar.getProgress() + 1);
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (volumeSubtract != null) {
            changeCrossShapeProgress(volumeSubtract);
        }
        if (volumeAdd != null) {
            changeCrossShapeProgress(volumeAdd);
        }
    }

    @Override
    public void progressAdd() {
        changeState(progressBar.getProgress() + 1);
    }

    @Override
    public void progressSet(int progress) {
        changeState(progress);
    }

    @Override
    public void progressSetMax(int max) {
        progressBar.setMax(max);
    }

    /**
     * Clamps at 0 here as well, while progressAdd relies on changeState for the upper bound.
     */
    @Override
    public void progressSubtract() {
        changeState(Math.max(progressBar.getProgress() - 1, 0));
    }

    public void setEmptyStyle(boolean emptyStyle) {
        this.emptyStyle = emptyStyle;
        changeStyle(progressBar.getProgress());
    }

    /**
     * Turns SeekBar input on or off, then restyles so a non-touchable state also disables both
     * buttons.
     */
    public void setSeekBarClickable(boolean touchAble) {
        this.touchAble = touchAble;
        progressBar.setClickable(touchAble);
        progressBar.setEnabled(touchAble);
        progressBar.setSelected(touchAble);
        progressBar.setFocusable(touchAble);
        changeStyle(progressBar.getProgress());
    }

    /**
     * External listener for level changes; while null nothing is notified.
     */
    ProgressChangeListaner mListener;

    @Override
    public void setVolumeChangeListaner(ProgressChangeListaner listaner) {
        this.mListener = listaner;
    }

    /**
     * Re-applies the current level so drawables and fills are refreshed, then sets the cross
     * colour of the lowering button for the day or night theme.
     */
    public void updateStyle(boolean isDayStyle) {
        changeState(getProgress());
        if (isDayStyle) {
            volumeSubtract.setCrossColor(Color.parseColor("#11141A"));
        } else {
            volumeSubtract.setCrossColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * The flag is stored first so the restyle triggered by progressSet already uses it.
     */
    public void progressSet(int progress, boolean emptyStyle) {
        this.emptyStyle = emptyStyle;
        progressSet(progress);
    }

    /**
     * Receives each new level, clamped to 0..max.
     */
    public interface ProgressChangeListaner {
        void progress(int progress);
    }
}
