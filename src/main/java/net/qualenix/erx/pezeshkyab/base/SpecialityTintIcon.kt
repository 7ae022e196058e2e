/*
 * Lambda that takes nothing and always returns true.
 */
package net.qualenix.erx.pezeshkyab.base

internal val specialityTintIcon: () -> Boolean = { true }
