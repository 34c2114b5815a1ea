// Stands in for a library class the shrinker named h.a, in its holder form (source, kind), built only by ProviderLambda's kind 5, which nothing in the app constructs; not identified.
package h

class a(@JvmField val source: l6.a, @JvmField val kind: Int)
