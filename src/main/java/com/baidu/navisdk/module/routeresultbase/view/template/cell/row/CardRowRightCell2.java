/*
 * A list row view like CardRowRightCell, but built from a second layout. That layout adds an image
 * drawn over the left icon and uses a differently styled right-hand area. The constructors all end
 * in initViews, which inflates the layout into this view and caches the icon, overlay image,
 * title, sub-text container, caption, right-hand area and RowButton. setResourceColor looks up a
 * green or blue color resource based on the style type from the cell's BottomPanelService.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.cell.row;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.module.routeresultbase.view.panel.bottom.BottomPanelService;
import com.baidu.navisdk.ui.widget.recyclerview.structure.BaseCell;

/**
 * @Description:
 * 通用列表节点，换乘图标--列表关联样式，仅处理普通Row显示
 * 和CardRowRightCell区别在于：Image样式不同，区别在于有子样式。
 */

public class CardRowRightCell2 extends RelativeLayout {

    //右侧块，可包含：Image、Text、Button
    private View rightAreaContainer;
    private RowButton rowButton;
    //左侧图标
    private ImageView leftImage;
    //叠加图片
    private ImageView leftImageSub;
    //标题
    private TextView contentTitle;
    //文本信息
    private LinearLayout contentSubTextItems;
    //说明文字
    private TextView subTitle;

    public CardRowRightCell2(Context context) {
        this(context, null);
    }

    public CardRowRightCell2(Context context, AttributeSet attrs) {
        // -1 is passed on as the default style attribute.
        this(context, attrs, -1);
    }

    public CardRowRightCell2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        // With this as root, the layout's children become children of this view, so the lookups
        // below search them.
        inflate(getContext(), R.layout.nsdk_layout_route_result_card_cell_row_right2, this);
        // This layout names its right-hand area right_area_style2_container rather than
        // right_area_container.
        rightAreaContainer = findViewById(R.id.right_area_style2_container);
        leftImage = (ImageView) findViewById(R.id.left_image);
        // The image layered on top of the left icon.
        leftImageSub = (ImageView) findViewById(R.id.left_image_sub);
        contentTitle = (TextView) findViewById(R.id.content_title);
        contentSubTextItems = (LinearLayout) findViewById(R.id.content_sub_text_items);
        rowButton = (RowButton) findViewById(R.id.row_button);
        // Any id absent from this layout leaves its field null.
        subTitle = (TextView) findViewById(R.id.sub_title);
    }

    public void setResourceColor(BaseCell baseCell){
        // baseCell and its serviceManager must be non-null; a missing service only changes the
        // color choice.
        BottomPanelService bottomPanelService = baseCell.serviceManager.getService(BottomPanelService.class);
        // Style type 1 means green; anything else, including no service, means blue.
        if(bottomPanelService!=null && bottomPanelService.getStyleType()==1){
            getContext().getResources().getColor(R.color.nsdk_route_result_idss_green);
        }else {
            getContext().getResources().getColor(R.color.nsdk_route_result_idss_blue);
        }
    }
}
