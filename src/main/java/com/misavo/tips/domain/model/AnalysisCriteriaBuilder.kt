/*
 * A fluent builder for AnalysisCriteria. Each setter changes private state and returns the same
 * builder so calls can chain, and build copies that state into a new criteria object. It starts
 * from the same defaults as AnalysisCriteria. Because build copies the factor set and weight map,
 * later changes to a reused builder do not reach criteria that were already built.
 */
package com.misavo.tips.domain.model

class AnalysisCriteriaBuilder {
    private var factors: MutableSet<AnalysisFactor> = defaultFactors.toMutableSet()
    private var weights: MutableMap<AnalysisFactor, Double> = defaultWeights.toMutableMap()
    private var minimumDataPoints: Int = 5
    private var formPeriod: Int = 5
    private var headToHeadLimit: Int = 5
    private var thresholds: AnalysisThresholds = AnalysisThresholds()
    private var confidenceLevel: Double = 0.95
    private var useAdvancedStats: Boolean = false
    private var includeLiveData: Boolean = true

    fun addFactor(factor: AnalysisFactor, weight: Double? = null): AnalysisCriteriaBuilder {
        factors.add(factor)
        // A null weight leaves the weight map untouched, so the factor keeps whatever weight it
        // already had, if any.
        weight?.let { weights[factor] = it }
        return this
    }

    fun removeFactor(factor: AnalysisFactor): AnalysisCriteriaBuilder {
        factors.remove(factor)
        // The weight is dropped as well, so the built weights do not name a factor that is absent
        // from factors.
        weights.remove(factor)
        return this
    }

    fun setMinimumDataPoints(points: Int): AnalysisCriteriaBuilder {
        minimumDataPoints = points
        return this
    }

    fun setFormPeriod(matches: Int): AnalysisCriteriaBuilder {
        formPeriod = matches
        return this
    }

    fun setHeadToHeadLimit(matches: Int): AnalysisCriteriaBuilder {
        headToHeadLimit = matches
        return this
    }

    fun setThresholds(thresholds: AnalysisThresholds): AnalysisCriteriaBuilder {
        this.thresholds = thresholds
        return this
    }

    fun setConfidenceLevel(level: Double): AnalysisCriteriaBuilder {
        confidenceLevel = level
        return this
    }

    fun useAdvancedStats(use: Boolean): AnalysisCriteriaBuilder {
        useAdvancedStats = use
        return this
    }

    fun includeLiveData(include: Boolean): AnalysisCriteriaBuilder {
        includeLiveData = include
        return this
    }

    fun build(): AnalysisCriteria {
        return AnalysisCriteria(
            factors = this.factors.toMutableSet(),
            weights = this.weights.toMutableMap(),
            minimumDataPoints = this.minimumDataPoints,
            formPeriod = this.formPeriod,
            headToHeadLimit = this.headToHeadLimit,
            thresholds = this.thresholds,
            confidenceLevel = this.confidenceLevel,
            useAdvancedStats = this.useAdvancedStats,
            includeLiveData = this.includeLiveData
        )
    }
}
