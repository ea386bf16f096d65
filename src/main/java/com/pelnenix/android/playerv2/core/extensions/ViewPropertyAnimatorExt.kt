/*
 * Adapts the animator's four-callback listener to optional lambdas that default to doing nothing,
 * so callers pass only the events they need.
 */
package com.pelnenix.android.playerv2.core.extensions

import android.animation.Animator
import android.view.ViewPropertyAnimator

fun ViewPropertyAnimator.animatorListener(
    start : (Animator) -> Unit = {},
    end: (Animator) -> Unit = {},
    cancel: (Animator) -> Unit = {},
    repeat : (Animator) -> Unit = {}
) {
    // setListener replaces any listener already set on this animator.
    this.setListener(object: Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            start(animator)
        }

        override fun onAnimationEnd(animator: Animator) {
            end(animator)
        }

        override fun onAnimationCancel(animator: Animator) {
            cancel(animator)
        }

        override fun onAnimationRepeat(animator: Animator) {
            repeat(animator)
        }
    })
}
