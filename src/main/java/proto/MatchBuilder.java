/*
 * Builder for Match messages with a key, options, and primary and secondary Side entries. Each
 * method calls copyOnWrite before writing to the instance. The Side setters store the result of
 * build, and clearSecondary hands the instance to Match.clearSecondary.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Match} messages.
 */
public final class MatchBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

    public final void setPrimary(SideBuilder primary) {
        copyOnWrite();
        Match.setPrimary((Match) this.instance, (Side) primary.build());
    }

    public final void setKey(String key) {
        copyOnWrite();
        Match.setKey((Match) this.instance, key);
    }

    public final void setOptions(Options options) {
        copyOnWrite();
        Match.setOptions((Match) this.instance, options);
    }

    public final void setSecondary(SideBuilder secondary) {
        copyOnWrite();
        Match.setSecondary((Match) this.instance, (Side) secondary.build());
    }

    public final void clearSecondary() {
        copyOnWrite();
        Match.clearSecondary((Match) this.instance);
    }

    public MatchBuilder(GeneratedMessageLite builder) {
        super(builder);
    }
}
