/*
 * Draws a gauge from a background bitmap and a needle bitmap, with the needle turned in proportion
 * to a clamped value. initResources must run before the first draw, because onDraw uses the
 * bitmaps and the paint it creates. On the first onDraw a two-second ValueAnimator sweeps a 0..1
 * factor that multiplies the needle angle. Each animation frame invalidates the view, so the
 * needle swings out from zero. setData stores the value and requests a redraw.
 */
package com.ralmelia.rwearth.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.util.PublicUtil;
import com.yingyongduoduo.ad.utils.ScreenUtil2;

public class Magnetic extends View {


    /**
     * Both bitmaps are decoded in initResources, and on each draw they are replaced by the result
     * of PublicUtil.changeBitmapSize for the current size.
     */
    private Bitmap backgroundBitmap;
    private Bitmap indexBitmap;

    //   图片画笔
    private Paint paint;
    //   最大旋转角度
    private int maxRotation=180;
    //   当前数据
    private float progress=0;
    //   最大总数据
    private int maxValue=100;
    //    动画进度
    private  float animValue=(float) -1000.0;


    public Magnetic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Animator callback: stores the current 0..1 factor and invalidates, so the next onDraw
     * recomputes the needle angle with it.
     */
    private void updateAnimValue(ValueAnimator valueAnimator) {
        //        获取当前动画的进度值
        animValue = (float) valueAnimator.getAnimatedValue();
        //        刷新View   实际上会屏幕刷新会调用onDraw
        invalidate();
    }


    /**
     * maxData becomes the full-scale value that setData clamps to and that onDraw divides by.
     */
    public void initResources(int maxData,int maxRotation){
        maxValue=maxData;
//       背景图片
        backgroundBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.magnetic_background);
//      指针图片
        indexBitmap= BitmapFactory.decodeResource(getResources(),R.drawable.magnetic_index);
//        画笔
        paint =new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
//       获取自定义view的宽度和高度（除以二为半径）
        int w=getMeasuredWidth()/2;
        int h=getMeasuredHeight()/2;
        // -1000 marks that the animation has not started yet, and setting animValue to 0 keeps
        // later draws from starting a second animator. After the animator ends animValue stays at
        // 1, so later setData calls move the needle at once.
        if (animValue==-1000.0) {
//         首次加载动画
            animValue=0;
            ValueAnimator anim = ValueAnimator.ofFloat(0,1f);
//           调整动画的时长（持续2秒）
            anim.setDuration(2000);
//          动画变化的监听器
            anim.addUpdateListener(animation -> updateAnimValue(animation));
//        开启动画
            anim.start();
        }

//        背景图
        int padding=ScreenUtil2.dpToPx(getContext(),38);
        // The background is stretched to the full width and to the height minus the 38 dp bottom
        // padding.
        backgroundBitmap= PublicUtil.changeBitmapSize(backgroundBitmap,getMeasuredWidth(),getMeasuredHeight()-padding);
        canvas.drawBitmap(backgroundBitmap,0,0,paint);

//       绘图旋转的bitmap
//        指针宽度 = 控件高度-底部间距，高度按0.216的比例缩放
        int size=getMeasuredHeight()-padding;
        // If the height minus the padding is 500 px, the needle becomes 500 x 108 px. With
        // progress 50 of maxValue 100 the angle is 0.5 x 180 x animValue, which is 45 degrees
        // halfway through the animation and 90 at its end. The pivot is the horizontal centre and
        // the vertical middle of the needle bitmap, which is drawn 80 px above the padded bottom.
        indexBitmap= PublicUtil.changeBitmapSize(indexBitmap,size,(int)(size*0.216));
        //       指针的旋转角度
        //   当前指针旋转的角度=到达的值/总值*总旋转度数
        float rotation=progress/maxValue*maxRotation*animValue;
//        实体图片保存
        canvas.save();
        // 图像旋转相对于中心点
        canvas.rotate(rotation,w,getMeasuredHeight()-padding-80+ indexBitmap.getHeight()/2);

        // 绘制旋转的图像
        canvas.drawBitmap(indexBitmap,padding-40,getMeasuredHeight()-padding-80,paint);

        // 恢复画布状态
        canvas.restore();

//        实体图片保存
        canvas.save();
    }

    /**
     * Takes the size from each spec whatever its mode, so with wrap_content the view fills the
     * space the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
//        宽度
        int width=MeasureSpec.getSize(widthMeasureSpec);
//        高度
        int height=MeasureSpec.getSize(heightMeasureSpec);
//        设置宽高
        setMeasuredDimension(width,height);
    }

    /**
     * For example 150 with maxValue 100 is stored as 100, which keeps the needle fraction within
     * 0..1. The redraw uses whatever animation factor is current.
     */
    public void setData(float value) {
//    目标值为小于0 直接归为0，大于最大数据，直接归为最大值
        if(value<0){
            progress=0;
        }else if(value>maxValue){
            progress=maxValue;
        }
        else{
            progress=value;
        }
        invalidate();
    }
}
