// Stands in for ui-text's NonNullValueClassSaver (private there: a saver of a value class whose saved form may be false) under its shrunk name y1.r_2, as a copied restore checks for it; nothing in the built app implements it.
package y1

interface r_2
