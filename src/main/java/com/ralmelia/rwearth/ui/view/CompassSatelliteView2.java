/*
 * Draws a radar-style sky plot with a background rotated by the heading and one labelled icon per
 * satellite. Satellite positions are computed directly from azimuth minus heading instead of by
 * rotating the canvas. refreshRadar and setDegree feed heading and satellites unless the view is
 * locked, and setSatelliteTypeData limits which satellite types are drawn. In typed mode
 * getSatelliteIcon chooses among fixed, weak and idle icons per constellation and the label is the
 * SVID. Otherwise the view uses a generic used or unused icon and labels it with the PRN.
 */
package com.ralmelia.rwearth.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.ralmelia.rwearth.bean.SatelliteInfo;
import com.yingyongduoduo.ad.utils.ScreenUtil2;

import java.util.ArrayList;
import java.util.List;

public class CompassSatelliteView2 extends View {
    /**
     * Icon edge in pixels (14dp), used to load every icon and to keep icons inside the plot in
     * calculateRadius.
     */
    private final int iconSize = ScreenUtil2.dip2px(getContext(), 14);
    private float degree = 0.0f;//当前转过的角度
    private List<SatelliteInfo> satelliteList = new ArrayList<>();
    /**
     * Satellite types to show; an empty list means every type is drawn.
     */
    private List<Integer> satelliteTypeData = new ArrayList<>();
    private boolean haveSatelliteType;//是否支持星座类型展示
    private Bitmap usedDefaultBitmap;
    private Bitmap defaultBitmap;
    private Bitmap backgroundBitmap;
    private Bitmap bdsFixedBitmap;
    private Bitmap gpsFixedBitmap;
    private Bitmap glonassFixedBitmap;
    private Bitmap galileoFixedBitmap;
    private Bitmap qzssFixedBitmap;
    private Bitmap bdsWeakBitmap;
    private Bitmap gpsWeakBitmap;
    private Bitmap glonassWeakBitmap;
    private Bitmap galileoWeakBitmap;
    private Bitmap qzssWeakBitmap;
    private Bitmap bdsIdleBitmap;
    private Bitmap gpsIdleBitmap;
    private Bitmap glonassIdleBitmap;
    private Bitmap galileoIdleBitmap;
    private Bitmap qzssIdleBitmap;

    private Paint bitmapPaint;//图片画笔
    private Paint textPaint;//文字画笔
    private boolean locked;

    public CompassSatelliteView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initResources();
    }

    /**
     * distance is the side of the square plot area and blank is its offset from the view edge, so
     * the plot centre is distance/2 + blank on both axes. Subtracting the heading from the azimuth
     * turns the plot so north follows the compass, with 0° up and angles growing clockwise.
     */
    private void drawSatellite(Canvas canvas, int distance, float blank, SatelliteInfo satellite) {
        float elevationDegrees = satellite.getElevationDegrees();
        float azimuthDegrees = satellite.getAzimuthDegrees();

        double distanceFromCenter = calculateRadius(distance, elevationDegrees);
        float azimuthDegreesInTermsOfNorth = azimuthDegrees - this.degree;
        double angle = (float) Math.toRadians(azimuthDegreesInTermsOfNorth);

        float positionX = (float) (distance / 2f + Math.sin(angle) * distanceFromCenter) + blank;
        float positionY = (float) (distance / 2f - Math.cos(angle) * distanceFromCenter) + blank;

        String str;
        float textWidth;
        if (haveSatelliteType) {
            drawIcon(canvas, positionX, positionY, getSatelliteIcon(satellite));
            str = String.valueOf(satellite.getSvid());
        } else {
            drawIcon(canvas, positionX, positionY, satellite.isUsedInFix() ? usedDefaultBitmap : defaultBitmap);
            str = String.valueOf(satellite.getPrn());
        }
        textWidth = getTextWidth(textPaint, str);
        // The label is centred horizontally under the icon: the baseline sits half an icon, 15 px
        // and half the text's bound height below the icon centre. The label is still drawn when
        // getSatelliteIcon returns null and no icon appears.
        canvas.drawText(str, positionX - textWidth / 2, positionY + iconSize / 2f + 15 + getTextHeight(textPaint, str) / 2, textPaint);
    }

    /**
     * A null icon, from a type getSatelliteIcon does not handle, is skipped silently.
     */
    private void drawIcon(Canvas canvas, float positionX, float positionY, Bitmap icon) {
        if (icon != null) {
            canvas.drawBitmap(icon, positionX - icon.getWidth() / 2f, positionY - icon.getHeight() / 2f, bitmapPaint);
        }
    }

    /**
     * Linear elevation scale: 0° gives the full usable radius (half the length less half an icon
     * so edge icons stay inside) and 90° gives 0. Example: length 700 with iconSize 42 gives 329
     * at 0° and 164.5 at 45°.
     */
    private float calculateRadius(float length, float deltaEleventh) {
        return (length / 2f - iconSize / 2f) * (1 - deltaEleventh / 90f);
    }

    /**
     * Decodes a drawable and returns a copy requested at iconSize by iconSize.
     */
    private Bitmap loadIcon(int resourceId) {
        Bitmap sourceBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        return PublicUtil.changeBitmapSize(sourceBitmap, iconSize, iconSize);
    }

    /**
     * For types 1, 3, 4, 5 and 6, the fixed icon is chosen if the satellite is used in the fix,
     * the weak icon if it has any nonzero carrier-to-noise reading, and the idle icon otherwise.
     * Any other type returns null.
     */
    private Bitmap getSatelliteIcon(SatelliteInfo satellite) {
        switch (satellite.getType()) {
            case 1: // GPS
                if (satellite.isUsedInFix()) {
                    return gpsFixedBitmap;
                } else if (satellite.getCn0DbHz() != 0) {
                    return gpsWeakBitmap;
                } else {
                    return gpsIdleBitmap;
                }
            case 3: // GLONASS
                if (satellite.isUsedInFix()) {
                    return glonassFixedBitmap;
                } else if (satellite.getCn0DbHz() != 0) {
                    return glonassWeakBitmap;
                } else {
                    return glonassIdleBitmap;
                }
            case 4: // QZSS
                if (satellite.isUsedInFix()) {
                    return qzssFixedBitmap;
                } else if (satellite.getCn0DbHz() != 0) {
                    return qzssWeakBitmap;
                } else {
                    return qzssIdleBitmap;
                }
            case 5: // BDS
                if (satellite.isUsedInFix()) {
                    return bdsFixedBitmap;
                } else if (satellite.getCn0DbHz() != 0) {
                    return bdsWeakBitmap;
                } else {
                    return bdsIdleBitmap;
                }
            case 6: // Galileo，伽利略
                if (satellite.isUsedInFix()) {
                    return galileoFixedBitmap;
                } else if (satellite.getCn0DbHz() != 0) {
                    return galileoWeakBitmap;
                } else {
                    return galileoIdleBitmap;
                }
            default:
                return null;
        }
    }

    /**
     * Uses the tight pixel bounds of this exact string, so the height depends on the digits drawn
     * rather than on the font's full line height.
     */
    private float getTextHeight(Paint font, String text) {
        Rect rect = new Rect();
        font.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    private float getTextWidth(Paint font, String text) {
        return font.measureText(text, 0, text.length());
    }

    public float getDegree() {
        return degree;
    }

    public List<SatelliteInfo> getSatelliteList() {
        return satelliteList;
    }

    public List<Integer> getSatelliteTypeData() {
        return satelliteTypeData;
    }

    /**
     * At construction haveSatelliteType is still false, so the plain satellite background is
     * loaded first; setHaveSatelliteType replaces it and clears backgroundLoaded.
     */
    protected void initResources() {
        if (hasSatelliteType()) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.radar_bg);
        } else {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_background);
        }

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(30);

        // The three generic icons serve untyped mode: index 1 for satellites used in the fix,
        // index 3 for the rest.
        usedDefaultBitmap = loadIcon(R.drawable.satellite_default1);
        loadIcon(R.drawable.satellite_default2);
        defaultBitmap = loadIcon(R.drawable.satellite_default3);

        bdsFixedBitmap =loadIcon(R.drawable.beidou1);
        bdsWeakBitmap =loadIcon(R.drawable.beidou2);
        bdsIdleBitmap =loadIcon(R.drawable.beidou3);
        gpsFixedBitmap =loadIcon(R.drawable.gps1);
        gpsWeakBitmap =loadIcon(R.drawable.gps2);
        gpsIdleBitmap =loadIcon(R.drawable.gps3);
        glonassFixedBitmap =loadIcon(R.drawable.glonass1);
        glonassWeakBitmap =loadIcon(R.drawable.glonass2);
        glonassIdleBitmap =loadIcon(R.drawable.glonass3);
        galileoFixedBitmap =loadIcon(R.drawable.galileo1);
        galileoWeakBitmap =loadIcon(R.drawable.galileo2);
        galileoIdleBitmap =loadIcon(R.drawable.galileo3);
        qzssFixedBitmap =loadIcon(R.drawable.qzss1);
        qzssWeakBitmap =loadIcon(R.drawable.qzss2);
        qzssIdleBitmap =loadIcon(R.drawable.qzss3);

        loadIcon(R.drawable.irnss1);
        loadIcon(R.drawable.irnss2);
        loadIcon(R.drawable.irnss3);
        loadIcon(R.drawable.sbas1);
        loadIcon(R.drawable.sbas2);
        loadIcon(R.drawable.sbas3);
        loadIcon(R.drawable.unknown1);
        loadIcon(R.drawable.unknown2);
        loadIcon(R.drawable.unknown3);
    }

    public boolean hasSatelliteType() {
        return haveSatelliteType;
    }


    /**
     * Updates heading and list together and redraws, but does nothing while locked, so a locked
     * radar keeps both the old heading and the old satellites.
     */
    public void refreshRadar(float degree, List<SatelliteInfo> satelliteList) {
        if (locked) {
            return;
        }
        this.degree = degree;
        this.satelliteList = satelliteList;
        invalidate();
    }

    /**
     * Tracks whether backgroundBitmap has already been scaled to the view size.
     */
    private boolean backgroundLoaded;

    /**
     * The plot is laid out in a min x min square anchored at the top-left, where min is the
     * smaller of width and height.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        int min = Math.min(measuredWidth, measuredHeight);
        int center_x = min / 2;
        int center_y = min / 2;
        int radius = Math.min(center_x, center_y);

        //指南针
        canvas.save();
        canvas.rotate(-degree, center_x, center_y);
        // The background is scaled to the view only once per loaded bitmap. A later
        // setHaveSatelliteType loads a new unscaled bitmap and clears this flag, so it is scaled again.
        if (!backgroundLoaded) {
            backgroundBitmap = PublicUtil.changeBitmapSize(backgroundBitmap, min, min);
            backgroundLoaded = true;
        }
        canvas.drawBitmap(backgroundBitmap, 0, 0, bitmapPaint);
        canvas.restore();

        //卫星
        canvas.save();
        if (null == satelliteList) {
            return;
        }
        // An eighth of the view side is kept as margin for icons and labels: the plot square is
        // min - iconSizeAll wide and is inset by half of that margin. Example: min 800 gives
        // margin 100, plot side 700, offset 50, so the plot centre stays at 400.
        int iconSizeAll = Math.round(min * 0.125f);
        for (SatelliteInfo satellite : satelliteList) {
            // Filters by satellite type unless the filter list is empty.
            if(satelliteTypeData.isEmpty() || satelliteTypeData.contains(satellite.getType())){
                drawSatellite(canvas, min - iconSizeAll, iconSizeAll / 2f, satellite);
            }
        }
    }

    /**
     * Uses only the width spec's size for both sides, so the view is always square with the given
     * width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    public void setDegree(float degree) {
        if (locked) {
            return;
        }

        this.degree = degree;
        invalidate();
    }

    /**
     * Swaps in the unscaled background for the new mode; clearing backgroundLoaded makes the next
     * draw scale it. No redraw is requested here.
     */
    public void setHaveSatelliteType(boolean haveSatelliteType) {
        this.haveSatelliteType = haveSatelliteType;
        if (hasSatelliteType()) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.radar_bg);
        } else {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.satellite_background);
        }
        backgroundLoaded = false;
    }

    public void setLock(boolean lock) {
        locked = lock;
        invalidate();
    }

    /**
     * Stores the list without invalidating and regardless of the lock; it shows on the next
     * redraw.
     */
    public void setSatelliteList(List<SatelliteInfo> satelliteList) {
        this.satelliteList = satelliteList;
    }


    /**
     * Replaces the type filter and redraws; an empty list shows every satellite.
     */
    public void setSatelliteTypeData(List<Integer> satelliteTypeData) {
        this.satelliteTypeData = satelliteTypeData;
        invalidate();
    }
}
