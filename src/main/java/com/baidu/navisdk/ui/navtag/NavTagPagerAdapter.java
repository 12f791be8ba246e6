/*
 * A pager adapter that shows one image per URL in tagList, plus two wrap-around copies: page 0
 * repeats the last URL and page size + 1 repeats the first. This layout matches the positions that
 * BNAutoScrollViewPager resets to. Each instantiated page is inflated, added to the container and
 * used as its own key object. The first instantiation at each adapter position also reports an
 * exposure statistic.
 */
package com.baidu.navisdk.ui.navtag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.imageloader.ImageLoader;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NavTagPagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * While null, getCount reports zero pages.
     */
    private List<String> tagList;
    // 记录已经上报过的item位置，避免重复上报
    private final Set<Integer> reportedPositions = new HashSet<>();

    public NavTagPagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * 上报item展示统计，同一位置只上报一次
     *
     * @param position 适配器中的item位置
     */
    private void reportExposure(int position) {
        // Keyed by adapter position rather than data index, so with three tags, positions 4 and 1
        // show the same URL yet report separately as "4" and "1".
        if (reportedPositions.contains(position)) {
            // 已经上报过，不再重复上报
            return;
        }

        // 记录该position已上报
        reportedPositions.add(position);

        // 上报统计行为，传递位置索引
        UserOpStatistics.getInstance().add("45.0.18.1611", position + "");
    }

    @Override
    public int getCount() {
        // Adds two pages for the wrap-around copies; for example, three URLs give five pages.
        return tagList == null ? 0 : tagList.size() + 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The key object returned by instantiateItem is the page view itself.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView done in instantiateItem for the same view.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View itemView = createItemView(container, position);
        container.addView(itemView);
        
        // 上报该位置的展示统计
        reportExposure(position);
        
        return itemView;
    }

    private View createItemView(ViewGroup container, int position) {
        // 首尾两页为循环用的副本，映射到真实数据索引
        if (position == 0) {
            // With three URLs, position 0 maps to index 2, position 4 maps to 0, and positions 1
            // to 3 map to 0 to 2.
            position = tagList.size() - 1;
        } else if (position == tagList.size() + 1) {
            position = 0;
        } else {
            position -= 1;
        }
        String url = tagList.get(position);
        // Inflated without a parent; instantiateItem attaches it to the container.
        View itemView = LayoutInflater.from(context).inflate(R.layout.bn_start_nav_tag_item_layout, null, false);
        ImageView imageView = itemView.findViewById(R.id.nav_tag_img);
        // Loads the image at the mapped URL as a bitmap into this page's image view.
        ImageLoader.with(context).load(url).asBitmap().into(imageView);
        return itemView;
    }

}
