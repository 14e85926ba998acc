/*
 * Read-only holder filled by two list requests. BannerImageLoader reads imgurl from each RowsBean
 * to draw a banner page.
 */
package com.beldario.app.ui.home.fragment.home.model;

import java.util.List;

/**
 * Answer of the banner and article list requests; both fill rows.
 */
public class HomeBannerBean {

    private int errorCode;
    private List<RowsBean> rows;

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Nothing here sets a default list, so this is null when rows was never set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String title;
        private String url;
        private String imgurl;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getContent() {
            return content;
        }
    }
}
