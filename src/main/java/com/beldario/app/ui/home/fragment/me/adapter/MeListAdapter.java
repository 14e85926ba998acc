/*
 * Renders a flat list of menu entries as rows, each with a title and a remote icon, and turns a
 * row tap into navigation. The URL string of an entry is parsed into a MenuItem. Type 1 opens an
 * in-app web page built with buildQueryUrl, and every other type goes to the driver settings
 * navigator with its Android target. A missing or unparseable entry shows a short unavailable
 * toast. The list reference is kept as given, so the owner must notify after changing it.
 */
package com.beldario.app.ui.home.fragment.me.adapter;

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

public class MeListAdapter extends RecyclerView.Adapter<MeListAdapter.ItemViewHolder>{

    private List<MenuChildrenBean> mMenuChildrenBeans;
    private Context mContext;

    /**
     * All rows share these options, so the same drawable shows while an icon loads and when it
     * fails to load.
     */
    private ImageOptions ywImageOption = new ImageOptions();

    public MeListAdapter(Context context,List<MenuChildrenBean> menuChildrenBeans) {
        ywImageOption.setPlaceholderResId(R.drawable.system1);
        ywImageOption.setErrorResId(R.drawable.system1);
        this.mContext=context;
        this.mMenuChildrenBeans=menuChildrenBeans;
    }

    @Override
    public int getItemCount() {
        return mMenuChildrenBeans.size();
    }


    @Override
    public void onBindViewHolder(@NonNull MeListAdapter.ItemViewHolder holder, int position) {
        MenuChildrenBean menuChildrenBean=mMenuChildrenBeans.get(position);
        // A null title becomes empty text, so a recycled row never keeps the title of the entry it
        // showed before.
        holder.title.setText(menuChildrenBean.getText() != null ? menuChildrenBean.getText() : "");
        DelegatingImageLoader.getInstance().loadUrl(menuChildrenBean.getIconCls(),holder.icon,ywImageOption);

        // The listener is set again on each bind and captures this position's bean, so a recycled
        // view always acts for the entry it now shows.
        holder.itemView.setOnClickListener(v -> {
            if(!TextUtils.isEmpty(menuChildrenBean.getUrl())){
                MenuItem item = MenuItemParser.parseMenuItem(menuChildrenBean.getUrl());
                if(item!=null){
                    if(item.getType()==1){
                        // When the item has no Android target, a fixed default page address is
                        // used instead.
                        String url = item.getAndroid() != null ? item.getAndroid() : "https://m.jobsite.example" ;
                        // Only a parameters value of exactly 1 passes true to buildQueryUrl, and
                        // any other value passes false.
                        boolean isParam=item.getParameters() == 1;
                        url=AppUtils.buildQueryUrl(url, isParam);
                        WebActivity.startActivity(mContext ,"", url,true);
                    }else{
                        // Every type other than 1, including unknown values, lands here with the
                        // raw Android target, which may be null.
                        DriverSettingNavigator.openDriverSettings(mContext,item.getAndroid());
                    }
                }else{
                    Toast.makeText(mContext, mContext.getString(R.string.menu_function_temporarily_unavailable), Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(mContext, mContext.getString(R.string.menu_function_temporarily_unavailable), Toast.LENGTH_SHORT).show();
            }

        });
    }

    @NonNull
    @Override
    public MeListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still takes the parent's layout params.
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_menu_item,parent,false));
    }



    class ItemViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView icon;
        private TextView title;
        ItemViewHolder(@NonNull View v) {
            super(v);
            icon=v.findViewById(R.id.home_menu_icon);
            title=v.findViewById(R.id.home_menu_title);

        }
    }
}
