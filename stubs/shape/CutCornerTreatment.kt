// Stands in for Material's CutCornerTreatment under its shrunk name; the served class does the work.
package shape

typealias CutCornerTreatment = com.google.android.material.shape.CutCornerTreatment
