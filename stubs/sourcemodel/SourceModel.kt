// Stands in for the shrunk source type of the UiHelpers mapper signature; only the type is named.
package sourcemodel

interface SourceModel
