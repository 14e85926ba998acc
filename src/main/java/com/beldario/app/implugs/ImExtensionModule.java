/*
 * Extends the IM kit's default extension module so that chat input bars show extra plugin buttons.
 * The extra list comes from the caller or from a mode number. Each getPluginModules call appends
 * it to whatever the superclass returns for that conversation type.
 */
package com.beldario.app.implugs;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改默认的im插件
 */
public class ImExtensionModule extends DefaultExtensionModule {

    private List<IPluginModule> mPluginModules;

    public ImExtensionModule(List<IPluginModule> pluginModules) {
        this.mPluginModules = pluginModules;
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Defaults come first, so the app's buttons sit after them; a null or empty list leaves
        // the defaults alone.
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        if (mPluginModules != null && mPluginModules.size() > 0) {
            pluginModules.addAll(mPluginModules);
        }
        return pluginModules;
    }

    /**
     * Mode 0 adds nothing. Any other mode adds purchase order, quotation and call, with delivery
     * before call only for modes 1 and 2, so mode 1 yields four plugins and mode 3 yields three.
     */
    public ImExtensionModule(int mode) {
        mPluginModules = new ArrayList<>();
        if (mode == 0) {
            mPluginModules.clear();
        } else {
            mPluginModules.clear();
            mPluginModules.add(new PurchaseOrderPlugin());//发起询价单
            mPluginModules.add(new QuotationPlugin());//发起报价单
            if (mode == 1 || mode == 2) {
                mPluginModules.add(new DeliveryPlugin());//发起配送单
            }

            mPluginModules.add(new CallPlugin());//呼叫
        }
    }
}
