/*
 * Holds the typed view handles for the address search screen: a search box with back, clear and
 * search images, two tab views over a view pager, a result list inside a pull-to-refresh
 * container, an empty-state layout and several container layouts. A subclass finds these views
 * once by resource id and passes them into the protected constructor. The constructor copies them
 * into public final fields, so callers reach each view directly without calling findViewById. The
 * fields are assigned once, during construction, and never change afterwards.
 */
package com.ralmelia.rwearth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: instances come from FragmentSearchAddressBindingImpl, which locates the views and
 * supplies them through the constructor.
 */
public abstract class FragmentSearchAddressBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adLinearLayout;

    @NonNull
    public final TextView btTab1;

    @NonNull
    public final Button btTab2;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout scenicLayout;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final ConstraintLayout searchResultLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are positional, and several neighbours share a type, so a swapped pair would still
     * compile but wire a field to the wrong view. For example, btTab1 comes from the third view
     * argument, roundTextView, which the subclass fills with bindings[7], the view registered
     * under R.id.btTab1. The Button just before it receives bindings[17] instead.
     */
    protected FragmentSearchAddressBinding(Object o, View view, int i,
                                           LinearLayout linearLayout, Button roundRippleLinearLayout,
                                           TextView roundTextView, Button button,
                                           ImageView imageView, EditText editText,
                                           ImageView imageView2, ImageView imageView3,
                                           LinearLayout linearLayout2, RecyclerView recyclerView,
                                           SmartRefreshLayout smartRefreshLayout, LinearLayout linearLayout3,
                                           CardView cardView, LinearLayout linearLayout4,
                                           ConstraintLayout constraintLayout, TextView textView,
                                           TextView textView2, ViewPager viewPager) {
        // Passes the binding component, root view and local field count to ViewDataBinding first,
        // as Java requires; the subclass passes 0 for the count because it observes no fields.
        super(o, view, i);
        this.adLinearLayout = linearLayout;
        this.btTab1 = roundTextView;
        this.btTab2 = button;
        this.btnSearch = imageView;
        this.etSearch = editText;
        this.ivBack = imageView2;
        this.ivClear = imageView3;
        this.llEmpty = linearLayout2;
        this.recyclerview = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.scenicLayout = linearLayout3;
        this.searchLayout = linearLayout4;
        this.searchResultLayout = constraintLayout;
        this.viewPager = viewPager;
    }
}
