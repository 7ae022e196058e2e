package net.qualenix.erx.pezeshkyab.details

import androidx.activity.ComponentActivity
import dagger.hilt.android.AndroidEntryPoint

/** Named by its kept injector; this app has no such details screen, and nothing launches it. */
@AndroidEntryPoint(ComponentActivity::class)
class DetailsActivity : Hilt_DetailsActivity()
