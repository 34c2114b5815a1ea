// Stands in for protobuf-javalite's MessageLiteOrBuilder under the shrinker's short name u1_2, as a message builder implements it.
package com.google.protobuf;

public interface u1_2 extends MessageLiteOrBuilder {
}
