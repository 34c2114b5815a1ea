// The shrunk class f8.c_2 as the code also names it, under app.betting.util.c_2.
package app.betting.util

typealias c_2 = f8.c_2
