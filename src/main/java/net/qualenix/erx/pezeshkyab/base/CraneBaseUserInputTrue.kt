/*
 * A parameterless lambda whose every call simply returns true.
 */
package net.qualenix.erx.pezeshkyab.base

val CraneBaseUserInputTrue = { true }
