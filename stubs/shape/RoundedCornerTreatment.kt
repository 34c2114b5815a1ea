// Stands in for Material's RoundedCornerTreatment under its shrunk name; the served class does the work.
package shape

typealias RoundedCornerTreatment = com.google.android.material.shape.RoundedCornerTreatment
