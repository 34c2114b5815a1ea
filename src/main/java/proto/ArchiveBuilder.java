/*
 * Mutable builder for Archive messages that sets the header, summary, details, timestamp, result
 * and status. Every setter first calls copyOnWrite so that the builder's instance is its own copy
 * before a field changes. Setters that take builders call build on them and store the built
 * message, not the builder.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link Archive} messages.
 */
public final class ArchiveBuilder
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

    public final void setHeader(HeaderBuilder header) {
        copyOnWrite();
        Archive.setHeader((Archive) this.instance, (Header) header.build());
    }

    public final void setSummary(Summary summary) {
        copyOnWrite();
        Archive.setSummary((Archive) this.instance, summary);
    }

    public final void setDetails(DetailBuilder details) {
        copyOnWrite();
        Archive.setDetails((Archive) this.instance, (Detail) details.build());
    }

    public final void setTimestamp(com.google.protobuf.o0_2 timestamp) {
        copyOnWrite();
        Archive.setTimestamp((Archive) this.instance, (com.google.protobuf.p0_2) timestamp.build());
    }

    /**
     * Takes the same DetailBuilder type as setDetails but writes the message's result field.
     */
    public final void setResult(DetailBuilder result) {
        copyOnWrite();
        Archive.setResult((Archive) this.instance, (Detail) result.build());
    }

    public final void setStatus(Status status) {
        copyOnWrite();
        Archive.setStatus((Archive) this.instance, status);
    }

    public ArchiveBuilder(GeneratedMessageLite builder) {
        super(builder);
    }
}
