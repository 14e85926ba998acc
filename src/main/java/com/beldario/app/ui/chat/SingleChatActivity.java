/*
 * Chat screen opened from a URI. onPreInitView reads the conversation type, title and target id
 * from the intent data, and onCreate shows the title in the header. The right header button opens
 * a detail web page for this conversation in WebActivity, and the left one closes the screen.
 */
package com.beldario.app.ui.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.yw.lib.base.Presenter.UIActivity;
import com.yw.lib.widget.header.HeaderMode;
import com.beldario.app.R;
import com.beldario.app.ui.web.WebActivity;

public class SingleChatActivity extends UIActivity {
    private String title;
    private String targetId;
    private boolean isPrivate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_chat, true);

        initHeader(HeaderMode.ICON, HeaderMode.TEXT, HeaderMode.ICON);

        // A null title, from a missing data URI or title parameter, falls back to a placeholder
        // name.
        getHeader().getTitleText().setText(title == null ? "空名字" : title);
        getHeader().getRightIconButton().setImageResource(R.drawable.banner_more);

    }

    @Override
    public void onHeaderLeftButtonClick(View view) {
        super.onHeaderLeftButtonClick(view);
        finish();
    }

    @Override
    public void onHeaderRightButtonClick(View view) {
        super.onHeaderRightButtonClick(view);
        // Without a targetId the button does nothing.
        if (targetId != null) {
            // conversationType is 1 for a private chat and 3 otherwise, e.g. targetId 42 in a
            // private chat gives the query targetId=42&conversationType=1.
            String url = "https://m.chat.example/app/im/detail/index.html"
                    + "?" + "targetId=" + targetId + "&" + "conversationType=" + (isPrivate ? "1" : "3");

            WebActivity.startActivity(this, title, url, false);
        }
    }

    @Override
    protected void onPreInitView() {
        super.onPreInitView();

        Intent intent = getIntent();

        Uri uri = intent.getData();

        // With no data URI, all three fields keep their defaults: title and targetId stay null and
        // isPrivate stays false.
        if (uri != null) {
            // The last path segment is the conversation type: "private" is a private chat.
            if ("private".equals(uri.getLastPathSegment())) {
                isPrivate = true;
            }
            title = uri.getQueryParameter("title");

            targetId = uri.getQueryParameter("targetId");
        }

    }
}
