/*
 * Shows chat messages by handing each row to a per-kind item provider; the adapter reads each
 * message's msgType as the view type and binds the row with whichever registered provider returns
 * that same value from getItemViewType.
 */
package com.dalrolix.app.ui.message;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.dalrolix.app.model.Message;
import com.dalrolix.app.ui.message.provider.FileMsgProvider;
import com.dalrolix.app.ui.message.provider.ImageMsgProvider;
import com.dalrolix.app.ui.message.provider.ProductMsgProvider;
import com.dalrolix.app.ui.message.provider.TextMsgProvider;
import com.dalrolix.app.ui.message.provider.UnknownMsgProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ChatMessageAdapter extends BaseProviderMultiAdapter<Message> {

    public ChatMessageAdapter() {
        addItemProvider(new UnknownMsgProvider());
        addItemProvider(new TextMsgProvider());
        addItemProvider(new ImageMsgProvider());
        addItemProvider(new FileMsgProvider());
        addItemProvider(new ProductMsgProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends Message> data, int position) {
        // The raw msgType is the view type, so it has to equal one of the MessageType codes the
        // five registered providers return.
        return data.get(position).getMsgType();
    }
}
