/*
 * getHost reads the AI entry from Hosts on every call; nothing is cached here.
 */
package api.search.listen

import config.Hosts

/** Where the AI service is: its address, read through the one host setting. */
class AuthProvider {
    suspend fun getHost(): String = Hosts.url(Hosts.AI)
}
