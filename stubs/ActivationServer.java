/*
 * Stand-in for the activation server, which cannot be had here. It is not that server: it
 * listens on 127.0.0.1 port 80, answers every POST on the two paths that the app names with
 * [{"Active":"0"}] (a licence server's stand-in always refuses), and prints each request's
 * path and form body. stubs/hosts points the app's host names at this machine.
 * Run: java stubs/ActivationServer.java
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class ActivationServer {

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/app/Activecheck.php", ActivationServer::answer);
		server.createContext("/data/clients/client/vugaenglish/Activecheck.php", ActivationServer::answer);
		server.start();
		System.out.println("activation stand-in listening on 127.0.0.1:80");
	}

	static void answer(HttpExchange exchange) throws IOException {
		String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + form);
		if (!"POST".equals(exchange.getRequestMethod())) {
			exchange.sendResponseHeaders(405, -1);
			exchange.close();
			return;
		}
		byte[] body = "[{\"Active\":\"0\"}]".getBytes(StandardCharsets.ISO_8859_1);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
