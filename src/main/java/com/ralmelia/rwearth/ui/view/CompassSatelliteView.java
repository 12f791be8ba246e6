/*
 * Draws a square satellite sky plot: a background dial and one icon per satellite, both rotated by
 * the negative of the current heading, plus a fixed pointer line at the top. Callers push a
 * heading and a satellite list through updateSatellites or setDegree, and each of these
 * invalidates so onDraw repaints from the stored fields. drawSatellite places each icon by a polar
 * mapping of elevation and azimuth, and it picks the icon by satellite type only when
 * haveSatelliteType is set. The locked flag stops setDegree from changing the heading, but
 * updateSatellites still changes it.
 */
package com.ralmelia.rwearth.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.bean.SatelliteInfo;

import java.util.ArrayList;
import java.util.List;

public class CompassSatelliteView extends View {
    private Bitmap backgroundBitmap;//背景图片
    private float degree = 0.0f;//当前转过的角度
    private List<SatelliteInfo> satelliteList = new ArrayList<>();
    /**
     * Chooses both the background image and whether drawSatellite picks a per-type icon or the
     * single generic icon.
     */
    private boolean haveSatelliteType;//是否支持星座类型展示
    private Bitmap gpsBitmap;//卫星图
    private Bitmap glonassBitmap;//卫星图
    private Bitmap bdsBitmap;//卫星图
    private Bitmap otherBitmap;//卫星图
    private Bitmap satelliteIconBitmap;//卫星图
    private Paint bitmapPaint;//图片画笔
    private Paint largeTextPaint;//大倍率文字画笔
    private Paint smallTextPaint;//小倍率文字画笔
    private Paint linePaint;//指针线画笔
    /**
     * Set through setLock; while true, setDegree ignores new headings.
     */
    private boolean locked = false;

    public CompassSatelliteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    /**
     * Draws one satellite icon centred on its plot position inside a circle of radius outside_r
     * around (center_x, center_y). The caller has already rotated the canvas by the heading, so
     * the azimuth is used here unchanged.
     */
    private void drawSatellite(Canvas canvas, int center_x, int center_y, int outside_r, SatelliteInfo satellite) {
        float elevationDegrees = satellite.getElevationDegrees();
        float azimuthDegrees = satellite.getAzimuthDegrees();

        //卫星位置按极坐标计算：仰角决定到中心的距离，方位角决定方向
        //elevationDegrees从0度到90度的过程中，卫星从圆上移到圆心
        //azimuthDegrees从0到359为一圈，0度朝北，顺时针增加

        //当前卫星仰角到屏幕中心的距离
        double distance = (90 - elevationDegrees) * outside_r;
        //卫星与屏幕中心的连线和正北方向角度差的弧度
        double angle = azimuthDegrees * Math.PI / 180;
        //卫星的位置，用于画图
        int picX = center_x + (int) (Math.sin(angle) * distance / 90);
        // Polar mapping with radius r = outside_r: elevation e gives distance (90-e)*r/90 from the
        // center, so 0° (the horizon) sits on the circle and 90° (overhead) at the center. Example:
        // r=200, e=45, azimuth 90 gives picX = center_x+100, picY = center_y.
        int picY = center_y - (int) (Math.cos(angle) * distance / 90);

        // Type 1, 3 and 5 get their own bitmaps and any other type gets otherBitmap. Every icon is
        // centred with satelliteIconBitmap's size, because all five are requested at 70x70.
        if (haveSatelliteType) {
            if (satellite.getType() == 1) {
                canvas.drawBitmap(gpsBitmap, picX - satelliteIconBitmap.getWidth() / 2, picY - satelliteIconBitmap.getHeight() / 2, bitmapPaint);
            } else if (satellite.getType() == 3) {
                canvas.drawBitmap(glonassBitmap, picX - satelliteIconBitmap.getWidth() / 2, picY - satelliteIconBitmap.getHeight() / 2, bitmapPaint);
            } else if (satellite.getType() == 5) {
                canvas.drawBitmap(bdsBitmap, picX - satelliteIconBitmap.getWidth() / 2, picY - satelliteIconBitmap.getHeight() / 2, bitmapPaint);
            } else {
                canvas.drawBitmap(otherBitmap, picX - satelliteIconBitmap.getWidth() / 2, picY - satelliteIconBitmap.getHeight() / 2, bitmapPaint);
            }
        } else {
            canvas.drawBitmap(satelliteIconBitmap, picX - satelliteIconBitmap.getWidth() / 2, picY - satelliteIconBitmap.getHeight() / 2, bitmapPaint);
        }
    }

    /**
     * Maps the heading to one of eight 45° sectors centred on each direction, and a boundary value
     * falls to the earlier sector. For example, degree 100 gives "东" and 22.5 gives "北". The first
     * test also catches every negative value and the last sector test catches everything from
     * 337.5 up, so only NaN reaches the final return null.
     */
    private String getDirectionStr() {
        if (22.5 >= degree || degree >= 337.5) {
            return "北";
        }
        if (22.5 < degree && degree <= 67.5) {
            return "东北";
        }
        if (67.5 < degree && degree <= 112.5) {
            return "东";
        }
        if (112.5 < degree && degree <= 157.5) {
            return "东南";
        }
        if (157.5 < degree && degree <= 202.5) {
            return "南";
        }
        if (202.5 < degree && degree <= 247.5) {
            return "西南";
        }
        if (247.5 < degree && degree <= 292.5) {
            return "西";
        }
        if (292.5 < degree && degree <= 337.5) {
            return "西北";
        }
        return null;
    }

    /**
     * At construction haveSatelliteType is still false, so the plain satellite background is
     * loaded; setHaveSatelliteType swaps it later. Each satellite bitmap is decoded and then
     * replaced by a 70x70 copy.
     */
    protected void initResources() {
        Resources res = getResources();
        if (hasSatelliteType()) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.radar_bg);
        } else {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_background);
        }
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        largeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        largeTextPaint.setColor(res.getColor(R.color.white));
        largeTextPaint.setTextSize(65);
        largeTextPaint.setAntiAlias(true);
        smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint.setColor(res.getColor(R.color.white));
        smallTextPaint.setTextSize(45);
        smallTextPaint.setAntiAlias(true);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#ffffff"));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(5.5f);
        linePaint.setStyle(Paint.Style.STROKE);
        satelliteIconBitmap = BitmapFactory.decodeResource(res, R.drawable.satellite_icon);
        satelliteIconBitmap = PublicUtil.changeBitmapSize(satelliteIconBitmap, 70, 70);
        gpsBitmap = BitmapFactory.decodeResource(res, R.drawable.satellite_gps);
        gpsBitmap = PublicUtil.changeBitmapSize(gpsBitmap, 70, 70);
        glonassBitmap = BitmapFactory.decodeResource(res, R.drawable.satellite_glonass);
        glonassBitmap = PublicUtil.changeBitmapSize(glonassBitmap, 70, 70);
        bdsBitmap = BitmapFactory.decodeResource(res, R.drawable.satellite_bds);
        bdsBitmap = PublicUtil.changeBitmapSize(bdsBitmap, 70, 70);
        otherBitmap = BitmapFactory.decodeResource(res, R.drawable.satellite_other);
        otherBitmap = PublicUtil.changeBitmapSize(otherBitmap, 70, 70);
    }

    public boolean hasSatelliteType() {
        return haveSatelliteType;
    }

    /**
     * Returns 250 when the parent leaves the size open and the spec's size in every other mode;
     * onMeasure then takes the smaller of width and height so the view is square.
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

    /**
     * Sets heading and list together and requests a redraw. Unlike setDegree, this ignores the
     * locked flag. A null list leaves only the background drawn.
     */
    public void updateSatellites(float degree, List<SatelliteInfo> satelliteList) {
        this.degree = degree;
        this.satelliteList = satelliteList;
        invalidate();
    }

    public float getDegree() {
        return degree;
    }

    public List<SatelliteInfo> getSatelliteList() {
        return satelliteList;
    }

    /**
     * The background and the satellites are each drawn inside their own save/rotate pair around
     * the centre, so north on the dial turns with the heading while the pointer line at the end
     * stays fixed. Example: a 600x600 view gives centre 300 and outside_r 300, a 500x500
     * background drawn from 50 to 550, and satellites placed within radius 200.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //圆心x,y
        int center_x = getMeasuredWidth() / 2;
        int center_y = getMeasuredHeight() / 2;
        //半径长度
        int outside_r = Math.min(center_x, center_y);

        canvas.save();
        //指南针的背景图
        canvas.rotate(-degree, center_x, center_y);
        // The scaled result is stored back into backgroundBitmap, so each frame scales the bitmap
        // produced by the previous frame to width-100 by height-100. Drawing it at (50, 50) leaves
        // a 50-pixel margin on every side.
        backgroundBitmap = PublicUtil.changeBitmapSize(backgroundBitmap, getMeasuredWidth() - 100, getMeasuredHeight() - 100);
        canvas.drawBitmap(backgroundBitmap, 50, 50, bitmapPaint);
        canvas.restore();

        //卫星
        canvas.save();
        canvas.rotate(-degree, center_x, center_y);
        // With no list, drawing stops here and only the background is shown.
        if (null == satelliteList) {
            return;
        }
        //卫星分布在半径减去100的圆内，仰角90度映射到该圆上
        for (SatelliteInfo satellite : satelliteList) {
            // Satellites are rotated with the background, so their azimuth follows the heading
            // like the compass dial.
            drawSatellite(canvas, center_x, center_y, outside_r - 100, satellite);
        }
        canvas.restore();

        //指南针中间的指针线
        canvas.save();
        // Drawn without rotation, so this vertical line from y=75 to the top edge always marks the
        // device's forward direction.
        canvas.drawLine(center_x, 75, center_x, 0, linePaint);
    }

    /**
     * Forces a square whose side is the smaller of the two measured sizes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int realWidth = measureSize(widthMeasureSpec);
        int realHeight = measureSize(heightMeasureSpec);
        int realSize = Math.min(realWidth, realHeight);
        setMeasuredDimension(realSize, realSize);
    }

    /**
     * Ignored while locked, so the dial stays frozen at the last heading.
     */
    public void setDegree(float degree) {
        if (locked) {
            return;
        }
        this.degree = degree;
        invalidate();
    }

    /**
     * Reloads the unscaled background for the new mode but does not invalidate, so the change
     * appears at the next redraw. onDraw rescales it to the view size.
     */
    public void setHaveSatelliteType(boolean haveSatelliteType) {
        this.haveSatelliteType = haveSatelliteType;
        if (hasSatelliteType()) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.radar_bg);
        } else {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_background);
        }
    }

    /**
     * Only stores the flag and redraws; the flag takes effect in the next setDegree call.
     */
    public void setLock(boolean lock) {
        locked = lock;
        invalidate();
    }

    /**
     * Stores the list without requesting a redraw; it appears on the next invalidate.
     */
    public void setSatelliteList(List<SatelliteInfo> satelliteList) {
        this.satelliteList = satelliteList;
    }

}
