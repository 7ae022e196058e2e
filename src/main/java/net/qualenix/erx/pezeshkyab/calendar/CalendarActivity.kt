package net.qualenix.erx.pezeshkyab.calendar

import androidx.activity.ComponentActivity
import dagger.hilt.android.AndroidEntryPoint

/** Named by its kept injector; this app has no calendar screen, and nothing launches it. */
@AndroidEntryPoint(ComponentActivity::class)
class CalendarActivity : Hilt_CalendarActivity()
