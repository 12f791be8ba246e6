/*
 * A list row view that inflates its own layout into itself and caches references to its parts.
 * Those parts are a left icon, a title, a container for sub-text items, a caption and a right-hand
 * area holding a RowButton. Every constructor ends in initViews, so the fields are set before any
 * other method can run. setResourceColor looks up either a green or a blue color resource,
 * depending on the style type reported by the cell's BottomPanelService.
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
 */

public class CardRowRightCell extends RelativeLayout {


    /**
     * The view returned by inflate; because this is passed as the root, it is this layout itself.
     */
    private View rootView;
    //右侧块，可包含：Image、Text、Button
    private View rightAreaContainer;
    private RowButton rowButton;
    //左侧图标
    private ImageView leftImage;
    //标题
    private TextView contentTitle;
    //文本信息
    private LinearLayout contentSubTextItems;
    //说明文字
    private TextView subTitle;

    public CardRowRightCell(Context context) {
        this(context, null);
    }

    public CardRowRightCell(Context context, AttributeSet attrs) {
        // -1 is passed on as the default style attribute.
        this(context, attrs, -1);
    }

    public CardRowRightCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews(){
        // Inflating with this as root attaches the layout's children to this view, so the
        // findViewById calls below find them.
        rootView = inflate(getContext(), R.layout.nsdk_layout_route_result_card_cell_row_right, this);
        rightAreaContainer = rootView.findViewById(R.id.right_area_container);
        leftImage = (ImageView) findViewById(R.id.left_image);
        contentTitle = (TextView) findViewById(R.id.content_title);
        contentSubTextItems = (LinearLayout) findViewById(R.id.content_sub_text_items);
        // The casts assume the layout's widget types; an id the layout lacks leaves its field
        // null.
        rowButton = (RowButton) findViewById(R.id.row_button);
        subTitle = (TextView) findViewById(R.id.sub_title);
    }

    public void setResourceColor(BaseCell baseCell){
        // baseCell and its serviceManager must be non-null or this throws; the service itself may
        // be absent.
        BottomPanelService bottomPanelService = baseCell.serviceManager.getService(BottomPanelService.class);
        // Style type 1 selects the green resource; a missing service or any other type selects
        // blue.
        if(bottomPanelService!=null && bottomPanelService.getStyleType()==1){
            getContext().getResources().getColor(R.color.nsdk_route_result_idss_green);
        }else {
            getContext().getResources().getColor(R.color.nsdk_route_result_idss_blue);
        }
    }
}
