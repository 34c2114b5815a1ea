// Stands in for a protobuf-javalite message under the shrinker's short name p0_2 (the type of an app message's timestamp field).
package com.google.protobuf;

@SuppressWarnings("rawtypes")
public abstract class p0_2 extends GeneratedMessageLite {
}
