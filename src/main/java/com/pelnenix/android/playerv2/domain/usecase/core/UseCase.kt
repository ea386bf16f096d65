/*
 * Suspending use case contract that takes no input and returns a T.
 */
package com.pelnenix.android.playerv2.domain.usecase.core

interface UseCase<T> {

    suspend operator fun invoke(): T

}
