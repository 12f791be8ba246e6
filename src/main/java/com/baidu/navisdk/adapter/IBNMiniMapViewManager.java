package com.baidu.navisdk.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import java.util.ArrayList;

public interface IBNMiniMapViewManager   {

    /**
     * Each constant carries the integer code that identifies the image slot, from 0 to 3. setType
     * changes that code for every user of the constant, because enum instances are shared.
     */
    enum MapDIYImageTypeEnum {
        CarLogo(0),
        StartPoint(1),
        EndPoint(2),
        WayPoint(3);

        private int type;

        MapDIYImageTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * The integer codes run from 0 to 17 in declaration order. setType mutates a shared constant,
     * so changing one code affects all callers.
     */
    enum MapElementTypeEnum {
        Undefined(0),//初始值
        Camera(1),//电子眼
        EnterRoad(2),//路口放大图
        Jam(3),//堵点
        Route(4),//路线
        TrafficSign(5),//路况
        Ugc(6),//车友分享
        Guide(7),//导航指示图标
        RouteDesc(8),//线路名称
        DestNode(9),//目的地主骨架
        NoCondition(10),//关闭相关功能
        TrafficLight(11),//红绿灯
        RouteOld(12), //灰色路线
        RouteConditionForecast(13),//路况预测
        Construction(14),//施工路段
        RouteExplain(15),//导航意图
        AnpRoute(16),//安全区提示
        POIMark(17);//PoiMark
        private int type;

        MapElementTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

    /**
     * These are the integer values accepted by setNaviMode. Values outside 1 to 5 are not defined
     * here.
     */
    interface NaviMode {
        int NORMAL = 1;//普通状态
        int SLIGHT = 2;//轻导航状态
        int CRUISE = 3;//巡航状态
        int FINISH = 4;//到达目的地状态
        int ROUTE = 5;//路线态

    }

    interface IRouteClickedListener {
        /**
         * 路线名称被点击
         */
        void routeClicked(int numInTheList);
    }

    /**
     * 参数初始化，返回view
     * <p>
     * view 需要用户添加到相应容器内
     *
     * @param context
     * @return
     */
    View onCreate(Context context);

    /**
     * 更改地图元素显示状态
     *
     * @param visible true or false
     * @param elemTypeList 元素类型列表
     */
    void setMapElementShow(boolean visible, ArrayList<MapElementTypeEnum> elemTypeList);

    /**
     * 设置diy图像
     *
     * @param bitmap 需要自定义的图片
     * @param imageType 自定义图片的类型
     * @return success; fail
     */
    boolean setDIYImageToMap(Bitmap bitmap, MapDIYImageTypeEnum imageType);

    /**
     * 发起销毁
     * 客户在合适的时机调用即可
     */
    void onDestroy();

    /**
     * pause
     * 客户在合适的时机调用即可
     */
    void onPause();

    /**
     * resume
     * 客户在合适的时机调用即可
     */
    void onResume();

    /**
     * 设置地图dpi缩放比例
     * @param dpi 缩放比例
     */
    void setMapDpiScale(float dpi);

    /**
     * When false, the map does not accept touch events.
     */
    void touchAble(boolean touchAble);//是否接受touch事件
    /**
     * When true, the map keeps drawing navigation while in the background.
     */
    void openBackgroundDrawNavi(boolean isOpen);//是否在后台继续绘制导航
    /**
     * 返回地图截图
     * @return Bitmap
     */
    Bitmap getMapViewBitmap();

    /**
     * 白天，黑夜
     * @param isNight false 是白天的模式
     */
    void setNightMode(boolean isNight);

    /**
     * 数字型的导航状态，
     * @param mode NaviMode.NORMAL = 1;//普通状态
     *             NaviMode.SLIGHT = 2;//轻导航状态
     *             NaviMode.CRUISE = 3;//巡航状态
     *             NaviMode.FINISH = 4;//到达目的地状态
     *             NaviMode.ROUTE = 5;//路线态
     */
    void setNaviMode(int mode);

    /**
     * 全览,topMarginSize（屏幕上边缘距离）, leftMarginSize（屏幕左边缘距离）, rightMarginSize（屏幕右边缘距离）
     * buttomMarginSize（屏幕下边缘距离），如果无要求，统一填0即可
     */
    void setFullViewMarginSize(int topMarginSize, int leftMarginSize, int rightMarginSize, int buttomMarginSize);
    /**
     * When true, the map switches to the full-route overview. The margins set by
     * setFullViewMarginSize apply to that overview.
     */
    void fullView(boolean state);
    void offset(long x, long y);
    /**
     * 返回鉴权结果
     */
    boolean getAuthResult();
    /**
     * The listener is notified with the index of the route whose name was tapped.
     */
    void setRouteClickedListener(IRouteClickedListener listener);

}
