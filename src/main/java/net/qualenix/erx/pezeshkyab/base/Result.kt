package net.qualenix.erx.pezeshkyab.base

/**
 * What a details view model hands its screen.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
}
