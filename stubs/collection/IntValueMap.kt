// Stands in for androidx.collection's MutableObjectIntMap under the short name collection.IntValueMap.
package collection

typealias IntValueMap = androidx.collection.MutableObjectIntMap<Any?>
