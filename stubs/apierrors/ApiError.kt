// Stand-in for Google Play services' API exception and its status.
package apierrors

class Status(val code: Int)

class ApiError(val status: Status) : Exception("status ${status.code}")
