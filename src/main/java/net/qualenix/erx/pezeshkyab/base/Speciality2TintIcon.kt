/*
 * Lambda with no inputs that returns true on each call.
 */
package net.qualenix.erx.pezeshkyab.base

internal val speciality2TintIcon: () -> Boolean = { true }
