/*
 * One page of users plus paging counts and a support entry.
 */
package net.qualenix.erx.pezeshkyab.data.api

data class UserResponse(
    var page: Int,
    var per_page: Int,
    var total: Int,
    var total_pages: Int,
    var data: List<User>,
    var support: Support
)
