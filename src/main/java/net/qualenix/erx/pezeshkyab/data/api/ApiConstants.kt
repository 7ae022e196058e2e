package net.qualenix.erx.pezeshkyab.data.api

object ApiConstants {
    const val BASE_URL = "https://api.clinic-service.example/erx/api/"
    const val END_POINTS = "Doctors?Term=1&PageNumber=1&PageSize=10"
    const val IMAGE_END_POINTS = "v1/Files/Image"
    /**
     * IMAGE_URL is BASE_URL followed by the image path, so both change together.
     */
    const val IMAGE_URL = BASE_URL + IMAGE_END_POINTS
}
