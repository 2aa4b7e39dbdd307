/*
 * Runs one scalar Kalman step per call: it blends a caller-supplied estimate with a measurement,
 * keeps only the error variance between calls, and writes both noise settings as strings to shared
 * top-level variables.
 */
package mobility.lima.com.bibo

class KalmanFilter(private var processNoise: Double, private var measurementNoise: Double)  {

    private var estimateError: Double = 0.1

    fun update(estimate: Double, measurement: Double): Double {
        // Time update (Prediction)
        val priorEstimateError = estimateError + processNoise
        val PN = processNoise.toString()
        val MN = measurementNoise.toString()
        globalProcessNoise = PN
        globalMeasurementNoise = MN

        // Measurement update (Correction)
        val kalmanGain = priorEstimateError / (priorEstimateError + measurementNoise)
        val posteriorEstimate :Double  = estimate + kalmanGain * (measurement - estimate)
        estimateError = (1 - kalmanGain) * priorEstimateError

        return posteriorEstimate
    }
}
