/*
 * Builder for Filter messages that sets a string value and an embedded Archive, calling
 * copyOnWrite before each change. setArchive builds the passed ArchiveBuilder and stores the built
 * message.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Filter} messages.
 */
public final class FilterBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

    public final void setValue(String value) {
        copyOnWrite();
        Filter.setValue((Filter) this.instance, value);
    }

    public final void setArchive(ArchiveBuilder builder) {
        copyOnWrite();
        Filter.setArchive((Filter) this.instance, (Archive) builder.build());
    }

    // Constructors
    public FilterBuilder(GeneratedMessageLite builder) {
        super(builder);
    }
}
