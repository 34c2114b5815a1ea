package appicons

/** The app icons under the name the like badge imports them by. */
typealias AppIcons = icons.AppIcons
