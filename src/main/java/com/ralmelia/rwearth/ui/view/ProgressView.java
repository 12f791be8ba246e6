/*
 * Draws a circular dial made of a white disc with an outline, a green arc track split at the
 * needle by a gap, a centre dot, a needle line and a centred value label. The paints are built
 * once in the constructor and reused by onDraw. On the first draw a two-second animator drives a
 * 0..1 factor that scales both the arc split point and the needle angle, so the dial sweeps up
 * from the start angle. setData clamps the value, rebuilds the label and redraws.
 */
package com.ralmelia.rwearth.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ralmelia.net.net.util.PublicUtil;

public class ProgressView extends View {


    //外圆
    private Paint outerRingPaint;
    //    内圆背景
    private Paint innerFillPaint;
    //   进度圆弧
    private Paint progressPaint;
    //    圆心
    private  Paint centerDotPaint;
    //  轨道画笔
    private Paint trackPaint;
//    指针画笔
    private Paint needlePaint;
//   文字画笔
    private Paint textPaint;

    //   圆弧的起始度数
    private  int startAngle = 135;
//    圆弧扫描度数
    private  int sweepAngle = 265;
//  仪表盘实际的值
    private float value=0;
//    仪表盘最大值的值
    private  int maxValue = 120;
// 绘图显示的文字域
    private  String text="0";
//    绘制文字的单位
    private String unit = "";
//    绘制动画的值
    private  float animProgress = -1000;

    /**
     * Paints are created here so that onDraw only adjusts stroke widths on existing objects.
     */
    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
//        初始化画笔
        initPaints();
    }
    /**
     * Returns the width in pixels of the whole string at this paint's text size; onDraw uses it to
     * centre the label.
     */
    private float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text, 0, text.length());
    }

    /**
     * Outline, track and needle paints use the stroke style, while the inner fill, centre dot and
     * text paints keep the default fill style. The round caps on the progress and needle paints
     * round off the arc ends and the needle tip.
     */
    private void initPaints(){
        //        绘制外圆
        outerRingPaint=new Paint();
        outerRingPaint.setColor(Color.parseColor("#ffffff"));
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setAntiAlias(true);

//        内圆填充色
        innerFillPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        innerFillPaint.setColor(Color.parseColor("#ffffff"));
//        底部圆圈
        progressPaint=new Paint();
        progressPaint.setColor(Color.parseColor("#29C997"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
//        平滑线绘制
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        //        绘制圆心
        centerDotPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        centerDotPaint.setColor(Color.parseColor("#29C997"));

//        轨道画笔
        trackPaint=new Paint();
        trackPaint.setColor(Color.parseColor("#ffffff"));;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(Color.parseColor("#29C997"));
        trackPaint.setAntiAlias(true);

//        绘制指针
        needlePaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        needlePaint.setColor(Color.parseColor("#29C997"));
        needlePaint.setAntiAlias(true);
        needlePaint.setStyle(Paint.Style.STROKE);
        needlePaint.setStrokeCap(Paint.Cap.ROUND);

        //        绘制文字
        textPaint=new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#29C997"));
        textPaint.setTextSize(50);

    }

    /**
     * Animator callback: stores the current 0..1 factor and invalidates, so both the arcs and the
     * needle are redrawn with it.
     */
    private void updateAnimProgress(ValueAnimator valueAnimator) {
        //        获取当前动画的进度值
        animProgress = (float) valueAnimator.getAnimatedValue();
        //        刷新View   实际上会屏幕刷新会调用onDraw
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // The width and height are halved as integers before widening. A 600 x 800 view gives
        // centre (300, 400) and radius 300, the largest circle that fits.
        float centerX=getWidth()/2;
        float centerY=getHeight()/2;
        float radius=Math.min(centerX,centerY);

//        首次绘制时启动动画
        if (animProgress == -1000) {
//         首次加载动画
            animProgress=0;
            ValueAnimator anim = ValueAnimator.ofFloat(0,1f);
//           调整动画的时长（持续2秒）
            anim.setDuration(2000);
//          动画变化的监听器
            anim.addUpdateListener(animation -> updateAnimProgress(animation));
//        开启动画
            anim.start();
        }

//      绘制外部圆边界
        outerRingPaint.setStrokeWidth(2);
        canvas.drawCircle(centerX,centerY,radius,outerRingPaint);

//        绘制内部背景圆心
        canvas.drawCircle(centerX,centerY,radius-2,innerFillPaint);

//        底部圆圈距离边框72,线宽19
        float dif=radius*2-72-2;
        //        航道宽度
        progressPaint.setStrokeWidth(19);
        // The oval runs from (74, 74) to 2 x radius - 74 on both axes. With radius 300 that is
        // 74..526, a 452 px square whose centre is at 300.
        RectF oval=new RectF(74,74,dif,dif);
        //        计算进度对应的角度
        float sweepProgress = value / maxValue * sweepAngle * animProgress;  // 动态扫掠角度
        // Example: value 60 of 120 at the end of the animation gives a 132.5 degree progress
        // sweep. The first arc runs from 135 for 124.5 degrees and the second starts at 275.5 for
        // 132.5, which leaves a 16 degree opening centred on the needle at 267.5.
        float seg = 8;    // 缺口角度
        float beforeSweep = sweepProgress - seg;    // 前段扫掠
        if (beforeSweep < 0) beforeSweep = 0;    // 前段扫掠不能为负
        canvas.drawArc(oval,startAngle,beforeSweep,false,progressPaint);

//      圆圈 	圆弧的起始角度 + 进度的角度 + 数字的缝隙 ==》 剩余的度数
        canvas.drawArc(oval,startAngle+sweepProgress+seg,sweepAngle-sweepProgress,false,progressPaint);

// 	圆心
        canvas.drawCircle(centerX,centerY,28,centerDotPaint);
//        绘制指针
        needlePaint.setStrokeWidth(21);
//        实现指针的当前指向图
        float needleAngle = (float) startAngle + (value / maxValue) * sweepAngle*animProgress;
// 指针长度略短于弧线
        radius -= 30;
        // Angles are degrees measured clockwise from the positive x axis, because y grows
        // downward; this matches drawArc, so the needle tip falls inside the opening between the
        // two arcs.
        float needleEndX = (float) (centerX + Math.cos(needleAngle * Math.PI / 180) * radius);
        float needleEndY = (float) (centerY + radius * Math.sin(needleAngle * Math.PI / 180));
        canvas.drawLine(centerX,centerY,needleEndX,needleEndY,needlePaint);



// 绘制数字文本（居中）
        float textWidth = measureTextWidth(textPaint, this.text);
        // The label is centred horizontally by subtracting half its measured width, and its
        // baseline sits 91 px (72 + 19) above the bottom edge.
        canvas.drawText(this.text,centerX - (textWidth / 2), getHeight()-72-19,textPaint);
    }

    /**
     * Clamping keeps the needle and arcs within 0..maxValue, whose default is 120. The label is
     * PublicUtil.round of the argument to one decimal place, followed by unit, which is empty
     * unless it has been changed.
     */
    public void setData(float value) {
//    目标值为小于0 直接归为0，大于最大数据，直接归为最大值
        if(value<0){
            this.value=0;
        }else if(value>maxValue){
            this.value=maxValue;
        }
        else{
            this.value=value;
        }
        this.text=PublicUtil.round(value,1)+unit;
        invalidate();
    }

}
