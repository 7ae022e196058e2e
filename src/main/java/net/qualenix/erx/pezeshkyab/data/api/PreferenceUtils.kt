package net.qualenix.erx.pezeshkyab.data.api

import android.content.Context

class PreferenceUtils(private val context: Context) {
    /** The version name that the manifest gives the app. */
    val vName: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
