/*
 * Fills the first home menu section with large cells, each showing an icon and a label taken from
 * a MenuChildrenBean. Tapping a cell parses the bean's URL through MenuItemParser, then either
 * opens a web page in WebActivity or hands the Android target to DriverSettingNavigator. An empty
 * URL or a null parse result shows a coming-soon toast instead.
 */
package com.beldario.app.ui.home.fragment.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yw.lib.image.DelegatingImageLoader;
import com.yw.lib.image.ImageOptions;
import com.beldario.app.R;
import com.beldario.app.support.AppUtils;
import com.beldario.app.support.DriverSettingNavigator;
import com.beldario.app.support.MenuItemParser;
import com.beldario.app.ui.home.fragment.home.model.MenuChildrenBean;
import com.beldario.app.ui.home.fragment.home.model.MenuItem;
import com.beldario.app.ui.web.WebActivity;

import java.util.List;

public class HomeFragmentBigGridAdapter extends RecyclerView.Adapter<HomeFragmentBigGridAdapter.BigGridViewHolder> {

    private Context mContext;
    private List<MenuChildrenBean> mMenuChildrenBeans;

    /**
     * Shared image options: the same placeholder drawable is shown while loading and after a
     * failed load.
     */
    private ImageOptions ywImageOption;

    public HomeFragmentBigGridAdapter(Context context, List<MenuChildrenBean> menuChildrenBeans) {
        ywImageOption = new ImageOptions();
        ywImageOption.setPlaceholderResId(R.drawable.replace_pic);
        ywImageOption.setErrorResId(R.drawable.replace_pic);

        this.mContext = context;
        this.mMenuChildrenBeans = menuChildrenBeans;
    }

    @Override
    public int getItemCount() {
        // The list size is read directly, so the children list handed in by HomeFragmentAdapter
        // must be non-null.
        return mMenuChildrenBeans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BigGridViewHolder holder, int position) {
        MenuChildrenBean itemBean = mMenuChildrenBeans.get(position);
        // Null text becomes empty, so a recycled cell drops the previous label.
        holder.title.setText(itemBean.getText() != null ? itemBean.getText() : "");
        // The icon address is taken from getIconCls.
        DelegatingImageLoader.getInstance().loadUrl(itemBean.getIconCls(), holder.icon, ywImageOption);

        holder.itemView.setOnClickListener(view -> {
            // TextUtils.isEmpty treats both null and empty URLs as missing.
            if (!TextUtils.isEmpty(itemBean.getUrl())) {
                MenuItem item = MenuItemParser.parseMenuItem(itemBean.getUrl());
                if (item != null) {
                    // Type 1 means a web page; any other type, 0 included, goes to
                    // DriverSettingNavigator with the Android target, which may be null.
                    if (item.getType() == 1) {
                        // Without an Android target a fixed default address is used. The flag
                        // handed to buildQueryUrl is true only for a parameters value of exactly
                        // 1, so 0 or 2 both give false.
                        String url = AppUtils.buildQueryUrl(item.getAndroid() != null ? item.getAndroid() : "https://m.portal.example", item.getParameters() == 1);
                        WebActivity.startActivity(mContext, "", url, true);
                    } else {
                        DriverSettingNavigator.openDriverSettings(mContext, item.getAndroid());

                    }
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(mContext, mContext.getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @NonNull
    @Override
    public BigGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells use their own big-grid layout, separate from the one the smaller grid uses.
        return new BigGridViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_fragment_bigggrid, parent, false));
    }

    class BigGridViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView icon;
        private TextView title;

        BigGridViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_fragment_gridview_icon);
            title = itemView.findViewById(R.id.item_fragment_gridview_title);
        }
    }
}
