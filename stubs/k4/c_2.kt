// Stands in for lifecycle's CreationExtras under the shrinker's short name k4.c_2.
package k4

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
