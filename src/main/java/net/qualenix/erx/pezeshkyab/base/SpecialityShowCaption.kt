/*
 * Constant predicate that returns true every time and reads no state.
 */
package net.qualenix.erx.pezeshkyab.base

internal val specialityShowCaption: () -> Boolean = { true }
