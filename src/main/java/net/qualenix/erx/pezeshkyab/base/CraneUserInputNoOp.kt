/*
 * A parameterless lambda that does nothing and returns Unit.
 */
package net.qualenix.erx.pezeshkyab.base

val CraneUserInputNoOp = { }
