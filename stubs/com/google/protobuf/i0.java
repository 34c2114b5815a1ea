// Stands in for protobuf-javalite's GeneratedMessageLite.Builder under the shrinker's short name i0.
package com.google.protobuf;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class i0 extends GeneratedMessageLite.Builder {
    protected i0(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
