// Stand-in for Google Play services' client options: the defaults, nothing to set.
package options

class ClientOptions
