// Stands in for a protobuf-javalite interface under the shrinker's short name; AppServices only names it as a supertype.
package com.google.protobuf;

public interface v0_2 {
}
