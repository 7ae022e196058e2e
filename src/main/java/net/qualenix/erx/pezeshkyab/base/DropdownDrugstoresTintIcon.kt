/*
 * A parameterless lambda whose every call returns true and changes nothing.
 */
package net.qualenix.erx.pezeshkyab.base

val DropdownDrugstoresTintIcon = { true }
