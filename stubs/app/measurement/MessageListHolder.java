// Stand-in for the analytics SDK's message list reply: the list ParcelableCreatorFactory kind 22 reads.
package app.measurement;

import java.util.ArrayList;

public final class MessageListHolder {
    public final ArrayList messages;

    public MessageListHolder(ArrayList messages) {
        this.messages = messages;
    }
}
