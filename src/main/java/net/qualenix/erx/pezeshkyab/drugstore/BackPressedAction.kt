/*
 * Wraps a callback as a function object; each invocation calls that callback once.
 */
package net.qualenix.erx.pezeshkyab.drugstore

internal class BackPressedAction(private val onBackPressed: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackPressed()
    }
}
