// Stands in for protobuf-javalite's GeneratedMessageLite under the shrinker's short name n0_2: the default instance that a builder starts from.
package com.google.protobuf;

@SuppressWarnings("rawtypes")
public abstract class n0_2 extends GeneratedMessageLite {
}
