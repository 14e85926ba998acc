/*
 * Builds the outer list of the profile menu, where each top-level MenuChildrenBean becomes one
 * section row. Each section holds its own vertical RecyclerView, filled by a MeListAdapter over
 * that bean's children. A spacer is shown above every section except the first. The section list
 * is held by reference, so the presenter fills it in place and then calls notifyDataSetChanged.
 */
package com.beldario.app.ui.home.fragment.me.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.beldario.app.R;
import com.beldario.app.ui.home.fragment.home.model.MenuChildrenBean;

import java.util.List;

public class MeListFragmentAdapter extends RecyclerView.Adapter<MeListFragmentAdapter.ListViewHolder>{

    private List<MenuChildrenBean> mMenuChildrenBeans;
    private Context mContext;

    public MeListFragmentAdapter(Context context,List<MenuChildrenBean> menuChildrenBeans){
        this.mContext=context;
        this.mMenuChildrenBeans=menuChildrenBeans;
    }

    private void loadListView(MeListFragmentAdapter.ListViewHolder holder, int position){
        // Position 0 hides the spacer so the first group sits flush at the top, and positions 1, 2
        // and later show it. Both branches are needed because holders are recycled between
        // positions.
        if(position>0){
            holder.mItemFragmentSpace.setVisibility(View.VISIBLE);
        }else{
            holder.mItemFragmentSpace.setVisibility(View.GONE);
        }
        // A fresh inner adapter is created on every bind, so a rebind always shows that section's
        // current children.
        MeListAdapter adapter=new MeListAdapter(mContext,mMenuChildrenBeans.get(position).getChildren());
        holder.mItemFragmentRecyclerview.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero sections instead of failing.
        return mMenuChildrenBeans!=null?mMenuChildrenBeans.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every section uses the same layout, so a single view type covers them all.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MeListFragmentAdapter.ListViewHolder holder, int position) {
        loadListView(holder,position);
    }

    @NonNull
    @Override
    public MeListFragmentAdapter.ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_mode,parent,false));
    }


    public class ListViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView mItemFragmentRecyclerview;
        private Space mItemFragmentSpace;

        ListViewHolder(@NonNull View v) {
            super(v);
            mItemFragmentRecyclerview=v.findViewById(R.id.item_fragment_recyclerview);
            mItemFragmentSpace=v.findViewById(R.id.item_fragment_space);
            // The layout manager is set once per holder, and binding only swaps the adapter.
            mItemFragmentRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

}
