// The shrunk class a9.e4_2 as the code also names it, under app.match.sync.e4_2.
package app.match.sync

typealias e4_2 = a9.e4_2
