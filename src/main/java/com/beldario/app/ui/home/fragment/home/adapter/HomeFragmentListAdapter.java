/*
 * Defines list rows built from the item_home_fragment_list layout, each with a nested RecyclerView
 * and a title view.
 */
package com.beldario.app.ui.home.fragment.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldario.app.R;

public class HomeFragmentListAdapter extends RecyclerView.Adapter<HomeFragmentListAdapter.ListViewHolder> {

    private Context mContext;

    public HomeFragmentListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the parent only for layout params; RecyclerView attaches them.
        return new ListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_fragment_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {

    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private TextView title;

        ListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both views are looked up once per holder, so binding needs no further findViewById
            // calls.
            recyclerView = itemView.findViewById(R.id.ggridview);
            title = itemView.findViewById(R.id.title_tv);
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 0, so RecyclerView never asks this adapter to create or bind a
        // row.
        return 0;
    }
}
