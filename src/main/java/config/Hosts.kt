/*
 * Rewrites URLs on a fixed set of hosts onto a configurable base. The base is first read from a
 * system property and can be reassigned at run time.
 */
package config

import java.net.URI

/**
 * The one setting for every host the code names: when [base] is set (e.g. "http://127.0.0.1:40123"), every address on
 * one of [named] goes to it instead, keeping its path and query. Runs and tests set it to the stand-in back end; unset
 * (the default, or the system property "gdz.hosts"), addresses stay as written.
 */
object Hosts {
    /**
     * Volatile, so a value set on one thread is seen by url calls on other threads.
     */
    @JvmStatic
    @Volatile
    var base: String? = System.getProperty("gdz.hosts")

    /**
     * The hosts the code names: the API, archives, analytics collector and flush, the AI service, the sign-in pages, and
     * the video players and video previews of the task screen, and the pages of the user agreement, the offer and the privacy policy.
     */
    val named = setOf(
        "solutions.example", "books.example", "collector.example", "analytics.example", "ai.example", "id.vk.ru",
        "www.youtube.com", "vk.com", "img.youtube.com", "app.example", "company.example",
        "oauth.vk.com",
        "homework.example", "questions.example", "metrics.example", "service.example",
        "youtube.example", "vk.example", "twitter.example",
    )

    /** The AI service's address (the code names no other). */
    const val AI = "https://ai.example"

    /** [url] with a named host replaced by [base]; any other address unchanged. */
    @JvmStatic
    fun url(url: String): String {
        val to = base ?: return url
        val uri = runCatching { URI(url) }.getOrNull() ?: return url
        // A relative URL has a null host and is never rewritten. The host match is exact and
        // case-sensitive.
        if (uri.host !in named) return url
        // Everything after the authority is kept, and a trailing slash on the base is dropped:
        // base "B/" and a named-host URL ending "/p?q=1" give "B/p?q=1". Any port or user info in
        // the authority is replaced along with the host.
        return to.trimEnd('/') + url.substring(url.indexOf(uri.rawAuthority) + uri.rawAuthority.length)
    }
}
