/*
 * Part of the stand-in for the app's back end (the real one cannot be had here): the AI assistant. It counts questions
 * per user and day against a limit, makes a plain answer from the question (and works out a simple sum when the question
 * holds one), pushes it on the socket of the question's connection id, and keeps the feedback it is sent.
 */
package backend

import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class Assistant(private val accounts: Accounts) {
    private val asked = mutableMapOf<String, Pair<LocalDate, Int>>()
    private var requests = 0
    val feedback = mutableListOf<Pair<String, String>>()

    /** Questions a day: more for a paid user, fewer for a guest. */
    fun limitOf(userId: String): Int {
        val user = accounts.userOf(userId)
        return when { accounts.isPaid(user) -> 50; user != null -> 10; else -> 3 }
    }

    @Synchronized fun remaining(userId: String): Int = (limitOf(userId) - count(userId)).coerceAtLeast(0)

    fun limits(userId: String) = buildJsonObject { put("user_id", userId); put("limit", limitOf(userId)); put("remaining", remaining(userId)) }

    /** Takes a question; the status frame for the socket, or null when the user has no questions left today. */
    @Synchronized fun ask(userId: String, text: String, images: Int): JsonObject? {
        if (remaining(userId) == 0) return null
        asked[userId] = today() to count(userId) + 1
        val id = "req-${++requests}"
        val sum = Regex("""(-?\d+)\s*([-+*/])\s*(-?\d+)""").find(text)?.destructured?.let { (a, op, b) ->
            val x = a.toLong(); val y = b.toLong()
            when (op) { "+" -> x + y; "-" -> x - y; "*" -> x * y; else -> if (y != 0L) x / y else null }?.let { "$a $op $b = $it" }
        }
        val subject = if (sum != null || text.any { it.isDigit() }) "Математика" else "Общий"
        val answer = buildString {
            append("Вопрос: «").append(text.trim()).append("».")
            if (images > 0) append(" Фото в вопросе: ").append(images).append('.')
            append(if (sum != null) " Решение: $sum." else " Разберём по шагам: выпишите, что дано и что нужно найти, затем примените правило из учебника.")
        }
        return buildJsonObject {
            put("request_id", id); put("timestamp", System.currentTimeMillis()); put("status", true)
            putJsonObject("ai_result") { put("ai_response", answer); put("toxicity", "none"); put("subject", subject); put("summary", text.trim().take(60)) }
        }
    }

    /** The frame sent instead of an answer when the limit is spent. */
    fun limitReached() = buildJsonObject {
        put("request_id", "req-limit"); put("timestamp", System.currentTimeMillis()); put("status", false)
        putJsonObject("error") { put("detail", "Daily limit reached") }
    }

    @Synchronized fun keepFeedback(requestId: String, value: String) { feedback += requestId to value }

    private fun today() = LocalDate.now(ZoneId.of("Europe/Moscow"))

    private fun count(userId: String) = asked[userId]?.takeIf { it.first == today() }?.second ?: 0
}
