package net.qualenix.erx.pezeshkyab.data.api

object ApiConstants {
    /**
     * The one API address. The JVM system property pezeshkyab.api.url points the app at another
     * server, such as the stand-in in stubs/ on this machine.
     */
    val BASE_URL: String = System.getProperty("pezeshkyab.api.url") ?: "https://api.clinic-service.example/erx/api/"
    const val END_POINTS = "Doctors?Term=1&PageNumber=1&PageSize=10"
    const val IMAGE_END_POINTS = "v1/Files/Image"
    /**
     * IMAGE_URL is BASE_URL followed by the image path, so both change together.
     */
    val IMAGE_URL = BASE_URL + IMAGE_END_POINTS
}
