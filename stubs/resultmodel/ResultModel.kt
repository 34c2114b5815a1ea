// Stands in for the shrunk result type of the UiHelpers mapper signature; only the type is named.
package resultmodel

interface ResultModel
