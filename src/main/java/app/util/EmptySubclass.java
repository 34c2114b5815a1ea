/*
 * Final subclass of g.e_2 that declares no members of its own.
 */
package app.util;

public final class EmptySubclass extends g.e_2 {}
