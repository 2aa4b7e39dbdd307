/*
 * Applies one Kalman correction to a list of measurements against a single starting estimate,
 * keeping the error variance between batches and publishing the noise settings as strings to
 * shared top-level variables.
 */
package mobility.lima.com.bibo

class KalmanFilterBatch(private var processNoise: Double, private var measurementNoise: Double) {
    private var estimateError = 0.1
    fun updateBatch(estimate: Double, measurements: List<Double>): List<Double> {
        // Time update (Prediction)
        var priorEstimateError = estimateError + processNoise
        val posteriorEstimates = mutableListOf<Double>()
        val pn:String=processNoise.toString()
        val mn:String=measurementNoise.toString()
        globalProcessNoise = pn
        globalMeasurementNoise = mn
        // Measurement update (Correction)
        val kalmanGain = priorEstimateError / (priorEstimateError + measurementNoise)
        for (measurement in measurements) {
            val posteriorEstimate = estimate + kalmanGain * (measurement - estimate)
            posteriorEstimates.add(posteriorEstimate)
        }
        // This runs once per batch, even for an empty list.
        estimateError = (1 - kalmanGain) * priorEstimateError
        return posteriorEstimates
    }

}
