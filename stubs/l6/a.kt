// Stands in for a library class the shrinker named l6.a, reached only by ProviderLambda's kind 5, which nothing in the app constructs; not identified, so it has no members.
package l6

open class a
