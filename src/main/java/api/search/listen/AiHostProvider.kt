package api.search.listen

import config.Hosts

/**
 * The AI service's address, read from the one host setting.
 */
class AiHostProvider {
    suspend fun getHost(): String = Hosts.AI
}
