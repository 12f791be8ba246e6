/*
 * Draws a compass card: a fixed centre circle, a ring of ticks and direction labels, a pointer
 * triangle and crosshair rotated by the negative heading, a fixed red line at the top, and a lock
 * toggle label in the top-right corner. setDegree updates the heading unless the view is locked.
 * Tapping the lock label flips the lock, redraws it in red or grey, and reports the new state to
 * the registered LockListener.
 */
package com.ralmelia.rwearth.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.momorufeng.dhxm.R;

import java.util.Arrays;
import java.util.List;

public class CompassView extends View {
    private Paint indicatorPaint;
    private Paint lockTextPaint;
    private Paint arrowPaint;
    private Paint circlePaint;
    private Paint tickPaint;
    private Paint majorTickPaint;
    private Paint labelPaint;
    private Paint crossPaint;
    private Paint centerPaint;
    private String lockText;
    private float degree;
    private boolean locked;
    private LockListener lockListener;

    /**
     * Twelve labels consumed in order by onDraw, one every 30° of the tick ring.
     */
    private List<String> directions;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint = strokePaint(Color.parseColor("#FB3E30"), 5f);
        lockTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        lockTextPaint.setTextSize(40f);
        lockText = "锁定";
        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setColor(Color.parseColor("#FB3E30"));
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(Color.parseColor("#3A3A3A"));
        tickPaint = strokePaint(Color.parseColor("#A2A2A2"), 3f);
        majorTickPaint = strokePaint(Color.WHITE, 6f);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        crossPaint = strokePaint(Color.parseColor("#6E6E6E"), 2f);
        centerPaint = strokePaint(Color.WHITE, 4f);
        // one label per 30°, clockwise from north
        directions = Arrays.asList("北", "30", "60", "东", "120", "150", "南", "210", "240", "西", "300", "330");
    }

    private Paint strokePaint(int color, float width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        return paint;
    }

    /**
     * Cardinal letters are drawn white at 48 and numeric labels grey at 38. The text is centred
     * horizontally on radiusX and shifted down by half the font height plus deltaY. This changes
     * labelPaint's shared size, which later width measurements in onDraw depend on.
     */
    private void drawLabel(Canvas canvas, String text, int radiusX, int radiusY, int deltaY) {//刻度字
        if (text.equals("东") || text.equals("南") || text.equals("西") || text.equals("北")) {
            labelPaint.setColor(getResources().getColor(R.color.white));
            labelPaint.setTextSize(48f);
        } else {
            labelPaint.setColor(Color.parseColor("#A2A2A2"));
            labelPaint.setTextSize(38f);
        }

        float textHeight = getTextHeight(labelPaint);
        float x = radiusX - getTextWidth(labelPaint, text) / 2;
        float y = radiusY + textHeight / 2 + deltaY;
        canvas.drawText(text, x, y, labelPaint);
    }

    /**
     * Full line height from ascent to descent, rounded up; it also serves as the height of the
     * lock label's touch area.
     */
    private float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (float) Math.ceil(fm.descent - fm.ascent);
    }

    private float getTextWidth(Paint paint, String text) {
        return paint.measureText(text, 0, text.length());
    }


    /**
     * Returns 250 when the parent leaves the size open and the spec's size otherwise; onMeasure
     * takes the smaller of the two to make the view square.
     */
    protected int measureSize(int measureSpec) {
        int defaultSize = 250;
        switch (MeasureSpec.getMode(measureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                return defaultSize;
            case MeasureSpec.AT_MOST:
                return MeasureSpec.getSize(measureSpec);
            case MeasureSpec.EXACTLY:
                return MeasureSpec.getSize(measureSpec);
            default:
                return MeasureSpec.getSize(measureSpec);
        }
    }

    public float getDegree() {
        return degree;
    }

    /**
     * Example for an 800x800 view: centre 400, radius 300, inner circle 120, crosshair half-length
     * based on 275, centre marks 27 px long.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int center_x = getMeasuredWidth() / 2;
        int center_y = getMeasuredHeight() / 2;
        int radius = Math.min(center_x, center_y) - 100;
        // 中心圈半径
        int innerRadius = (int) (radius * 0.4);
        // 生成中心圈
        canvas.drawCircle(center_x, center_y, innerRadius, circlePaint);

        // The lock label sits flush with the right edge, and its baseline at minus the ascent puts
        // the top of the text at y=0.
        lockTextPaint.setColor(Color.parseColor(locked ? "#FB3E30" : "#CBCBCB"));
        canvas.drawText(lockText, getMeasuredWidth() - getTextWidth(lockTextPaint, lockText),
                -lockTextPaint.getFontMetrics().ascent, lockTextPaint);

        canvas.save();
        canvas.rotate(-degree, center_x, center_y);

        // 绘制指针
        Path path = new Path();
        // The triangle has a 42 px base at y=58 and its tip at y=30, so after rotation it points
        // at north on the card.
        int pointYStart = 58;
        int pointX = center_x;
        int pointYEnd = 30;
        path.moveTo(pointX - 21, pointYStart);
        path.lineTo(pointX + 21, pointYStart);
        path.lineTo(center_x, pointYEnd);
        path.close();
        canvas.drawPath(path, arrowPaint);

        // 绘制刻度环
        int indexLabel = 0;
        // 180 steps of 2° make a full turn. Every 15th step (every 30°) gets a thicker white tick
        // and the next label, so the loop uses exactly the 12 entries of directions. The canvas is
        // left rotated by 360°, which is an identity turn, before the crosshair is drawn.
        for (int i = 0; i < 180; i++) {
            canvas.drawLine(center_x, 68, center_x, 100, tickPaint);
            canvas.save();
            if (i % 15 == 0) {
                canvas.drawLine(center_x, 68, center_x, 100, majorTickPaint);
                drawLabel(canvas, directions.get(indexLabel), center_x, 100, 25);
                indexLabel = indexLabel + 1;
            }
            canvas.restore();
            canvas.rotate(2, center_x, center_y);
        }
        // 绘制十字线
        int crossRadius = radius - 25;
        // Shortens the horizontal crosshair by the width of the last label ("330"). labelPaint
        // still holds the 38 size set by the last drawLabel call, so the line stays clear of the
        // east and west labels.
        float longerPadding = crossRadius - getTextWidth(labelPaint, directions.get(directions.size() - 1));
        canvas.drawLine(center_x - longerPadding, center_y, center_x + longerPadding, center_y, crossPaint);
        canvas.drawLine(center_x, center_y - innerRadius - 5, center_x, center_y + innerRadius + 5, crossPaint);

        // 绘制中心点
        int centerPointLength = (int) (innerRadius * 0.23);
        canvas.drawLine(center_x - centerPointLength, center_y, center_x + centerPointLength, center_y, centerPaint);
        canvas.drawLine(center_x, center_y - centerPointLength, center_x, center_y + centerPointLength, centerPaint);

        canvas.restore();

        //指南针中间的指针线
        canvas.save();
        // Drawn after restore, so this line from y=100 to the top edge stays fixed while the card
        // turns.
        canvas.drawLine(center_x, 100, center_x, 0, indicatorPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int realWidth = measureSize(widthMeasureSpec);
        int realHeight = measureSize(heightMeasureSpec);
        int realSize = Math.min(realWidth, realHeight);
        setMeasuredDimension(realSize, realSize);
    }

    /**
     * The lock label's hit area is the strip from the text's left edge to the right border and
     * from the top down to one line height. Up events are always consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                if (x >= getMeasuredWidth() - getTextWidth(lockTextPaint, lockText)
                        && y <= getTextHeight(lockTextPaint)) {
                    setLock(!locked);
                    if (lockListener != null) {
                        // setLock has already flipped locked, so passing locked reports the new
                        // state.
                        lockListener.onLockChanged(locked);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                return true;
            default:
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only stores the flag and redraws so the label colour changes; it does not notify
     * lockListener.
     */
    public void setLock(boolean isLock) {
        locked = isLock;
        invalidate();
    }

    public void setLockListener(LockListener listener) {
        lockListener = listener;
    }

    /**
     * Ignored while locked, so the card keeps the last heading.
     */
    public void setDegree(float value) {
        if (locked) {
            return;
        }
        this.degree = value;
        invalidate();
    }

    public interface LockListener {
        void onLockChanged(boolean isLock);
    }
}
