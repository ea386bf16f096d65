/*
 * Carries no members and serves only as a named type.
 */
package com.pelnenix.android.playerv2.app;

public final class SportApp_ComponentTreeDeps {
}
