/*
 * Wraps a back callback as a no-argument function that forwards each call.
 */
package net.qualenix.erx.pezeshkyab.doctor

class DoctorBackClick(private val onBackPressed: () -> Unit) : () -> Unit {
    override fun invoke() {
        onBackPressed()
    }

}
