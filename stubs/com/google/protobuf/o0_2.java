// Stands in for the builder of a protobuf-javalite message under the shrinker's short name o0_2 (build gives a p0_2).
package com.google.protobuf;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class o0_2 extends GeneratedMessageLite.Builder {
    protected o0_2(p0_2 defaultInstance) {
        super(defaultInstance);
    }
}
