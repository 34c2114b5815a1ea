/*
 * Exposes six shared lambdas through one static INSTANCE. Each getter returns the matching field
 * of EnhancedHistoryScreenLambdas typed as Any, so callers must cast it to the lambda's real type.
 */
package com.misavo.tips.ui.screens

/**
 * The history screen's shared composable lambdas as compiled-form callers reach them
 * (INSTANCE.getLambda_N$app_release()); they are EnhancedHistoryScreenLambdas' lambdaN.
 */
@Suppress("ClassName", "FunctionName")
class `ComposableSingletons$EnhancedHistoryScreenKt` private constructor() {
    fun `getLambda_1$app_release`(): Any = EnhancedHistoryScreenLambdas.lambda1
    fun `getLambda_2$app_release`(): Any = EnhancedHistoryScreenLambdas.lambda2
    fun `getLambda_3$app_release`(): Any = EnhancedHistoryScreenLambdas.lambda3
    fun `getLambda_4$app_release`(): Any = EnhancedHistoryScreenLambdas.lambda4
    fun `getLambda_5$app_release`(): Any = EnhancedHistoryScreenLambdas.lambda5
    fun `getLambda_6$app_release`(): Any = EnhancedHistoryScreenLambdas.lambda6

    companion object {
        /**
         * Created once, when the class loads; the private constructor keeps it the only instance.
         */
        @JvmField val INSTANCE = `ComposableSingletons$EnhancedHistoryScreenKt`()
    }
}
