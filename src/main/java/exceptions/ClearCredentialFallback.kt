package exceptions

/** The system could not clear the credential state. */
class ClearCredentialFallback(message: String?) : Exception(message)
