package app.layout

// CardSize under the short name the shrinker gave it (ma.d_2), as one card names it in this package.
typealias d_2 = CardSize
