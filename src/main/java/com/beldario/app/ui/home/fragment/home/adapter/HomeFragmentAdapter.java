/*
 * Lays out the home menu as a vertical stack of sections, one per MenuChildrenBean, each holding
 * its own nested RecyclerView. Sections are bound through loadGridView: the first section's
 * children go to a HomeFragmentBigGridAdapter and later ones go to a HomeFragmentGridAdapter, both
 * in a four-column grid. A new child adapter is built on every bind, so a section that scrolls
 * back into view rebuilds its grid from the bean.
 */
package com.beldario.app.ui.home.fragment.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldario.app.R;
import com.beldario.app.ui.home.fragment.home.model.MenuChildrenBean;

import java.util.List;

public class HomeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type codes returned by getItemViewType and switched on in onBindViewHolder.
     */
    private static final int Type_GRID = 0;
    private static final int Type_LIST = 1;

    private Context mContext;
    private List<MenuChildrenBean> mMenuChildrenBeans;

    public HomeFragmentAdapter(Context context, List<MenuChildrenBean> menuChildrenBeans) {
        this.mContext = context;
        this.mMenuChildrenBeans = menuChildrenBeans;
    }

    @Override
    public int getItemCount() {
        return mMenuChildrenBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any position inside the list, from 0 to size-1, is a grid section: with 3 sections,
        // positions 0, 1 and 2 all return Type_GRID.
        if (position < mMenuChildrenBeans.size())
            return Type_GRID;
        else
            return Type_LIST;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        // The type is recomputed from the position rather than read from the holder, so the casts
        // below rely on getItemViewType and onCreateViewHolder agreeing.
        int type = getItemViewType(pos);
        switch (type) {
            case Type_GRID:
                loadGridView((GrideViewHolder) holder, pos);
                break;

            case Type_LIST:
                loadListView((ListViewHolder) holder, pos);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                             int viewType) {

        // The holder class is chosen by passing viewType through getItemViewType; both branches
        // inflate the same layout and differ only in the nested layout manager.
        if (getItemViewType(viewType) == Type_GRID) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_home_fragment, parent, false);
            return new GrideViewHolder(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_home_fragment, parent, false);
            return new ListViewHolder(v);
        }
    }

    public class GrideViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mItemFragmentRecyclerview;
        private TextView mItemFragmentText;

        GrideViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemFragmentRecyclerview = itemView.findViewById(R.id.item_fragment_recyclerview);
            mItemFragmentText = itemView.findViewById(R.id.item_fragment_text);

            // Four columns: a section with 6 children fills one row of 4 and a second row of 2.
            mItemFragmentRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));

        }
    }

    public class ListViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mItemFragmentRecyclerview;
        private TextView mItemFragmentText;

        ListViewHolder(@NonNull View itemView) {
            super(itemView);
            mItemFragmentRecyclerview = itemView.findViewById(R.id.item_fragment_recyclerview);
            mItemFragmentText = itemView.findViewById(R.id.item_fragment_text);
            // A list holder stacks its nested items vertically instead of in columns.
            mItemFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        }
    }

    private void loadGridView(GrideViewHolder holder, int position) {
        MenuChildrenBean menuChildrenBean = mMenuChildrenBeans.get(position);
        // The label is hidden for the first section and shown for later ones, but a non-null bean
        // hides it again below, so it stays visible only for a null bean after position 0.
        if (position == 0) {
            holder.mItemFragmentText.setVisibility(View.GONE);
        } else {
            holder.mItemFragmentText.setVisibility(View.VISIBLE);
        }
        if (menuChildrenBean != null) {
            holder.mItemFragmentText.setVisibility(View.GONE);
            if (position == 0) {
                // The first section uses the big-cell adapter, and the bean's children list is
                // handed over as is.
                HomeFragmentBigGridAdapter bigGridAdapter = new HomeFragmentBigGridAdapter(mContext, menuChildrenBean.getChildren());
                holder.mItemFragmentRecyclerview.setAdapter(bigGridAdapter);
            } else {
                HomeFragmentGridAdapter gridAdapter = new HomeFragmentGridAdapter(mContext, menuChildrenBean.getChildren());
                holder.mItemFragmentRecyclerview.setAdapter(gridAdapter);
            }
        }
    }

    private void loadListView(ListViewHolder holder, int position) {
    }
}
