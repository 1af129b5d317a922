package errors

/** No provider could clear the credential state. */
class ClearCredentialFallback : Exception("no credential provider available to clear the credential state")
