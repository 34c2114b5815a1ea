package app.pelladex

/** The builder's one-off event, as PellaDexFactoryLambda names it: the PellaDexResult that ShowJalveDor extends. */
typealias PellaDexEvent = PellaDexResult
