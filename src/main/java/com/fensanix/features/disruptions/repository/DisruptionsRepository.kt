/*
 * Fetches the disruptions for one day from the gateway as a JSON array and maps each element to a
 * Disruption with a title and a description. The request runs on the IO dispatcher. The connection
 * is disconnected whether parsing succeeds or throws.
 */
package com.fensanix.features.disruptions.repository

import com.fensanix.BuildConfig
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

data class Disruption(val title: String, val description: String)

/** Throws IOException when the gateway can't be reached or answers an error status. */
class DisruptionsRepository {

  suspend fun disruptions(date: LocalDate): List<Disruption> = withContext(Dispatchers.IO) {
    // A gatewayUrl system property overrides the URL built into the app; the tests use this to
    // point the repository at a local server.
    val gatewayUrl = System.getProperty("gatewayUrl") ?: BuildConfig.gatewayUrl
    // The date goes into the query in LocalDate's ISO year-month-day form.
    val connection = URL("$gatewayUrl/disruptions?date=$date").openConnection() as HttpURLConnection
    try {
      val items = JSONArray(connection.inputStream.bufferedReader().use { it.readText() })
      // Builds a list of exactly items.length() entries, reading each element by index. getString
      // throws if an element lacks a title or a description.
      List(items.length()) { items.getJSONObject(it).run { Disruption(getString("title"), getString("description")) } }
    } finally {
      connection.disconnect()
    }
  }
}
