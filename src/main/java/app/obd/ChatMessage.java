/*
 * Immutable chat entry recording whether it is the user's own, its text and a long time value,
 * with equality, hashing and a debug string built from all three fields.
 */
package app.obd;

import app.work.store.KeyBuilder;

public final class ChatMessage {
    public final boolean mine;
    public final String text;
    public final long time;

    /**
     * Stamps the message with System.currentTimeMillis(), so two otherwise identical messages
     * built at different moments compare unequal.
     */
    public ChatMessage(boolean mine, String text) {
        this(mine, text, System.currentTimeMillis());
    }

    public ChatMessage(boolean mine, String text, long time) {
        j3.j_2.e(text, "text");
        this.mine = mine;
        this.text = text;
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) obj;
        if (this.mine != chatMessage.mine) {
            return false;
        }
        return j3.j_2.a(this.text, chatMessage.text) && this.time == chatMessage.time;
    }

    @Override
    public final int hashCode() {
        // The time hash is added to the result of KeyBuilder.hashString, which is seeded with the
        // mine flag's hash times 31 and given the text.
        return Long.hashCode(this.time) + KeyBuilder.hashString(Boolean.hashCode(this.mine) * 31, 31, this.text);
    }

    @Override
    public final String toString() {
        // Prints with a ChatMsg prefix rather than the class name.
        return "ChatMsg(mine=" + this.mine + ", text=" + this.text + ", time=" + this.time + ")";
    }
}
