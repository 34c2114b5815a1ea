package enums;

import java.util.List;

import markers.MarkerList;

/**
 * A List whose elements are enum constants, also tagged MarkerList.
 */
public interface EnumList extends List, MarkerList {
}
