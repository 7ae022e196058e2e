/*
 * Zero-argument lambda that yields true every time it is invoked.
 */
package net.qualenix.erx.pezeshkyab.base

internal val provinceTintIcon: () -> Boolean = { true }
