// Stands in for androidx.collection's MutableScatterSet under the short name collection.MutableValueSet.
package collection

typealias MutableValueSet = androidx.collection.MutableScatterSet<Any?>
