package com.misavo.tips.ui.fragments

/**
 * Singleton implementation of a lambda function that returns [Unit].
 */
object UnitReturningLambda : () -> Unit {
    /**
     * Invokes the lambda function.
     *
     * This implementation does nothing and simply returns Unit.
     */
    override fun invoke() {

    }
}
