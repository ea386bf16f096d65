/*
 * Suspending use case contract that takes one input of type T and returns S.
 */
package com.pelnenix.android.playerv2.domain.usecase.core

interface ParamsUseCase<T, S> {

    suspend operator fun invoke(params: T): S

}
