/*
 * Stand-in for RongCloud IM (not served): the default extension module. The vendor's own plugins
 * (pictures, files, places) are not rebuilt, so it hands out an empty list that callers may extend.
 */
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class DefaultExtensionModule implements IExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return new ArrayList<>();
    }
}
