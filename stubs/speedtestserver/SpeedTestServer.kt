// Stand-in for the speed test server (a public HTTP speed test server): a small HTTP/1.1 server on
// loopback. GET /<n>MB.zip answers n MiB of zero bytes; a POST or PUT to any path is read to its
// end and answered 200 with an empty body. Nothing leaves the machine.
package speedtestserver

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class SpeedTestServer {
    private var server: HttpServer? = null

    /**
     * Starts on 127.0.0.1 at a free port and returns the base URL for
     * SpeedTestTaskDownload.SPEED_TEST_SERVER, e.g. "http://127.0.0.1:41234".
     */
    fun start(): String {
        val httpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        httpServer.createContext("/") { exchange ->
            val megabytes = exchange.requestURI.path.removePrefix("/").removeSuffix("MB.zip").toIntOrNull()
            when {
                exchange.requestMethod == "POST" || exchange.requestMethod == "PUT" -> {
                    exchange.requestBody.use { it.readAllBytes() }
                    exchange.sendResponseHeaders(200, -1)
                }
                exchange.requestMethod == "GET" && megabytes != null && exchange.requestURI.path.endsWith("MB.zip") -> {
                    exchange.sendResponseHeaders(200, megabytes * 1048576L)
                    exchange.responseBody.use { body -> repeat(megabytes * 16) { body.write(ByteArray(65536)) } }
                }
                else -> exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        httpServer.start()
        server = httpServer
        return "http://127.0.0.1:" + httpServer.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }
}
