/*
 * Decodes two recognition frames, an answer carrying ai_result and a failure carrying error, and
 * checks that the optional fields come out filled or null.
 */
package ai.search.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RecognitionStatusTest {
    /**
     * ignoreUnknownKeys lets the answer's extra field through; without it the first decode would
     * throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun answerFrameDecodesWithOrWithoutResult() {
        val answer = json.decodeFromString<RecognitionStatus>(
            """{"request_id":"r1","timestamp":5,"status":true,"extra":1,
               "ai_result":{"ai_response":"x = 2","toxicity":"none","subject":"math","summary":"s"}}""")
        assertEquals("x = 2", answer.aiResult!!.response)
        val failed = json.decodeFromString<RecognitionStatus>(
            """{"request_id":"r2","timestamp":6,"status":false,"error":{"detail":"busy"}}""")
        assertNull(failed.aiResult)
        assertEquals("busy", failed.error!!.detail)
    }
}
