package com.pelnenix.android.playerv2.domain.exception

/**
 * Exception raised when verification fails.
 *
 * @param message description of the failure
 */
data class VerifyException(
    override val message: String
) : Throwable() {
    /**
     * Overrides the data class default so only the message appears in logs and string output.
     */
    override fun toString(): String {
        return "VerifyException(message='$message')"
    }
}
