/*
 * Shows purchasable products as a list of cards and tracks which one is chosen. setProducts
 * supplies the list and triggers a full rebind; each bind renders price and a feature summary, and
 * colors the card from the product's own checked flag. A tap clears every product's flag, checks
 * the tapped one, stores it as selectedProduct, notifies the listener and rebinds all rows. The
 * selection state therefore lives on the ProductVO objects themselves as well as in
 * selectedProduct.
 */
package com.ralmelia.rwearth.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.momorufeng.dhxm.R;
import com.ralmelia.net.net.Linq;
import com.ralmelia.net.net.common.vo.ProductVO;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.yingyongduoduo.ad.utils.ScreenUtil2;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductVO> products;
    /**
     * The product last chosen, either by a tap or through setSelectedProduct; null until one of
     * those happens.
     */
    private ProductVO selectedProduct;
    private OnProductSelectListener selectListener;

    public interface OnProductSelectListener {
        void onProductSelected(ProductVO product);
    }

    public ProductAdapter(Context context) {

        this.context = context;
        int screenWidth = ScreenUtil2.getScreenWidth(context);
        int itemWidth = screenWidth / 3;
        DensityUtil.dp2px(20.0F);
    }

    /**
     * Resets the checked flag on every product so that at most one stays checked after a tap. With
     * no list set it does nothing.
     */
    private void clearSelection() {
        if (products != null) {
            for (ProductVO product : products) {
                product.setChecked(false);
            }
        }
    }
    /**
     * Turns each feature into one line and joins the lines with "\n". A feature limited by count
     * gives "购买" + amountDesc + "次". One limited by time gives the length plus the unit's
     * description. One with both limits puts both parts on a single line. One with neither gives
     * the fixed permanent-VIP text.
     */
    private String buildFeatureText(ProductVO product) {
        return Linq.of(product.getProductFeatures())
                .map(feature -> {
                    StringBuilder builder = new StringBuilder();
                    if (feature.isLimitAmount()) {
                        builder.append("购买" + feature.getAmountDesc() + "次");
                    }
                    if (feature.isLimitExpireTime()) {
                        builder.append("购买" + feature.getExpireLength() + feature.getExpireUnit().getDesc() + "VIP");
                    }
                    if (!feature.isLimitAmount() && !feature.isLimitExpireTime()) {
                        return "购买永久会员VIP";
                    }
                    return builder.toString();
                })
                .join("\n");
    }

    @Override
    public int getItemCount() {
        // Reports zero until setProducts is given a list, so binding never touches a null list.
        return products == null ? 0 : products.size();
    }

    public ProductVO getSelectedProduct() {
        return selectedProduct;
    }
    public ProductAdapter setSpanCount(int spanCount) {
        return this;
    }

    /**
     * Only sets the checked flag on the given product. Other products keep their flags and no
     * rebind is requested, so rows already on screen show the change only when they are next
     * bound.
     */
    public ProductAdapter setSelectedProduct(ProductVO product) {
        this.selectedProduct = product;
        if (this.selectedProduct != null) {
            this.selectedProduct.setChecked(true);
        }
        return this;
    }
    /**
     * Keeps a reference to the caller's list, so later changes to that list are not seen until
     * notify is called again.
     */
    public ProductAdapter setProducts(List<ProductVO> products) {
        this.products = products;
        notifyDataSetChanged();
        return this;
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProductAdapter.ViewHolder viewHolder = ((ProductAdapter.ViewHolder) holder);
        ProductVO product = products.get(position);

        viewHolder.priceText.setText("" + product.getPrice());
        viewHolder.featuresText.setText(buildFeatureText(product));
        // The sign, features and price texts all switch between the same two colors on the checked
        // flag. Every bind sets them, so a recycled view never keeps an old color.
        viewHolder.priceSignText.setTextColor(product.isChecked() ?Color.parseColor("#F53139") :Color.parseColor("#626466"));
        viewHolder.featuresText.setTextColor(product.isChecked() ?Color.parseColor("#F53139") :Color.parseColor("#626466"));
        viewHolder.priceText.setTextColor(product.isChecked() ?Color.parseColor("#F53139") :Color.parseColor("#626466"));
        // Copies the checked flag into the wrapper's selected state, so the layout can style the
        // selected card.
        viewHolder.wrapperLayout.setSelected(product.isChecked());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ViewHolder(view);
    }
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private TextView featuresText;
        private TextView priceText;
        private TextView priceSignText;
        private ConstraintLayout wrapperLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            CardView itemCardView = (CardView) itemView.findViewById(R.id.itemCareView);
            wrapperLayout = (ConstraintLayout) itemView.findViewById(R.id.ll_product_wrapper);
            featuresText = (TextView) itemView.findViewById(R.id.tv_product_features);
            priceText = (TextView) itemView.findViewById(R.id.tv_current_price);
            priceSignText = (TextView) itemView.findViewById(R.id.tvPriceSign);
            // Registers the holder itself as the row's click handler, unless the row already has
            // one.
            if (!itemView.hasOnClickListeners()) {
                itemView.setOnClickListener(this);
            }
        }
        @Override
        public void onClick(View v) {
            int position = getBindingAdapterPosition();
            // A negative position means the holder is not bound to an item at the moment, for
            // example while it is being removed, so the tap is ignored.
            if (position < 0) return;
            

            clearSelection();
            
           
            // The order matters: clearing first and then checking means only the tapped product
            // ends up checked.
            selectedProduct = products.get(getBindingAdapterPosition());
            selectedProduct.setChecked(true);
            
            // The listener runs before the rebind, so it sees the new selection in the data before
            // the views are redrawn.
            if (selectListener != null) {
                selectListener.onProductSelected(selectedProduct);
            }
            
            // A full rebind is needed because the previously checked row also has to lose its
            // highlight, not just the tapped one.
            notifyDataSetChanged();
        }
    
    }



}
