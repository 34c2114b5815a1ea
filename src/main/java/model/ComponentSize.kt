package model

// The size class the placed-slip and upgrade rows size their padding and icons by is the window
// size under another name (PlacedJalvedorContent takes it as ScreenSize).
typealias ComponentSize = adaptive.WindowSize
