// The shrunk interface eb.e_2 (kotlin.coroutines.Continuation) as the code also names it, under app.util.compat.e_2.
package app.util.compat;

public interface e_2 extends eb.e_2 {}
