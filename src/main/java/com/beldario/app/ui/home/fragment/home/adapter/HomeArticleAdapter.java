/*
 * Shows a list of article rows, each with a rounded image, a title and content text, and opens the
 * article in WebActivity when a row is tapped. The adapter keeps the caller's list reference
 * rather than a copy, so changes to that list appear only after the caller notifies the adapter.
 */
package com.beldario.app.ui.home.fragment.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yw.lib.image.DelegatingImageLoader;
import com.yw.lib.image.ImageOptions;
import com.beldario.app.R;
import com.beldario.app.ui.home.fragment.home.model.HomeBannerBean;
import com.beldario.app.ui.web.WebActivity;

import java.util.List;

public class HomeArticleAdapter extends RecyclerView.Adapter<HomeArticleAdapter.ArticleViewHolder> {

    private Context mContext;
    private List<HomeBannerBean.RowsBean> mRowsBeanList;
    /**
     * One options object with a corner radius of 10 is shared by every image load.
     */
    private ImageOptions mYwImageOption;

    public HomeArticleAdapter(Context context, List<HomeBannerBean.RowsBean> rowsBeanList) {
        this.mContext = context;
        this.mRowsBeanList = rowsBeanList;

        mYwImageOption = new ImageOptions();
        mYwImageOption.setCornerRadius(10.0F);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list shows no rows.
        return mRowsBeanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleViewHolder holder, int position) {
        // The click listener captures this bean, and each bind replaces the listener, so a
        // recycled holder always opens its current row.
        HomeBannerBean.RowsBean rowsBean = mRowsBeanList.get(position);
        DelegatingImageLoader.getInstance().loadUrl(rowsBean.getImgurl(), holder.image, mYwImageOption);
        // A null title or content becomes empty text, so a recycled row never keeps the previous
        // row's words.
        holder.title.setText(rowsBean.getTitle() != null ? rowsBean.getTitle() : "");
        holder.content.setText(rowsBean.getContent() != null ? rowsBean.getContent() : "");
        holder.itemView.setOnClickListener(v -> {
            // The raw title and URL are passed on, null values included.
            WebActivity.startActivityForArticle(mContext, rowsBean.getTitle(), rowsBean.getUrl());
        });
    }

    @NonNull
    @Override
    public ArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching lets the row use the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_articles, parent, false);
        return new ArticleViewHolder(view);
    }

    class ArticleViewHolder extends RecyclerView.ViewHolder {

        private View container;
        private SimpleDraweeView image;
        private TextView title;
        private TextView content;

        public ArticleViewHolder(@NonNull View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.item_home_article_contiainer);
            image = itemView.findViewById(R.id.item_home_article_image);
            title = itemView.findViewById(R.id.item_home_article_title);
            content = itemView.findViewById(R.id.item_home_article_content);
        }
    }
}
