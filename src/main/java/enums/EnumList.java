package enums;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A List whose elements are enum constants, also tagged with Kotlin's KMappedMarker.
 */
public interface EnumList extends List, KMappedMarker {
}
