/*
 * Draws a bubble level: two fixed circles around a centre computed at measure time and a filled
 * indicator dot placed from two tilt values given through setTarget. Colours, radii and stroke
 * widths come from the LevelView styleable attributes read at construction. When the target rounds
 * to zero on both axes, the ring and dot switch to the active colour. A position whose dot would
 * poke outside the ring is replaced by the previous position.
 */
package com.ralmelia.rwearth.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.momorufeng.dhxm.R;

public class LevelView extends View {
    private int strokeColor;
    private int fillColor;
    private int ringColor;
    private int activeColor;

    private float outerRadius = 0f;
    private float ringRadius = 0f;
    private float indicatorRadius = 0f;
    private float strokeWidth;
    private float ringStrokeWidth;

    private Paint outerPaint;
    private Paint ringPaint;
    private Paint fillPaint;
    private Paint centerPaint;
    private PointF centerPoint = new PointF();
    /**
     * Last indicator position drawn; reused whenever the new position would leave the ring.
     */
    private PointF lastPoint;
    private PointF targetPoint;

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    /**
     * Called from onMeasure; half of the smaller derived value is used for both coordinates, so
     * the centre lies on the view's diagonal.
     */
    private void updateCenter(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
        int height = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.UNSPECIFIED);
        int centerX = Math.min(width, height) / 2;
        int centerY = Math.min(width, height) / 2;
        centerPoint.set(centerX, centerY);
    }

    /**
     * Scales each target value by 1/90 of the travel range (centerX - outerRadius): x moves the
     * dot opposite to its sign and y moves it in its own direction. Example: centerX 300,
     * outerRadius 50, target (45, -30) gives an offset of (125, -83.3) and a point of (175, 216)
     * after truncation.
     */
    private PointF computePoint(int centerX) {
        float x = targetPoint.x / 90f * (centerX - outerRadius);
        float y = targetPoint.y / 90f * (centerX - outerRadius);
        int newX = (int) (centerX - x);
        int newY = (int) (centerX + y);
        return new PointF(newX, newY);
    }

    /**
     * Attributes are read by styleable index. An absent attribute keeps the field's current value:
     * 0 for colours and sizes except outerRadius, ringRadius and indicatorRadius, which start at
     * 0f.
     */
    private void initAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.LevelView, defStyle, 0);
        strokeColor = a.getColor(2, strokeColor);
        fillColor = a.getColor(0, fillColor);
        ringColor = a.getColor(7, ringColor);
        activeColor = a.getColor(5, activeColor);
        ringRadius = a.getDimension(8, ringRadius);
        indicatorRadius = a.getDimension(1, indicatorRadius);
        ringStrokeWidth = a.getDimension(6, ringStrokeWidth);
        strokeWidth = a.getDimension(4, strokeWidth);
        outerRadius = a.getDimension(3, outerRadius);
        a.recycle();
        fillPaint = new Paint();
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ringColor);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setAntiAlias(true);
        outerPaint = new Paint();
        outerPaint.setColor(strokeColor);
        outerPaint.setStyle(Paint.Style.STROKE);
        outerPaint.setStrokeWidth(strokeWidth);
        outerPaint.setAntiAlias(true);
        targetPoint = new PointF();
        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStrokeWidth(strokeWidth);
        centerPaint.setColor(strokeColor);
    }

    /**
     * Rounds each coordinate to the nearest integer, so any target within ±0.5 on both axes counts
     * as level. A null point is not zero.
     */
    private boolean isZeroPoint(PointF point) {
        if (point == null) return false;
        int x = Math.round(point.x);
        int y = Math.round(point.y);
        return x == 0 && y == 0;
    }

    /**
     * Compares squared distances, so no square root is needed.
     */
    private boolean isWithinRadius(PointF pointF, PointF centerF, float radius) {
        double distanceSquared = Math.pow(pointF.x - centerF.x, 2) + Math.pow(pointF.y - centerF.y, 2);
        return distanceSquared <= Math.pow(radius, 2);
    }

    /**
     * Stores the tilt values and redraws; the values are read in onDraw via computePoint.
     */
    public void setTarget(double x, double y) {
        targetPoint.x = (float) x;
        targetPoint.y = (float) y;
        invalidate();
    }

    /**
     * Paint colours are reset on every frame from the current target, so the active colour lasts
     * only while the target is level.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = Math.min(getWidth() / 2, getHeight() / 2);
        boolean isZeroPoint = isZeroPoint(targetPoint);
        int ringPaintColor = isZeroPoint ? activeColor : ringColor;
        int fillPaintColor = isZeroPoint ? activeColor : fillColor;
        fillPaint.setColor(fillPaintColor);
        ringPaint.setColor(ringPaintColor);
        canvas.drawCircle(centerPoint.x, centerPoint.y, ringRadius, ringPaint);
        canvas.drawCircle(centerPoint.x, centerPoint.y, outerRadius, outerPaint);
        if (targetPoint != null) {
            PointF point = computePoint(centerX);
            // All four corners of the dot's bounding square must lie within ringRadius of the
            // centre. If any corner is outside, the previous point is drawn instead; if there is
            // none yet, the dot is not drawn.
            if (isWithinRadius(new PointF(point.x + indicatorRadius, point.y + indicatorRadius), centerPoint, ringRadius) &&
                    isWithinRadius(new PointF(point.x + indicatorRadius, point.y - indicatorRadius), centerPoint, ringRadius) &&
                    isWithinRadius(new PointF(point.x - indicatorRadius, point.y - indicatorRadius), centerPoint, ringRadius) &&
                    isWithinRadius(new PointF(point.x - indicatorRadius, point.y + indicatorRadius), centerPoint, ringRadius)) {
            } else {
                point = lastPoint;
            }
            lastPoint = point;
            if (point == null) {
                return;
            }
            canvas.drawCircle(point.x, point.y, indicatorRadius, fillPaint);
        }
    }

    /**
     * Keeps the standard measured size and only updates centerPoint from the specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateCenter(widthMeasureSpec, heightMeasureSpec);
    }
}
