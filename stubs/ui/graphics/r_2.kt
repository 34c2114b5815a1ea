// The shrunk class c1.r_2 (Brush gradients) as the code also names it, under ui.graphics.r_2.
package ui.graphics

typealias r_2 = c1.r_2
