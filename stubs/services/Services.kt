// Stand-in for the web services the app calls (no library): one HTTP server on the loopback address
// answers for every service host in that service's own format, computed from the request (AiService:
// Gemini, Groq and OpenRouter; WebServices: web search, reverse geocoding, the update manifest). The
// app fixes the https addresses in code, so start() sets the system property "services.address" to this
// server and installs a URL handler for https that sends each request there, the service's host as the
// first path segment. The test harness calls start(); nothing of the app changes for it.
package services

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLConnection
import java.net.URLDecoder
import java.net.URLStreamHandler
import java.util.concurrent.Executors

object Services {
    const val ADDRESS = "services.address"

    /** Starts the server once per JVM and points https at it; returns its address (host:port). */
    @JvmStatic
    @Synchronized
    fun start(): String {
        System.getProperty(ADDRESS)?.let { return it }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.executor = Executors.newCachedThreadPool { Thread(it, "services").apply { isDaemon = true } }
        server.start()
        System.setProperty(ADDRESS, "127.0.0.1:${server.address.port}")
        URL.setURLStreamHandlerFactory { protocol -> if (protocol == "https") Loopback else null }
        return System.getProperty(ADDRESS)
    }

    private object Loopback : URLStreamHandler() {
        override fun openConnection(u: URL): URLConnection =
            URL("http://${System.getProperty(ADDRESS)}/${u.host}${u.file}").openConnection()
    }

    private fun serve(exchange: HttpExchange) {
        val host = exchange.requestURI.rawPath.substringAfter('/').substringBefore('/')
        val request = Request(
            exchange.requestMethod,
            exchange.requestURI.rawPath.removePrefix("/$host"),
            exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") },
            exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() },
            exchange.requestBody.readBytes().toString(Charsets.UTF_8),
        )
        val reply = when (host) {
            "generativelanguage.googleapis.com" -> AiService.gemini(request)
            "api.groq.com", "openrouter.ai" -> AiService.openAi(host, request)
            "html.duckduckgo.com" -> WebServices.search(request)
            "nominatim.openstreetmap.org" -> WebServices.reverse(request)
            "updates.example" -> WebServices.update(request)
            else -> Reply(404, "text/plain", "No service at $host")
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
        exchange.responseBody.write(reply.body)
    }
}

class Request(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: String)

class Reply(val status: Int, val type: String, val body: ByteArray) {
    constructor(status: Int, type: String, text: String) : this(status, type, text.toByteArray())
}
