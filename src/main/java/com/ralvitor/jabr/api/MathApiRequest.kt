/*
 * Each public method packs its arguments into a flat map of string fields and hands it to send,
 * together with the reply class to parse into. send builds the request, remembers the call for
 * cancellation and enqueues it. When okhttp replies, the callback gets one result: a parsed
 * object, or null for a network failure, a non-2xx status or a body that does not parse. All
 * instances share one client and one Gson.
 */
package com.ralvitor.jabr.api

import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Sends each problem to the solver as `POST {url}calculate` with a JSON object, asynchronously. The
 * callback gets the parsed reply, or null when the request fails or the reply can't be read; it
 * runs on okhttp's thread. The solver's address is the system property jabr.api.url.
 */
class MathApiRequest {

    /**
     * Holds only the most recently started call, since each send overwrites it, so
     * cancelCurrentRequest reaches that call and no earlier ones.
     */
    private var currentCall: Call? = null

    fun calculateMath(
        expression: String, operation: String, variable: String, mode: String, language: String,
        callback: (MathApiResponse?) -> Unit
    ) = send(
        mapOf("operation" to operation, "expression" to expression, "variable" to variable,
            "mode" to mode, "language" to language),
        MathApiResponse::class.java, callback
    )

    fun calculatePolynomial(
        expression: String, operation: String, variable: String, mode: String, language: String,
        callback: (PolynomialApiResponse?) -> Unit
    ) = send(
        mapOf("operation" to operation, "expression" to expression, "variable" to variable,
            "mode" to mode, "language" to language),
        PolynomialApiResponse::class.java, callback
    )

    fun calculateDefiniteIntegral(
        expression: String, operation: String, variable: String, upper: String, lower: String,
        mode: String, language: String, callback: (MathApiResponse?) -> Unit
    ) = send(
        mapOf("operation" to operation, "expression" to expression, "variable" to variable,
            "upper" to upper, "lower" to lower, "mode" to mode, "language" to language),
        MathApiResponse::class.java, callback
    )

    fun calculateLimit(
        expression: String, operation: String, variable: String, point: String, mode: String,
        language: String, callback: (MathApiResponse?) -> Unit
    ) = send(
        mapOf("operation" to operation, "expression" to expression, "variable" to variable,
            "point" to point, "mode" to mode, "language" to language),
        MathApiResponse::class.java, callback
    )

    /**
     * Factorial requests also come through here, so their reply is a CPFApiResponse. These
     * requests carry no mode or language fields.
     */
    fun calculatePermutationsCombinations(
        operation: String, n: String, k: String, callback: (CPFApiResponse?) -> Unit
    ) = send(mapOf("operation" to operation, "n" to n, "k" to k), CPFApiResponse::class.java, callback)

    /** Cancels the request this instance has in flight, if any. */
    fun cancelCurrentRequest() {
        currentCall?.cancel()
    }

    private fun <T> send(fields: Map<String, String>, replyClass: Class<T>, callback: (T?) -> Unit) {
        // The property is read on every request, so changing it takes effect from the next call.
        // When it is unset, a built-in default is used. The value must end in a slash for
        // calculate to form the path.
        val url = System.getProperty("jabr.api.url", "http://localhost:5000/") + "calculate"
        // Every field is a JSON string, for example
        // {"operation":"derivative","expression":"x**2",...}, because the map's values are all
        // String.
        val body = gson.toJson(fields).toRequestBody("application/json; charset=utf-8".toMediaType())
        val call = client.newCall(Request.Builder().url(url).post(body).build())
        // Stored before enqueueing, so a cancel issued right after this method returns reaches
        // this call.
        currentCall = call
        call.enqueue(object : Callback {
            // okhttp also lands here when the call is cancelled, so a cancelled request still gets
            // callback(null).
            override fun onFailure(call: Call, e: IOException) {
                callback(null)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response and its body on every path, including the non-2xx and
                // parse-failure paths.
                val reply = response.use {
                    if (it.isSuccessful) {
                        // runCatching turns a body read error or a malformed JSON reply into null.
                        // Gson also gives null for an empty body.
                        runCatching { gson.fromJson(it.body!!.string(), replyClass) }.getOrNull()
                    } else {
                        null
                    }
                }
                callback(reply)
            }
        })
    }

    private companion object {
        /**
         * Shared by all instances, so every request reuses one connection pool and dispatcher.
         */
        val client = OkHttpClient()
        val gson = Gson()
    }
}
