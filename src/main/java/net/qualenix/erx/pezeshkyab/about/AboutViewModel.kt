/*
 * Declares a stateless ViewModel that injection can build without arguments.
 */
package net.qualenix.erx.pezeshkyab.about

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Has no fields or methods, so it holds nothing to clear.
 */
class AboutViewModel @Inject constructor() : ViewModel()
