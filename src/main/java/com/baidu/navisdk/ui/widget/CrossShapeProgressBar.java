/*
 * Draws a rounded plus sign, or only its horizontal bar when mType is 0, inside the left square of
 * the view, with the left progress fraction of that square painted in a second colour so a fill
 * sweeps across it. Paints are created lazily in initPaint and rebuilt when the day or night theme
 * changes or a colour setter drops them; the two bar paths are built once, on the first draw, from
 * the size at that time. When not clickable it draws a faint version with no fill instead. Each
 * setter calls invalidate so the next onDraw shows the change.
 */
package com.baidu.navisdk.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.ui.util.ViewUtil;

public class CrossShapeProgressBar extends View {

    private Paint crossPaint;
    private Path horizontalPath;
    private Path verticalPath;
    /**
     * Filled fraction of the square's width, expected in 0..1; at 0.5 the left half is painted.
     */
    private float progress = 0.5f;
    private int crossColor = Color.parseColor("#11141A");
    private int adjustmentColor = Color.parseColor("#FFFFFF");
    private float cornerRadius = 20f; // 圆角
    private Paint progressPaint;
    /**
     * Faint adjustment colour, used for a disabled plus sign.
     */
    private Paint noCrossPaint;
    /**
     * Faint cross colour, used for a disabled minus sign.
     */
    private Paint noCrossPaintSubtract;
    private int mType = 1; //0:音量减宽，1:音量加宽
    private boolean progressClickAble = true;
    /**
     * Theme the paints were last built for, compared with the current theme on each draw.
     */
    private boolean dayStyle;

    public CrossShapeProgressBar(Context context) {
        super(context);
        init(context, null);
    }

    public CrossShapeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CrossShapeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Only mType and progress can come from XML; the other fields keep their initial values.
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CrossShapeProgressBar);
            if (typedArray.hasValue(R.styleable.CrossShapeProgressBar_nsdk_bn_volume_progress_type)) {
                mType = typedArray.getInt(R.styleable.CrossShapeProgressBar_nsdk_bn_volume_progress_type, 0);
            }
            // progress is a fraction (0 to 1), so it is read as a float
            if (typedArray.hasValue(R.styleable.CrossShapeProgressBar_nsdk_bn_volume_progress)) {
                progress = typedArray.getFloat(R.styleable.CrossShapeProgressBar_nsdk_bn_volume_progress, 0);
            }
            typedArray.recycle();
        }
    }

    /**
     * A mismatch between the remembered and current theme reloads the cross colour from resources
     * and drops the two paints built from it so they are recreated below; otherwise each paint is
     * created only while null. An alpha of 45 out of 255 makes the disabled paints faint.
     */
    private void initPaint() {
        if (dayStyle != ViewUtil.isDayStyle()) {
            dayStyle = ViewUtil.isDayStyle();
            crossColor = ViewUtil.getColor(R.color.nsdk_cross_shape_progress_cross_color);
            crossPaint = null;
            noCrossPaintSubtract = null;
        }
        if (crossPaint == null) {
            crossPaint = new Paint();
            crossPaint.setColor(crossColor);
        }
        if (noCrossPaint == null) {
            noCrossPaint = new Paint();
            noCrossPaint.setColor(adjustmentColor);
            noCrossPaint.setAlpha(45);
        }
        if (noCrossPaintSubtract == null) {
            noCrossPaintSubtract = new Paint();
            noCrossPaintSubtract.setColor(crossColor);
            noCrossPaintSubtract.setAlpha(45);
        }
        if (progressPaint == null) {
            progressPaint = new Paint();
            progressPaint.setColor(adjustmentColor);
        }
    }

    /**
     * Bar thickness is the shorter side divided by 6.2, and each bar is a rounded rectangle traced
     * clockwise from four quarter arcs that arcTo joins with straight lines. Example: in a 62 x 62
     * view the thickness is 10, the vertical bar spans x 26 to 36 over the full height and the
     * horizontal bar spans y 26 to 36 over x 0 to 62. Each path is built only while it is null.
     */
    private void initPath() {
        int min = Math.min(getWidth(), getHeight());
        if (verticalPath == null) {
            verticalPath = new Path();
            float width = min / 6.2f;
            float left = min * 0.5f - width * 0.5f;
            float top = getHeight() * 0.5f - min * 0.5f;
            float right = left + width;
            float bottom = top + min;
            // A radius still at its initial 20 is replaced by half the thickness, 5 in the
            // example, which rounds the bar ends into semicircles.
            if (cornerRadius == 20.0f) {
                cornerRadius = width / 2;
            }
            RectF leftTop = new RectF(left, top, left + cornerRadius * 2, top + cornerRadius * 2);
            verticalPath.arcTo(leftTop, 180, 90);
            RectF rightTop = new RectF(right - cornerRadius * 2, top, right, top + cornerRadius * 2);
            verticalPath.arcTo(rightTop, 270, 90);
            RectF rightBottom = new RectF(right - cornerRadius * 2, bottom - cornerRadius * 2, right, bottom);
            verticalPath.arcTo(rightBottom, 0, 90);
            RectF leftBottom = new RectF(left, bottom - cornerRadius * 2, left + cornerRadius * 2, bottom);
            verticalPath.arcTo(leftBottom, 90, 90);
            verticalPath.close();
        }
        if (horizontalPath == null) {
            horizontalPath = new Path();
            float width = min / 6.2f;
            float left = 0;
            float top = getHeight() * 0.5f - width * 0.5f;
            float right = left + min;
            float bottom = top + width;
            if (cornerRadius == 20.0f) {
                cornerRadius = width / 2;
            }
            RectF leftTop = new RectF(left, top, left + cornerRadius * 2, top + cornerRadius * 2);
            horizontalPath.arcTo(leftTop, 180, 90);
            RectF rightTop = new RectF(right - cornerRadius * 2, top, right, top + cornerRadius * 2);
            horizontalPath.arcTo(rightTop, 270, 90);
            RectF rightBottom = new RectF(right - cornerRadius * 2, bottom - cornerRadius * 2, right, bottom);
            horizontalPath.arcTo(rightBottom, 0, 90);
            RectF leftBottom = new RectF(left, bottom - cornerRadius * 2, left + cornerRadius * 2, bottom);
            horizontalPath.arcTo(leftBottom, 90, 90);
            horizontalPath.close();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initPaint();
        initPath();
        int min = Math.min(getWidth(), getHeight());
        // Width in pixels of the filled part; with a shorter side of 62 and progress 0.5 the left
        // 31 px are filled.
        float min2 = min * progress;
        // Disabled minus sign: only the horizontal bar, in the faint cross colour.
        if (!progressClickAble && mType == 0) {
            canvas.drawPath(horizontalPath, noCrossPaintSubtract);
            return;
        }
        // Disabled plus sign: the vertical bar is drawn in two clipped pieces, above and below the
        // horizontal bar, so the translucent paint is not laid twice where the bars cross, which
        // would show a darker centre. The clip edges are the centre line plus or minus half the
        // bar thickness.
        if (!progressClickAble) {
            canvas.save();
            canvas.drawPath(horizontalPath, noCrossPaint);
            canvas.clipRect(0, 0, getWidth(), getHeight() * 0.5f - min * 0.5f / 6.2f);
            canvas.drawPath(verticalPath, noCrossPaint);
            canvas.restore();

            canvas.save();
            canvas.clipRect(0, getHeight() * 0.5f + min * 0.5f / 6.2f, getWidth(), getHeight());
            canvas.drawPath(verticalPath, noCrossPaint);
            canvas.restore();
            return;
        }
        // Enabled: the whole shape in the cross colour first, so the fill drawn next covers only
        // its left part.
        canvas.drawPath(horizontalPath, crossPaint);
        if (mType == 1) {
            canvas.drawPath(verticalPath, crossPaint);
        }

        // clip to the filled part and draw the progress over the cross
        canvas.clipRect(0, getHeight() * 0.5f - min * 0.5f, min2, getHeight() * 0.5f + min * 0.5f);
        canvas.drawPath(horizontalPath, progressPaint);
        if (mType == 1) {
            canvas.drawPath(verticalPath, progressPaint);
        }
    }

    /**
     * Takes a fraction of the square's width; BNVolumeSetView passes values between 0 and 1.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate(); // 请求重新绘制View
    }

    public void setProgressClickAble(boolean progressClickAble) {
        this.progressClickAble = progressClickAble;
        invalidate(); // 请求重新绘制View
    }

    /**
     * Recording the current theme here stops the next initPaint from replacing this colour with
     * the resource colour until the theme changes again.
     */
    public void setCrossColor(int color) {
        dayStyle = ViewUtil.isDayStyle();
        crossColor = color;
        crossPaint = null;
        noCrossPaintSubtract = null;
        initPaint();
        invalidate(); // 请求重新绘制View
    }

    /**
     * Drops both paints that use the adjustment colour so initPaint rebuilds them with it.
     */
    public void setAdjustmentColor(int color) {
        adjustmentColor = color;
        noCrossPaint = null;
        progressPaint = null;
        initPaint();
        invalidate(); // 请求重新绘制View
    }

    /**
     * Affects only a path not yet built, since built paths are kept.
     */
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidate(); // 请求重新绘制View
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }
}
