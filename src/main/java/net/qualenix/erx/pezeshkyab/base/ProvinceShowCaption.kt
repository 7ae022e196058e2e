/*
 * Constant lambda returning true on every call, with no state or input.
 */
package net.qualenix.erx.pezeshkyab.base

internal val provinceShowCaption: () -> Boolean = { true }
