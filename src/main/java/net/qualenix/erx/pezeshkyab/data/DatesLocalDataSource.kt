package net.qualenix.erx.pezeshkyab.data

import javax.inject.Inject

/** No screen of this app picks dates, so there are none to keep. */
class DatesLocalDataSource @Inject constructor()
