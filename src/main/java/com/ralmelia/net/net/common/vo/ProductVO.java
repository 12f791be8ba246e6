package com.ralmelia.net.net.common.vo;

import java.math.BigDecimal;
import java.util.List;

/**
 * A product on sale; checked is the list's selection mark, never sent by the server.
 */
public class ProductVO {

    private long id;
    private String name;
    /**
     * BigDecimal keeps the price exact, 9.90 with no binary rounding.
     */
    private BigDecimal price;
    private List<ProductFeatureVO> productFeatures;
    /**
     * transient: Gson skips it both ways, so it is never sent nor read and starts false.
     */
    private transient boolean checked;

    public long getId() {
        return id;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }

    public boolean isChecked() {
        return checked;
    }

    public ProductVO setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }
}
