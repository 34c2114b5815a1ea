package androidx.graphics.path

/** This class is responsible for converting a conic to a sequence quadratics */
class ConicConverter {
    // Number of quadratics produced by the last conversion
    private var a = 0
    // Index of the next quadratic to read
    private var b = 0
    // Points of the produced quadratics
    private var c = FloatArray(130)

    fun a(conicPoints: FloatArray, weight: Float, tolerance: Float, offset: Int) {
        a = internalConicToQuadratics(conicPoints, offset, c, weight, tolerance)
        // Each quadratic adds 4 floats to 2 shared start floats, e.g. 3 quadratics need 14. Past
        // the current buffer size, conversion reruns into a larger array.
        val requiredQuadSize = 2 + a * 4
        if (requiredQuadSize > c.size) {
            c = FloatArray(requiredQuadSize)
            a =
                internalConicToQuadratics(conicPoints, offset, c, weight, tolerance)
        }
        b = 0
    }

    fun b(): Int = b

    fun c(): Int = a

    fun d(outQuadPoints: FloatArray, outOffset: Int): Boolean {
        if (b < a) {
            // Adjacent quadratics share an endpoint, so the stride is 4 but 6 floats are read;
            // quadratic 1 reads c[4..9].
            val readOffset = b * 4
            outQuadPoints[outOffset] = c[readOffset]
            outQuadPoints[outOffset + 1] = c[readOffset + 1]
            outQuadPoints[outOffset + 2] = c[readOffset + 2]
            outQuadPoints[outOffset + 3] = c[readOffset + 3]
            outQuadPoints[outOffset + 4] = c[readOffset + 4]
            outQuadPoints[outOffset + 5] = c[readOffset + 5]
            b++
            return true
        } else {
            return false
        }
    }

    private external fun internalConicToQuadratics(
        conicPoints: FloatArray,
        offset: Int,
        quadPoints: FloatArray,
        weight: Float,
        tolerance: Float
    ): Int
}
